/*
 * Abstract base for the fragment_all_ayat_hadith binding. It exposes the daily card's own binding
 * and the RecyclerView to callers, and returns the stored viewModel and isAyat through getters.
 * The inflate and bind overloads pass R.layout.fragment_all_ayat_hadith to ViewDataBinding, so the
 * mapper builds the concrete subclass. The shorter overloads supply the default component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.qiblafinder.prayertimes.R;
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.ScriptureViewModel;

/**
 * Abstract base for fragment_all_ayat_hadith: the daily card (an included plain layout) and the
 * list. viewModel and isAyat are held for the screen; no view is bound to them.
 */
public abstract class FragmentAllAyatHadithBinding extends ViewDataBinding {
  /**
   * Can still be null despite the annotation: the subclass passes null when the included view is
   * missing.
   */
  @NonNull
  public final DailyScriptureBinding dailyItem;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ScriptureViewModel mViewModel;

  /**
   * Boxed, so it stays null until setIsAyat is called.
   */
  @Bindable
  protected Boolean mIsAyat;

  protected FragmentAllAyatHadithBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DailyScriptureBinding dailyItem, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyItem = dailyItem;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ScriptureViewModel viewModel);

  @Nullable
  public ScriptureViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsAyat(@Nullable Boolean isAyat);

  @Nullable
  public Boolean getIsAyat() {
    return mIsAyat;
  }

  @NonNull
  public static FragmentAllAyatHadithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllAyatHadithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentAllAyatHadithBinding>inflateInternal(inflater, R.layout.fragment_all_ayat_hadith, root, attachToRoot, component);
  }

  public static FragmentAllAyatHadithBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAllAyatHadithBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_all_ayat_hadith for this cast to hold.
    return (FragmentAllAyatHadithBinding) bind(component, view, R.layout.fragment_all_ayat_hadith);
  }
}
