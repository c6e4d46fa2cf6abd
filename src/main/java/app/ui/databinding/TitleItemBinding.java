/*
 * Binds a day chip: the label shows the model's short day name, and the model's selected state
 * picks both the text colour and the background drawable. setModel sets bit 0x1, invalidateAll
 * sets 0x2, and executeBindings rewrites text, colour and background together when either is set.
 * Nothing inside the model is observed, so toggling selection on the same model shows only after
 * setModel or invalidateAll is called again.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.reminder.ReminderDayModel;
import uk.co.peldaria.qiblafinder.R;

public class TitleItemBinding extends SelectableItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is tagged: the root layout at slot 0 and the label at slot 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public TitleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layoutRoot is the root view itself at slot 0, so no separate root field is kept.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.layoutRoot.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.ui.databinding.SelectableItemBinding
    public void setModel(ReminderDayModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReminderDayModel reminderDayModel = this.mModel;
        String dayShortName = null;
        Drawable labelBackground = null;
        int labelTextColor = 0;
        long modelDirty = dirtyFlags & 3;
        if (modelDirty != 0) {
            // Starts false, so a null model shows the unselected colours with a null day name.
            boolean selected = false;
            if (reminderDayModel != null) {
                dayShortName = reminderDayModel.getDayShortName();
                selected = reminderDayModel.isSelected();
            }
            if (modelDirty != 0) {
                dirtyFlags |= selected ? 40L : 20L;
            }
            // Selection picks a pair: selected uses selected_day_text and selected_day_background,
            // unselected uses day_text and day_background.
            labelTextColor = ViewDataBinding.getColorFromResource(this.label, selected ? R.ColorIds.selected_day_text : R.ColorIds.day_text);
            labelBackground = AppCompatResources.getDrawable(this.label.getContext(), selected ? R.DrawableIds.selected_day_background : R.DrawableIds.day_background);
        }
        // Background, text and colour are applied together, so all three reflect the same read of
        // the model.
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapter.setBackground(this.label, labelBackground);
            TextViewBindingAdapter.setText(this.label, dayShortName);
            this.label.setTextColor(labelTextColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id setModel reports through notifyPropertyChanged; any other id is rejected.
        if (39 == variableId) {
            setModel((ReminderDayModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
