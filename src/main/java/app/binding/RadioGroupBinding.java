/*
 * Wraps a PeaceRadioGroup that is itself the whole layout and exposes it both as the root and as
 * the group field.
 */
package app.binding;

import android.view.View;

import com.tordanex.android.widgets.radio.PeaceRadioGroup;

import androidx.viewbinding.ViewBinding;

public final class RadioGroupBinding implements ViewBinding {
  private final PeaceRadioGroup root;

  public final PeaceRadioGroup group;

  private RadioGroupBinding(PeaceRadioGroup root, PeaceRadioGroup group) {
    this.root = root;
    this.group = group;
  }

  @Override
  public PeaceRadioGroup getRoot() {
    return root;
  }

  public static RadioGroupBinding bind(View rootView) {
    // Casting null would succeed, so a null root is rejected here rather than yielding a binding
    // whose root and group are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PeaceRadioGroup group = (PeaceRadioGroup) rootView;

    return new RadioGroupBinding((PeaceRadioGroup) rootView, group);
  }
}
