/*
 * Holds the two views of a saved dhikr row and its two bindable values, a DhikrModel and a
 * DhikrItemListener, while the subclass implements the setters that schedule rebinds. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id, so all of them must keep that id in step. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import app.dhikr.DhikrModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.dhikr.SavedDhikrAdapter;

public abstract class ItemSavedDhikrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final TextView textDhikrName;

  /**
   * Written only by the subclass setter. getDhikrModel returns whatever was last set, possibly
   * null.
   */
  @Bindable
  protected DhikrModel mDhikrModel;

  @Bindable
  protected SavedDhikrAdapter.DhikrItemListener mListener;

  protected ItemSavedDhikrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDelete, TextView textDhikrName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDelete = imageDelete;
    this.textDhikrName = textDhikrName;
  }

  /**
   * Implementations store the value and mark it dirty. The views change only on the next binding
   * pass.
   */
  public abstract void setDhikrModel(@Nullable DhikrModel dhikrModel);

  @Nullable
  public DhikrModel getDhikrModel() {
    return mDhikrModel;
  }

  public abstract void setListener(@Nullable SavedDhikrAdapter.DhikrItemListener listener);

  @Nullable
  public SavedDhikrAdapter.DhikrItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemSavedDhikrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavedDhikrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemSavedDhikrBinding) ViewDataBinding.inflateInternal(inflater, 2131558571, null, false, component);
  }

  @NonNull
  public static ItemSavedDhikrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavedDhikrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSavedDhikrBinding) ViewDataBinding.inflateInternal(inflater, 2131558571, root, attachToRoot, component);
  }

  public static ItemSavedDhikrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedDhikrBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the layout this class describes.
    return (ItemSavedDhikrBinding) ViewDataBinding.bind(component, view, 2131558571);
  }
}
