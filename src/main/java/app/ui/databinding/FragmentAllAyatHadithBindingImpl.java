/*
 * Concrete binding for fragment_all_ayat_hadith. It maps the LinearLayout root, the daily card and
 * the RecyclerView, and binds the card by id as its own DailyScriptureBinding. The viewModel and
 * isAyat setters only store their values, with no flag, notification or rebind. executeBindings
 * therefore has nothing to update and just clears the flag that invalidateAll set.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.qiblafinder.prayertimes.BR;
import uk.co.peldaria.qiblafinder.prayertimes.R;
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.ScriptureViewModel;

/**
 * Binding of fragment_all_ayat_hadith as the mapper creates it. The daily card is a plain
 * included layout, bound by id; the two variables are stored and bind no view.
 */
public class FragmentAllAyatHadithBindingImpl extends FragmentAllAyatHadithBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // daily_item takes slot 1 and recycler_view slot 2; the root is slot 0, found by its tag.
    sViewsWithIds.put(R.id.daily_item, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /** Only 0x1 (everything): the variables are read by no expression, so setting them dirties nothing. */
  private long mDirtyFlags = -1;

  public FragmentAllAyatHadithBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentAllAyatHadithBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If slot 1 is null, meaning the include is absent, dailyItem becomes null instead of failing
    // in bind. Zero local fields, since nothing is observed.
    super(bindingComponent, root, 0
        , (bindings[1] != null) ? DailyScriptureBinding.bind((View) bindings[1]) : null
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ScriptureViewModel) variable);
    }
    else if (BR.isAyat == variableId) {
      setIsAyat((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ScriptureViewModel ViewModel) {
    // Stored only: getViewModel sees the new value, but no view changes.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setIsAyat(@Nullable Boolean IsAyat) {
    this.mIsAyat = IsAyat;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
