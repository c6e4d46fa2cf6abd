/*
 * Declares the binding type for the item_adhan layout: an image view and a text view exposed as
 * final fields, plus one bindable AdhanModel variable whose setter the subclass implements. The
 * static inflate and bind overloads all resolve to inflateInternal or bind with
 * R.layout.item_adhan, and use the default binding component when none is passed.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.R;
import uk.co.peldaria.qiblafinder.prayertimes.model.AdhanModel;

public abstract class ItemAdhanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSelected;

  @NonNull
  public final TextView textAdhanName;

  /**
   * Stored by the subclass setter and returned by getAdhanModel; null until a model is set.
   */
  @Bindable
  protected AdhanModel mAdhanModel;

  /**
   * The two views arrive already located and cast by the subclass from its mapped bindings.
   */
  protected ItemAdhanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageSelected, TextView textAdhanName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelected = imageSelected;
    this.textAdhanName = textAdhanName;
  }

  public abstract void setAdhanModel(@Nullable AdhanModel adhanModel);

  @Nullable
  public AdhanModel getAdhanModel() {
    return mAdhanModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, which suits views that a
   * container such as a RecyclerView adds itself.
   */
  @NonNull
  public static ItemAdhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdhanBinding>inflateInternal(inflater, R.layout.item_adhan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdhanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdhanBinding>inflateInternal(inflater, R.layout.item_adhan, null, false, component);
  }

  public static ItemAdhanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when view was inflated from item_adhan.
   */
  @Deprecated
  public static ItemAdhanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAdhanBinding)bind(component, view, R.layout.item_adhan);
  }
}
