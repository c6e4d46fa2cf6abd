/*
 * Concrete compass binding that turns taps on the two labels into calls on the current model. The
 * constructor builds two listeners that report back to onClick with ids 1 and 2. executeBindings
 * attaches them only on a full invalidation, and onClick reads the model at tap time, so a later
 * setModel needs no re-attachment. A dirty bitmask under the instance lock tracks bit 1 for a
 * model change and bit 2 for a full invalidation.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import callback.ActionClickListener;
import resources.ViewIds;
import viewmodel.CompassModel;

public class CompassBindingImpl extends CompassBinding2 implements ActionClickListener.ClickActionHandler {
  private long mDirtyFlags = -1L;

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mRootLayout;

  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.start_icon, 3);
    sViewsWithIds.put(ViewIds.end_icon, 4);
    sViewsWithIds.put(ViewIds.close_text, 5);
    sViewsWithIds.put(ViewIds.guideline, 6);
  }

  public CompassBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CompassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[5]
        , (Guideline) bindings[6]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.primaryLabel.setTag(null);
    this.secondaryLabel.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback1 = new ActionClickListener(this, 2);
    this.mCallback2 = new ActionClickListener(this, 1);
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
  public void setModel(final CompassModel model) {
    this.model = model;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 22 is the same id announced by setModel; any other id returns false.
        if (22 == variableId) {
            setModel((CompassModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  protected void executeBindings() {
	long dirtyFlags = 0;
	synchronized(this) {
		dirtyFlags = mDirtyFlags;
		mDirtyFlags = 0;
	}
	// Only the full-invalidation bit attaches listeners; a model change alone (bit 1) skips this
	// block, because the listeners look up the model themselves.
	if ((dirtyFlags & 0x2L) != 0) {
		this.primaryLabel.setOnClickListener(mCallback2);
		this.secondaryLabel.setOnClickListener(mCallback1);
	}
  }

  @Override
  public final void onClick(final int id, final View view) {
    switch(id) {
      case 1: {
          final CompassModel model = this.model;
        // A tap that arrives before any model is set, or after the model is set to null, is
        // ignored.
        if (model != null) {
          model.onPrimaryClick();
        }
        break;
      }
      case 2: {
          final CompassModel model = this.model;
        if (model != null) {
          model.onSecondaryClick();
        }
        break;
      }
    }
  }
}
