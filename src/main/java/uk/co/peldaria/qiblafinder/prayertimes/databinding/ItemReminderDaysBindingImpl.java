/*
 * Renders a ReminderDayModel into one TextView: its day name becomes the text, and its selected
 * state picks both the background drawable and the text color. Setting the model or invalidating
 * sets bits in mDirtyFlags and queues a rebind. executeBindings then takes and clears the flags,
 * reads the model and applies all three values together.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import admost.sdk.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.days.ReminderDayModel;

public class ItemReminderDaysBindingImpl extends ItemReminderDaysBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ItemReminderDaysBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Only two slots are used: the root LinearLayout in slot 0, which also serves as rootLayout,
    // and the day TextView in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemReminderDaysBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.textRemainderDay.setTag(null);
    setRootTag(root);
    // This replaces the all-ones initial flags with 0x2, so the first pass writes the text, the
    // background and the color.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 32 sets the model; any other id returns false.
    if (32 == variableId) {
      setRemainderDayModel((ReminderDayModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRemainderDayModel(@Nullable ReminderDayModel RemainderDayModel) {
    this.mRemainderDayModel = RemainderDayModel;
    synchronized(this) {
      // Example: starting from 0x2, setting a model gives 0x3, and both values pass the 0x3 test
      // in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReminderDayModel remainderDayModel = mRemainderDayModel;
    boolean remainderDayModelIsSelected = false;
    Drawable remainderDayModelBackground = null;
    java.lang.String remainderDayModelDayName = null;
    int remainderDayModelTextColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null model leaves selected false and the name null. The row then shows the unselected
      // background and color with empty text.
      if (remainderDayModel != null) {
        // read remainderDayModel.selected
        remainderDayModelIsSelected = remainderDayModel.isSelected();
        // read remainderDayModel.dayName
        remainderDayModelDayName = remainderDayModel.getDayName();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(remainderDayModelIsSelected) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
        }
      }


      // background and text color follow the selection state
      remainderDayModelBackground = remainderDayModelIsSelected ? AppCompatResources.getDrawable(textRemainderDay.getContext(), 2131231510) : AppCompatResources.getDrawable(textRemainderDay.getContext(), 2131231511)
      ;
      // Both colors are resolved through textRemainderDay: selected rows take R.color.white and
      // other rows take a fixed color resource.
      remainderDayModelTextColor = remainderDayModelIsSelected ? ViewDataBinding.getColorFromResource(textRemainderDay, R.color.white) : ViewDataBinding.getColorFromResource(textRemainderDay, 2131099821);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewBindingAdapter.setBackground(this.textRemainderDay, remainderDayModelBackground);
      TextViewBindingAdapter.setText(this.textRemainderDay, remainderDayModelDayName);
      // setTextColor receives an already resolved color int rather than a resource id, so it is
      // applied directly.
      this.textRemainderDay.setTextColor(remainderDayModelTextColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): remainderDayModel
      flag 1 (0x2L): null
      flag 2 (0x4L), flag 4 (0x10L): remainderDayModel not selected
      flag 3 (0x8L), flag 5 (0x20L): remainderDayModel selected
    flag mapping end*/
}
