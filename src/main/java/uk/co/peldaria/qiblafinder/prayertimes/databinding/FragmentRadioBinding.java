/*
 * Declares the abstract binding for the fragment_radio layout. It holds final references to ten
 * views from that layout and one RadioViewModel variable. Static factories either inflate the
 * layout or attach to a view that already exists. Every inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.fragment_radio, passing DataBindingUtil's default
 * component when none is given. The library-chosen subclass then fills the fields through the
 * protected constructor. Setting the model is left abstract, and reading it returns whatever the
 * subclass stored.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.qiblafinder.prayertimes.R;
import uk.co.peldaria.qiblafinder.prayertimes.ui.radio.RadioViewModel;

public abstract class FragmentRadioBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageNextChannel;

  @NonNull
  public final ImageView imagePlayStop;

  @NonNull
  public final ImageView imagePrevChannel;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout nativeXl;

  @NonNull
  public final ConstraintLayout playerLayout;

  @NonNull
  public final RecyclerView rvRadio;

  @NonNull
  public final TextView textNowPlaying;

  @NonNull
  public final TextView textRadioTitle;

  /**
   * Null until a subclass setter stores a model; getRadioViewModel returns it as is.
   */
  @Bindable
  protected RadioViewModel mRadioViewModel;

  /**
   * Takes views the subclass has already located; _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected FragmentRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline9, ImageView imageNextChannel, ImageView imagePlayStop,
      ImageView imagePrevChannel, ImageView imageView4, LinearLayout nativeXl,
      ConstraintLayout playerLayout, RecyclerView rvRadio, TextView textNowPlaying,
      TextView textRadioTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline9 = guideline9;
    this.imageNextChannel = imageNextChannel;
    this.imagePlayStop = imagePlayStop;
    this.imagePrevChannel = imagePrevChannel;
    this.imageView4 = imageView4;
    this.nativeXl = nativeXl;
    this.playerLayout = playerLayout;
    this.rvRadio = rvRadio;
    this.textNowPlaying = textNowPlaying;
    this.textRadioTitle = textRadioTitle;
  }

  public abstract void setRadioViewModel(@Nullable RadioViewModel radioViewModel);

  @Nullable
  public RadioViewModel getRadioViewModel() {
    return mRadioViewModel;
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRadioBinding>inflateInternal(inflater, R.layout.fragment_radio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated tree has no parent and gets no layout params
    // from one.
    return ViewDataBinding.<FragmentRadioBinding>inflateInternal(inflater, R.layout.fragment_radio, null, false, component);
  }

  public static FragmentRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the layout id, so the view should be the root of a
    // fragment_radio layout for the cast to hold.
    return (FragmentRadioBinding)bind(component, view, R.layout.fragment_radio);
  }
}
