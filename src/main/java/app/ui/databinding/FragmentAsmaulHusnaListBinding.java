/*
 * Fills the Asma ul Husna list screen. The RecyclerView's AsmaulHusnaListAdapter is given the
 * model's names when the view model changes, when the LiveData emits, or when everything is
 * invalidated. setViewModel sets bit 0x2 and schedules a rebind; a LiveData emission arrives
 * through onFieldChange as bit 0x1. executeBindings then re-registers the LiveData at local field
 * 0 and submits its current list.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import husna.AsmaulHusnaListAdapter;

import uk.co.peldaria.qiblafinder.prayertimes.BR;
import uk.co.peldaria.qiblafinder.prayertimes.R;
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.AsmaUlHusnaModel;
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.ScriptureViewModel;

/**
 * Binding of fragment_asmaul_husna_list as the mapper creates it. The list is found by id; the
 * names of viewModel.asmaUlHusna (LiveData, local field 0) go to the list's adapter.
 */
public class FragmentAsmaulHusnaListBinding extends AsmaulHusnaListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // recycler_view takes slot 1; slot 0 is the FrameLayout root.
    sViewsWithIds.put(R.id.recycler_view, 1);
  }
  @NonNull
  private final FrameLayout mboundView0;

  /** 0x1 the names LiveData, 0x2 viewModel, 0x4 everything. */
  private long mDirtyFlags = -1;

  public FragmentAsmaulHusnaListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentAsmaulHusnaListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, for the names LiveData.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ScriptureViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A LiveData change arrives as BR._all on field 0. Any other change returns false, so no
    // rebind is requested.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScriptureViewModel viewModel = mViewModel;
    // Each of the three bits leads to the same re-register and submit.
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<List<AsmaUlHusnaModel>> names = viewModel != null ? viewModel.getAsmaUlHusna() : null;
      // Also called when names is null, which drops the observer of a previous view model's
      // LiveData.
      updateLiveDataRegistration(0, names);
      // getValue returns null until the LiveData has its first value. A list that arrives before
      // the adapter is set, or while the adapter is another type, is not kept; it is only
      // submitted on a later change.
      List<AsmaUlHusnaModel> list = names != null ? names.getValue() : null;
      // A null list (not loaded yet) leaves the rows as they are.
      if (list != null && recyclerView.getAdapter() instanceof AsmaulHusnaListAdapter) {
        ((AsmaulHusnaListAdapter) recyclerView.getAdapter()).submitList(list);
      }
    }
  }
}
