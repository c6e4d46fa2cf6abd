/*
 * Concrete detail header binding that copies the three string variables into their text views.
 * Each setter stores its value, sets its own dirty bit (description 1, subtitle 2, title 4) and
 * requests a rebind; invalidateAll sets bit 8. executeBindings takes and clears the bits under the
 * instance lock. It updates a view only when that view's own bit or bit 8 is set, so unrelated
 * views are left untouched.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import resources.ViewIds;

public class DetailHeaderBindingImpl extends DetailHeaderBinding {
  private long mDirtyFlags = -1L;

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final NestedScrollView mScrollView;

  private final RelativeLayout mParentView;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.toolbar, 5);
    sViewsWithIds.put(ViewIds.content_layout, 6);
    sViewsWithIds.put(ViewIds.next_button, 7);
    sViewsWithIds.put(ViewIds.back_button, 8);
    sViewsWithIds.put(ViewIds.close_button, 9);
  }

  public DetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The toolbar slot is wrapped in its own ToolbarBinding when present and passed as null
    // otherwise; slots 7, 8 and 9 feed the next, back and close buttons.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[7]
        , bindings[5] != null ? ToolbarBinding.bind((View) bindings[5]) : null
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mScrollView = (NestedScrollView) bindings[0];
    this.mScrollView.setTag(null);
    this.mParentView = (RelativeLayout) bindings[4];
    this.mParentView.setTag(null);
    this.subtitleView.setTag(null);
    this.descriptionView.setTag(null);
    this.titleView.setTag(null);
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
        // Bit 8 sits above the three per-variable bits, so this one value refreshes all three text
        // views.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setDescription(final String description) {
    this.description = description;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    // Each variable announces a separate id (9, 27, 48), so observers can tell which value
    // changed.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(final String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setTitle(final String title) {
    this.title = title;
    synchronized(this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  protected void executeBindings() {
	long dirtyFlags = 0;
	synchronized(this) {
		dirtyFlags = mDirtyFlags;
		mDirtyFlags = 0;
	}
	String description = this.description;
	String subtitle = this.subtitle;
	String title = this.title;
	// Mask 0xa is subtitle bit 2 plus bit 8. For example, after setTitle alone the flags are 4,
	// which matches only 0xc below, so only the title view is rewritten.
	if ((dirtyFlags & 0xaL) != 0) {
		TextViewBindingAdapter.setText(this.subtitleView, subtitle);
	}
	if ((dirtyFlags & 0x9L) != 0) {
		TextViewBindingAdapter.setText(this.descriptionView, description);
	}
	if ((dirtyFlags & 0xcL) != 0) {
		TextViewBindingAdapter.setText(this.titleView, title);
	}
  }
}
