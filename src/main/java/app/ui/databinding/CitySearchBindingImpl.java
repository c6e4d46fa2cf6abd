/*
 * A concrete binding for the city search layout that only maps its views. It has no variables and
 * no expressions, so executeBindings just clears the dirty flags.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import uk.co.peldaria.qiblafinder.R;

import androidx.databinding.DataBindingComponent;

public class CitySearchBindingImpl extends CitySearchBinding2 {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final android.util.SparseIntArray viewIdsMap = new android.util.SparseIntArray();
  static {
    // Each id fixes a slot in the bindings array, and the private constructor reads the slots back
    // in its parameter order.
    viewIdsMap.put(R.ViewIds.leadingIcon, 1);
    viewIdsMap.put(R.ViewIds.searchIcon, 2);
    viewIdsMap.put(R.ViewIds.hintText, 3);
    viewIdsMap.put(R.ViewIds.searchContainer, 4);
    viewIdsMap.put(R.ViewIds.searchInput, 5);
    viewIdsMap.put(R.ViewIds.searchTitle, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  /**
   * Instantiates a new City search binding.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public CitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 the root and 1 to 6 the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdsMap));
  }

  private CitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1, the view with the leadingIcon id, becomes clearButton, and slot 2 becomes
    // searchIcon. Changing a slot number in the static block changes which view lands in each
    // field.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root carries a binding tag to clear; the other views were found by id.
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
      // Bit 0x1 is the only flag this binding sets.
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
    // There is nothing to bind, so a pass only resets the flags, which makes hasPendingBindings
    // return false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
