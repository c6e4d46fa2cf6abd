/*
 * Lets callers reach the share footer's FrameLayout root through the ViewBinding interface.
 * inflate builds the view and passes it to bind, which only checks the root, casts it and stores
 * it.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.peldaria.qiblafinder.prayertimes.R;

/**
 * View binding of layout_share_template, the footer included as shareTemplate in
 * fragment_asmaul_husna_card; it has no views with ids.
 */
public final class ShareTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ShareTemplateBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent's layout params still apply, and addView
    // attaches it only when attachToParent asks.
    View root = inflater.inflate(R.layout.layout_share_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareTemplateBinding bind(@NonNull View rootView) {
    // This check turns a null root into a NullPointerException that names the argument, before the
    // FrameLayout cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ShareTemplateBinding((FrameLayout) rootView);
  }
}
