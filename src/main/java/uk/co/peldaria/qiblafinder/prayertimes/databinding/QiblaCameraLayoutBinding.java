/*
 * Holds references to five views of one layout (a PreviewView, three ImageViews and a TextView)
 * and declares no bindable variables. The inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one layout id. The forms without a
 * component pass DataBindingUtil.getDefaultComponent(), while the deprecated forms let the caller
 * supply it.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class QiblaCameraLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCameraKaba;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final ImageView imagePrayerRug;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView textQiblaCamera;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * QiblaCameraLayoutBindingImpl passes 0.
   */
  protected QiblaCameraLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCameraKaba, ImageView imageEmpty, ImageView imagePrayerRug,
      PreviewView previewView, TextView textQiblaCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCameraKaba = imageCameraKaba;
    this.imageEmpty = imageEmpty;
    this.imagePrayerRug = imagePrayerRug;
    this.previewView = previewView;
    this.textQiblaCamera = textQiblaCamera;
  }

  @NonNull
  public static QiblaCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and does not attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QiblaCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QiblaCameraLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558678, null, false, component);
  }

  @NonNull
  public static QiblaCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QiblaCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QiblaCameraLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558678, root, attachToRoot, component);
  }

  /**
   * Uses the default component, like the non-deprecated inflate forms.
   */
  public static QiblaCameraLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QiblaCameraLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to QiblaCameraLayoutBinding, so this relies on the layout id resolving to
    // that class.
    return (QiblaCameraLayoutBinding) ViewDataBinding.bind(component, view, 2131558678);
  }
}
