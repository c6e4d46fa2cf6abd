/*
 * Exposes the views of the fragment_home layout as final fields and holds four nullable view
 * models that a subclass binds into those views. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_home, and the result comes back
 * typed as this class. Each view model is stored through an abstract setter that the subclass
 * implements and read back through a plain getter, so a getter returns null until its setter has
 * run.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.qiblafinder.prayertimes.R;
import uk.co.peldaria.qiblafinder.prayertimes.ui.DateViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityDbViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.daily.DailyViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLocationHeader;

  @NonNull
  public final ImageView imageRemainder;

  @NonNull
  public final ImageView imageTopMain;

  @NonNull
  public final LinearLayout layoutTopInfo;

  @NonNull
  public final LinearLayout layoutTopPart;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout nativeXlBottom;

  @NonNull
  public final LinearLayout nativeXlMiddle;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final TextView remainingTimeSeconds;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvDailyTimes;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textTodayGregorian;

  @NonNull
  public final TextView textTodayHijri;

  @NonNull
  public final TextView textView6;

  /**
   * The subclass setters write these fields, and the getters below only read them without starting
   * any rebind of their own.
   */
  @Bindable
  protected DateViewModel mDateViewModel;

  @Bindable
  protected DailyViewModel mDailyViewModel;

  @Bindable
  protected CityDbViewModel mCityDbViewModel;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Each view argument is assigned to the field in the same position, so a subclass must pass them
   * in exactly this order. _localFieldCount goes to ViewDataBinding unchanged as the number of
   * observed values this binding tracks.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLocationHeader, ImageView imageRemainder, ImageView imageTopMain,
      LinearLayout layoutTopInfo, LinearLayout layoutTopPart, LinearLayout linearLayout2,
      LinearLayout nativeXlBottom, LinearLayout nativeXlMiddle, TextView remainingTime,
      TextView remainingTimeSeconds, RecyclerView rvCategory, RecyclerView rvDailyTimes,
      TextView textCity, TextView textCountry, TextView textTodayGregorian, TextView textTodayHijri,
      TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLocationHeader = imageLocationHeader;
    this.imageRemainder = imageRemainder;
    this.imageTopMain = imageTopMain;
    this.layoutTopInfo = layoutTopInfo;
    this.layoutTopPart = layoutTopPart;
    this.linearLayout2 = linearLayout2;
    this.nativeXlBottom = nativeXlBottom;
    this.nativeXlMiddle = nativeXlMiddle;
    this.remainingTime = remainingTime;
    this.remainingTimeSeconds = remainingTimeSeconds;
    this.rvCategory = rvCategory;
    this.rvDailyTimes = rvDailyTimes;
    this.textCity = textCity;
    this.textCountry = textCountry;
    this.textTodayGregorian = textTodayGregorian;
    this.textTodayHijri = textTodayHijri;
    this.textView6 = textView6;
  }

  /**
   * The setter is abstract so the subclass can record its own dirty state and request a rebind.
   * The annotation allows null.
   */
  public abstract void setDateViewModel(@Nullable DateViewModel dateViewModel);

  @Nullable
  public DateViewModel getDateViewModel() {
    return mDateViewModel;
  }

  public abstract void setDailyViewModel(@Nullable DailyViewModel dailyViewModel);

  @Nullable
  public DailyViewModel getDailyViewModel() {
    return mDailyViewModel;
  }

  public abstract void setCityDbViewModel(@Nullable CityDbViewModel cityDbViewModel);

  @Nullable
  public CityDbViewModel getCityDbViewModel() {
    return mCityDbViewModel;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  /**
   * Uses the default DataBindingComponent. root and attachToRoot follow LayoutInflater rules, so
   * with attachToRoot false the root only supplies layout params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, through the two-argument overload below.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the layout fixed to R.layout.fragment_home, and the type
    // parameter types the result.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root of a fragment_home layout, because the cast in the two-argument bind
   * assumes a binding for that layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
