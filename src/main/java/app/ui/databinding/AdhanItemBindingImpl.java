/*
 * Concrete binding for the adhan item: it finds the root, icon and name views, then copies the
 * model's name into the name view whenever the model changes or everything is invalidated. State
 * lives in a dirty bitmask guarded by the instance lock. Setters set bits and request a rebind,
 * and executeBindings takes and clears the bits before touching any view. Bit 1 marks a model
 * change and bit 2 marks a full invalidation.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import resources.ViewIds;
import uk.co.peldaria.qiblafinder.prayertimes.model.AdhanModel;

public class AdhanItemBindingImpl extends AdhanItemBinding {
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with the single
   * full-invalidation bit.
   */
  private long mDirtyFlags = -1L;

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.adhan_icon, 2);
  }

  public AdhanItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdhanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView.setTag(null);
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
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setModel(final AdhanModel model) {
    this.model = model;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
	long dirtyFlags = 0;
	synchronized(this) {
		dirtyFlags = mDirtyFlags;
		mDirtyFlags = 0;
	}
    final AdhanModel model = this.model;
	String modelName = null;

	// Mask 0x3 covers both bits, so either a new model or invalidateAll refreshes the text; a null
	// model leaves modelName null, and null is what the view receives.
	if ((dirtyFlags & 0x3L) != 0) {
	  if (model != null) {
        modelName = model.getName();
      }
	}
	if ((dirtyFlags & 0x3L) != 0) {
		TextViewBindingAdapter.setText(this.nameView, modelName);
	}
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the same id announced by setModel; any other id is reported as not handled
    // and nothing changes.
    if (2 == variableId) {
      setModel((AdhanModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
