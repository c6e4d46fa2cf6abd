package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.peldaria.qiblafinder.prayertimes.R;

/** View binding of dialog_connection (the offline dialog): the root and its try-again button. */
public final class DialogConnectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textTryAgain;

  private DialogConnectionBinding(@NonNull View rootView, @NonNull TextView textTryAgain) {
    this.rootView = rootView;
    this.textTryAgain = textTryAgain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new DialogConnectionBinding(root, root.findViewById(R.id.text_try_again));
  }
}
