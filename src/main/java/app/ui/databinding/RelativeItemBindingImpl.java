package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import uk.co.peldaria.qiblafinder.R;

import androidx.databinding.DataBindingComponent;

/**
 * The type Relative item binding.
 */
public class RelativeItemBindingImpl extends RelativeItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final android.util.SparseIntArray viewIdsMap = new android.util.SparseIntArray();
  static {
    // Only slot 1 is filled by view ID. Slot 0 is the root, which doubles as the container.
    viewIdsMap.put(R.ViewIds.relativeLabel, 1);
  }

  /**
   * Starts with all bits set, so a pass is pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1;

  /**
   * Instantiates a new Relative item binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */

  public RelativeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 2 covers slot 0 for the root and slot 1 for the label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdsMap));
  }

  private RelativeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
    );
    // The root tag is cleared and then set by setRootTag before the first pass is scheduled.
    this.container.setTag(null);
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
      // One bit is enough, since this layout has no variables.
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
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound here. Clearing the flags only ends the pending state.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
