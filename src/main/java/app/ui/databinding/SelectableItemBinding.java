/*
 * Abstract binding for a selectable row with a root layout and a label, holding a ReminderDayModel
 * that a subclass binds. The inflate methods build it from the selectable_item layout.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.reminder.ReminderDayModel;
import uk.co.peldaria.qiblafinder.R;

public abstract class SelectableItemBinding extends ViewDataBinding {
    public final TextView label;
    public final LinearLayout layoutRoot;
    protected ReminderDayModel mModel;

    /**
     * The root LinearLayout comes first and the label second, matching slots 0 and 1 as
     * TitleItemBinding passes them.
     */
    protected SelectableItemBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.layoutRoot = linearLayout;
        this.label = textView;
    }

    public static SelectableItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflation goes ahead with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SelectableItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for selectable_item is not a
        // SelectableItemBinding.
        return (SelectableItemBinding) ViewDataBinding.inflateInternal(inflater, R.LayoutIds.selectable_item, root, attachToRoot, component);
    }

    public abstract void setModel(ReminderDayModel reminderDayModel);
}
