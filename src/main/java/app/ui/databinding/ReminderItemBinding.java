/*
 * Abstract binding for a reminder row with an icon, an on/off switch and three title texts, plus
 * the model, enabled flag and click listener a concrete subclass binds. The static inflate methods
 * build the row from the reminder_item layout and cast the result to this type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.R;
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.ReminderAdapter;
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel;

public abstract class ReminderItemBinding extends ViewDataBinding {
    public final Guideline guideline;
    public final AppCompatImageView icon;
    /**
     * Boxed, so it is null until setEnabled stores a value.
     */
    protected Boolean mEnabled;
    protected ReminderAdapter.ReminderClickListener mListener;
    protected ReminderPrayerTimesModel mReminderModel;
    public final SwitchCompat onOffButton;
    public final TextView title;
    public final TextView titleOptional;
    public final TextView titleTime;

    /**
     * Views are stored in parameter order, so a subclass must pass guideline, icon, switch, then
     * the title, optional title and time texts.
     */
    protected ReminderItemBinding(Object obj, View view, int i, Guideline guideline, AppCompatImageView appCompatImageView, SwitchCompat switchCompat, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.guideline = guideline;
        this.icon = appCompatImageView;
        this.onOffButton = switchCompat;
        this.title = textView;
        this.titleOptional = textView2;
        this.titleTime = textView3;
    }

    public static ReminderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflation goes ahead with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ReminderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal chooses the binding for reminder_item; the cast throws
        // ClassCastException if that binding is not a ReminderItemBinding.
        return (ReminderItemBinding) ViewDataBinding.inflateInternal(inflater, R.LayoutIds.reminder_item, root, attachToRoot, component);
    }

    public abstract void setReminderModel(ReminderPrayerTimesModel reminderPrayerTimesModel);

    public abstract void setEnabled(Boolean bool);

    public abstract void setListener(ReminderAdapter.ReminderClickListener reminderClickListener);
}
