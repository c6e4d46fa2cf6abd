/*
 * Declares the Qibla screen binding. It keeps non-null references to its image, layout and text
 * views and to two included layout bindings, plus two bindable variables: a QiblaViewModel and the
 * QiblaFragment. The static inflate overloads inflate the layout resource and bind it, while bind
 * attaches to a view that is already inflated. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent. The setters are abstract, so a subclass stores the
 * variables and schedules rebinds.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.ui.qibla.QiblaFragment;
import uk.co.peldaria.qiblafinder.prayertimes.ui.qibla.QiblaViewModel;

public abstract class FragmentQiblaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final ImageView imageCompass;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutCompass;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Bindings of the included layouts, held here so callers can reach their views and variables.
   */
  @NonNull
  public final QiblaCameraLayoutBinding qiblaCameraLayout;

  @NonNull
  public final QiblaCompassLayoutBinding qiblaCompassLayout;

  @NonNull
  public final AppCompatTextView textCamera;

  @NonNull
  public final AppCompatTextView textCompass;

  /**
   * Set only through the abstract setter; the getter returns whatever was last set, including
   * null.
   */
  @Bindable
  protected QiblaViewModel mQiblaViewModel;

  /**
   * Read by the subclass when a tab click fires, not during view updates.
   */
  @Bindable
  protected QiblaFragment mFragment;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the view arguments are
   * stored as given, after the base class is set up.
   */
  protected FragmentQiblaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCamera, ImageView imageCompass, LinearLayout layoutCamera,
      LinearLayout layoutCompass, LinearLayout linearLayout3,
      QiblaCameraLayoutBinding qiblaCameraLayout, QiblaCompassLayoutBinding qiblaCompassLayout,
      AppCompatTextView textCamera, AppCompatTextView textCompass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCamera = imageCamera;
    this.imageCompass = imageCompass;
    this.layoutCamera = layoutCamera;
    this.layoutCompass = layoutCompass;
    this.linearLayout3 = linearLayout3;
    this.qiblaCameraLayout = qiblaCameraLayout;
    this.qiblaCompassLayout = qiblaCompassLayout;
    this.textCamera = textCamera;
    this.textCompass = textCompass;
  }

  public abstract void setQiblaViewModel(@Nullable QiblaViewModel qiblaViewModel);

  @Nullable
  public QiblaViewModel getQiblaViewModel() {
    return mQiblaViewModel;
  }

  public abstract void setFragment(@Nullable QiblaFragment fragment);

  @Nullable
  public QiblaFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentQiblaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the inflated view is not attached to
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQiblaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, layout params from a parent are not applied.
    return ViewDataBinding.<FragmentQiblaBinding>inflateInternal(inflater, 2131558548, null, false, component);
  }

  @NonNull
  public static FragmentQiblaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQiblaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<FragmentQiblaBinding>inflateInternal(inflater, 2131558548, root, attachToRoot, component);
  }

  public static FragmentQiblaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQiblaBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the given view, cast to this type; the view must have been inflated
    // from this same layout resource.
    return (FragmentQiblaBinding)bind(component, view, 2131558548);
  }
}
