/*
 * Binds the saved-dhikr dialog, a LinearLayout root holding a RecyclerView filled from the view
 * model's dhikrs LiveData. setModel, or a new value in that LiveData, sets a dirty bit and
 * schedules a rebind. executeBindings reads and clears the bits under the lock, re-registers the
 * LiveData as local field 0 and hands its current value to ViewBindings.setDhikrList. All three
 * bits fall inside the 0x7 mask, so every kind of change runs the same single step.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.dhikr.DhikrModel;
import app.dhikr.DhikrViewModel;
import prayer.alerts.ViewBindings;
import uk.co.peldaria.qiblafinder.prayertimes.BR;

/**
 * Saved-dhikr drop-down: the list shows the model's dhikrs. Bit 0x1 is the observed list, 0x2 the
 * model setter and 0x4 a full invalidate.
 */
public class DialogSavedDhikrsBinding extends CityListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull private final LinearLayout mboundView0;

  /**
   * Starts at -1, all bits set, but the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1;

  public DialogSavedDhikrsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the slot count: slot 0 is the root LinearLayout and slot 1 the RecyclerView. There
    // is no ids map and no include, so both are found by their binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DialogSavedDhikrsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // One local field gives room for the single observed LiveData, which is registered at index 0.
    super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.list.setTag(null);
    setRootTag(root);
    // Runs a full first pass even before any model is set; with no model the list receives null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x4 on its own already selects every binding.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.model == variableId) {
      setModel((DhikrViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable DhikrViewModel model) {
    this.model = model;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // LiveData reports a change as BR._all on its field. Any other field or id returns false, and
    // then no rebind is requested.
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
    DhikrViewModel model = this.model;
    List<DhikrModel> dhikrs = null;
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<List<DhikrModel>> modelDhikrs = null;
      if (model != null) {
        modelDhikrs = (LiveData) model.getDhikrs();
      }
      // The LiveData is registered again on every pass, so a new model's LiveData replaces the old
      // one; passing null drops the old observer.
      updateLiveDataRegistration(0, modelDhikrs);
      if (modelDhikrs != null) {
        dhikrs = modelDhikrs.getValue();
      }
      // Also runs when dhikrs is null, for example with no model or before the first value, so
      // setDhikrList is called with null then.
      ViewBindings.setDhikrList(this.list, dhikrs);
    }
  }
}
