/*
 * Concrete name item binding that copies a model's Arabic text, name and numeric id into three
 * text views. setModel stores the model, sets dirty bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings takes and clears the bits under the instance lock and
 * refreshes all three views when either bit is set.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.AsmaUlHusnaModel;

public class NameItemBindingImpl extends NameItemBinding {
  private long mDirtyFlags = -1L;

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout rootLayout;

  static {
    sIncludes = null;
    // With no id table, mapBindings finds all four views through their layout tags, which the
    // constructor then clears.
    sViewsWithIds = null;
  }

  public NameItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is the Arabic view, slot 2 the name and slot 1 the number, matching the order of the
    // base constructor's parameters.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.arabicView.setTag(null);
    this.nameView.setTag(null);
    this.numberView.setTag(null);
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
  public void setModel(final AsmaUlHusnaModel model) {
    this.model = model;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
	long dirtyFlags = 0;
	synchronized(this) {
		dirtyFlags = mDirtyFlags;
		mDirtyFlags = 0;
	}
    final AsmaUlHusnaModel model = this.model;
	String number = null;
	int modelId = 0;
	String arabic = null;
	String modelName = null;

	if ((dirtyFlags & 0x3L) != 0) {

	  if (model != null) {
		// read model.arabic
		arabic = model.getArabic();
		modelId = model.getId();
		// read model.name
		modelName = model.getName();
      }
	  // The id is converted even when the model is null, so a null model shows "0" in the number
	  // view while the other two views receive null; an id of 7 shows "7".
	  number = String.valueOf(modelId);
	}
	if ((dirtyFlags & 0x3L) != 0) {
		TextViewBindingAdapter.setText(this.arabicView, arabic);
		TextViewBindingAdapter.setText(this.nameView, modelName);
		TextViewBindingAdapter.setText(this.numberView, number);
	}
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Id 6 is the id announced by setModel; any other id returns false and leaves the model
    // unchanged.
    if (6 == variableId) {
      setModel((AsmaUlHusnaModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
