/*
 * Concrete binding for fragment_radio. A static table maps ten view ids to slots in an array,
 * mapBindings fills that array by walking the root view, and the private constructor casts each
 * slot to the field the parent class expects. Dirty state is one long guarded by
 * synchronized(this). Construction and invalidateAll set it and request a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view. The
 * radio model is only stored, and no observable fields are tracked.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public class FragmentRadioBindingImpl extends FragmentRadioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root LinearLayout, and the ids take slots 1 to 10, so the array needs
    // 11 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.native_xl, 1);
    sViewsWithIds.put(R.id.rvRadio, 2);
    sViewsWithIds.put(R.id.player_layout, 3);
    sViewsWithIds.put(R.id.imageView4, 4);
    sViewsWithIds.put(R.id.text_radio_title, 5);
    sViewsWithIds.put(R.id.text_now_playing, 6);
    sViewsWithIds.put(R.id.imagePrevChannel, 7);
    sViewsWithIds.put(R.id.imagePlayStop, 8);
    sViewsWithIds.put(R.id.imageNextChannel, 9);
    sViewsWithIds.put(R.id.guideline9, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public FragmentRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the ten mapped ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentRadioBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast in parameter order, not slot order: bindings[10] came from R.id.guideline9
    // and becomes guideline9, and bindings[9] from imageNextChannel becomes imageNextChannel. The
    // 0 means no observable fields are registered.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Resets the root's plain tag to null once mapping no longer needs it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first executeBindings pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are replaced by this single nonzero value.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 31 is accepted; any other id returns false, so callers can tell the variable does
    // not belong to this layout.
    if (31 == variableId) {
      setRadioViewModel((uk.co.peldaria.qiblafinder.prayertimes.ui.radio.RadioViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRadioViewModel(@Nullable uk.co.peldaria.qiblafinder.prayertimes.ui.radio.RadioViewModel RadioViewModel) {
    // Stores the reference only; no dirty bit is set and no rebind is requested.
    this.mRadioViewModel = RadioViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, nothing is observed, so there is never a change to
    // report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every flag, so hasPendingBindings reports false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
