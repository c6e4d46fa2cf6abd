/*
 * Holds a CompassView and a ConstraintLayout from one layout and declares no bindable variables.
 * Creation goes through inflateInternal, with either a null parent or the caller's parent, or
 * through bind on an existing view. Every path uses the same layout id and the default
 * DataBindingComponent unless the caller passes one.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.ui.qibla.helper.CompassView;

public abstract class QiblaCompassLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CompassView compass;

  /**
   * Set from the constructor argument, apart from the _root view passed to the superclass.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Subclasses supply both views already cast, and the constructor only stores them.
   */
  protected QiblaCompassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompassView compass, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compass = compass;
    this.root = root;
  }

  @NonNull
  public static QiblaCompassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QiblaCompassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated unattached and with no parent.
    return (QiblaCompassLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558679, null, false, component);
  }

  @NonNull
  public static QiblaCompassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QiblaCompassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QiblaCompassLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558679, root, attachToRoot, component);
  }

  public static QiblaCompassLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QiblaCompassLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from this layout for the cast to hold.
    return (QiblaCompassLayoutBinding) ViewDataBinding.bind(component, view, 2131558679);
  }
}
