/*
 * Concrete home menu binding that only maps layout views into the typed fields; with no variables,
 * a binding pass does nothing beyond clearing the dirty flag. The id table gives each view a slot
 * in the array that mapBindings produces. The private constructor reads those slots in the order
 * the base constructor expects, and slot 0 is the root layout.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import resources.ViewIds;

public class HomeMenuBindingImpl extends HomeMenuBinding {
  private long mDirtyFlags = -1L;

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must agree with the casts in the private constructor: for example,
    // start_icon lands in slot 1 and becomes iconOne, and menu_label lands in slot 9 and becomes
    // labelView.
    sViewsWithIds.put(ViewIds.start_icon, 1);
    sViewsWithIds.put(ViewIds.end_icon, 2);
    sViewsWithIds.put(ViewIds.menu_container_two, 3);
    sViewsWithIds.put(ViewIds.menu_icon_four, 4);
    sViewsWithIds.put(ViewIds.menu_container_three, 5);
    sViewsWithIds.put(ViewIds.menu_icon_five, 6);
    sViewsWithIds.put(ViewIds.menu_container_one, 7);
    sViewsWithIds.put(ViewIds.menu_icon_three, 8);
    sViewsWithIds.put(ViewIds.menu_label, 9);
  }

  public HomeMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten is the slot count: one for the root plus one for each of the nine entries in the id
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private HomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[9]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
	// Nothing is bound, so a pass just marks the binding clean, and hasPendingBindings returns
	// false afterwards.
	synchronized(this) {
		mDirtyFlags = 0;
	}
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
