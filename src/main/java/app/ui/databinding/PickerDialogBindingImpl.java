/*
 * A concrete binding for the picker dialog that only locates its views. There are no variables or
 * expressions, so a binding pass just resets the dirty flags.
 */
package app.ui.databinding;

import uk.co.peldaria.qiblafinder.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PickerDialogBindingImpl extends PickerDialogBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final android.util.SparseIntArray viewIdsMap = new android.util.SparseIntArray();
  static {
    // All five views are found by id, and these slot numbers decide which constructor argument
    // each one fills.
    viewIdsMap.put(R.ViewIds.pickerIcon, 1);
    viewIdsMap.put(R.ViewIds.numberPicker, 2);
    viewIdsMap.put(R.ViewIds.pickerTitle, 3);
    viewIdsMap.put(R.ViewIds.pickerSubtitle, 4);
    viewIdsMap.put(R.ViewIds.pickerGuideline, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  /**
   * Instantiates a new Picker dialog binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */

  public PickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at 0 and the five id-mapped views at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdsMap));
  }

  private PickerDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5, the pickerGuideline view, is passed first because the superclass constructor takes
    // the guideline first.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[5],
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (com.shawnlin.numberpicker.NumberPicker) bindings[2],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[4]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root had a binding tag to clear.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Has pending bindings boolean.
   *
   * @return the boolean
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Invalidate all.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * On field change boolean.
   *
   * @param localFieldId the local field id
   * @param object       the object
   * @param fieldId      the field id
   * @return the boolean
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is all a pass does; afterwards hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
