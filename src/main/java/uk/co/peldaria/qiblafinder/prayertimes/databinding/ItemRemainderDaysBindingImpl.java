/*
 * Binds one RemainderDayModel to a day item: text, text colour and circle background all follow
 * the model's label and selected state. Setters and invalidateAll set bits in mDirtyFlags under a
 * lock on this and request a rebind. executeBindings takes and clears those bits, then refreshes
 * the TextView if bit 0x1 (model set) or 0x2 (full invalidation) was set. A null model shows no
 * label, in the unselected style.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.R;
import uk.co.peldaria.qiblafinder.prayertimes.ui.remainder.room.days.RemainderDayModel;

public class ItemRemainderDaysBindingImpl extends ItemRemainderDaysBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set, so hasPendingBindings is true even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemRemainderDaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: index 0 is the LinearLayout root and index 1 the TextView; there are no included
    // layouts and no views found only by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemRemainderDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags mapBindings used to locate these views.
    this.rootLayout.setTag(null);
    this.textRemainderDay.setTag(null);
    // Stores this binding on the root view, so later bind calls on the same view can find it.
    setRootTag(root);
    // Queues the first bind so a new row shows its model without a separate setter call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 0x2 alone is inside the 0x3 mask, so the next
        // executeBindings refreshes every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any leftover bit counts as pending, including the starting -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 32 maps to a variable here; any other id returns false and leaves the binding
    // unchanged.
    if (32 == variableId) {
      // The cast throws ClassCastException if the value is not a RemainderDayModel.
      setRemainderDayModel((RemainderDayModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRemainderDayModel(@Nullable RemainderDayModel RemainderDayModel) {
    // The field is written before the dirty bit, so the bind pass that sees the bit also reads the
    // new model.
    this.mRemainderDayModel = RemainderDayModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that variable 32 changed.
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is no observed field and nothing here causes a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setter that runs during binding sets
      // a fresh bit and gets another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String remainderDayModelLabel = null;
    uk.co.peldaria.qiblafinder.prayertimes.ui.remainder.room.days.RemainderDayModel remainderDayModel = mRemainderDayModel;
    boolean remainderDayModelIsSelectedViewSelected = false;
    int remainderDayModelIsSelectedViewColor2 = 0;
    android.graphics.drawable.Drawable remainderDayModelIsSelectedViewBackgroundDrawable2 = null;

    // For example, after setRemainderDayModel the flags are 0x1 and 0x1 & 0x3 is nonzero, so the
    // label and style are read again.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null model, the label stays null and selected stays false, which picks
            // bg_unselected_circle and gunmetal.
            if (remainderDayModel != null) {
                // read remainderDayModel.label
                remainderDayModelLabel = remainderDayModel.getLabel();
                // read remainderDayModel.isSelected
                remainderDayModelIsSelectedViewSelected = remainderDayModel.isSelected();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(remainderDayModelIsSelectedViewSelected) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }


        // read remainderDayModel.isSelected ? @drawable/bg_selected_circle : @drawable/bg_unselected_circle
        remainderDayModelIsSelectedViewBackgroundDrawable2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(textRemainderDay.getContext(), remainderDayModelIsSelectedViewSelected ? R.drawable.bg_selected_circle : R.drawable.bg_unselected_circle);

        // read remainderDayModel.isSelected ? @color/white : @color/gunmetal
        remainderDayModelIsSelectedViewColor2 = ViewDataBinding.getColorFromResource(textRemainderDay, remainderDayModelIsSelectedViewSelected ? R.color.white : R.color.gunmetal);
    }
    // A selected model gives bg_selected_circle with white text; an unselected one gives
    // bg_unselected_circle with gunmetal text.
    if ((dirtyFlags & 0x3L) != 0) {

        // The drawable is loaded through AppCompatResources with the TextView's context.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textRemainderDay, remainderDayModelIsSelectedViewBackgroundDrawable2);
        this.textRemainderDay.setTextColor(remainderDayModelIsSelectedViewColor2);
      // Setting the text last applies the label after the background and colour are in place.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRemainderDay, remainderDayModelLabel);
    }
  }
}
