/*
 * Holds the paywall dialog's views as fields, looked up once from the root by bind, so screens
 * don't search the view tree each time. The private constructor only stores what bind found.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uk.co.peldaria.qiblafinder.prayertimes.R;

/** View binding of dialog_subscription (the paywall). */
public final class SubscriptionDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textDesc;

  public final RecyclerView recyclerPlans;

  public final TextView viewCancel;

  public final TextView buttonPurchase;

  public final TextView buttonRestore;

  public final TextView textSubsButton;

  private SubscriptionDialogBinding(LinearLayout rootView, TextView textDesc,
      RecyclerView recyclerPlans, TextView viewCancel, TextView buttonPurchase,
      TextView buttonRestore, TextView textSubsButton) {
    this.rootView = rootView;
    this.textDesc = textDesc;
    this.recyclerPlans = recyclerPlans;
    this.viewCancel = viewCancel;
    this.buttonPurchase = buttonPurchase;
    this.buttonRestore = buttonRestore;
    this.textSubsButton = textSubsButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each id is searched for under rootView with findViewById, and a missing id leaves that field
   * null instead of failing here. The root must be a LinearLayout or the cast throws
   * ClassCastException, and a view of the wrong class under an id throws when its argument is
   * cast.
   */
  public static SubscriptionDialogBinding bind(View rootView) {
    return new SubscriptionDialogBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.text_desc), rootView.findViewById(R.id.recycler_plans),
        rootView.findViewById(R.id.view_cancel), rootView.findViewById(R.id.button_purchase),
        rootView.findViewById(R.id.button_restore), rootView.findViewById(R.id.text_subs_button));
  }
}
