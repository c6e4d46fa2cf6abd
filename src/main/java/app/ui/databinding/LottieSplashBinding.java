/*
 * Declares the views of the splash layout (an icon, a title, a subtitle and a Lottie animation
 * view) with no data variables. Callers create it through inflate, which inflates the splash
 * layout and builds the concrete binding; the three-argument form uses the default binding
 * component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import resources.LayoutIds;

public abstract class LottieSplashBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Exposed so callers can drive the animation themselves; nothing in the binding starts or stops
   * it.
   */
  public final LottieAnimationView animationView;

  protected LottieSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, TextView titleView, TextView subtitleView,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.animationView = animationView;
  }

  public static LottieSplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LottieSplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LottieSplashBinding>inflateInternal(inflater, LayoutIds.lottie_splash, root, attachToRoot, component);
  }
}
