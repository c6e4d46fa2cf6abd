/*
 * Abstract base for the reminder fragment binding. It holds final references to seventeen views,
 * among them two RecyclerViews, a seek bar and a switch. It also holds the two nullable view-model
 * fields a subclass binds from. Subclasses implement the two setters and decide when a change
 * triggers a rebind. The static bind overloads have the data-binding library attach a binding to
 * an already inflated LayoutIds.reminderFragment view.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import reminder.ReminderViewModel;
import res.LayoutIds;
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesViewModel;

public abstract class ReminderFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconBack;
    @NonNull
    public final AppCompatImageView iconAdd;
    @NonNull
    public final AppCompatImageView iconRemove;
    @NonNull
    public final AppCompatImageView iconEdit;
    @NonNull
    public final AppCompatImageView iconUp;
    @NonNull
    public final AppCompatImageView iconDown;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView timesList;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final SwitchCompat switchToggle;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView headerText;

    /**
     * Starts null; the subclass setter stores the model here for the binding pass to read.
     */
    @Nullable
    protected ReminderPrayerTimesViewModel timesViewModel;

    /**
     * Starts null and is filled the same way, through the reminder setter.
     */
    @Nullable
    protected ReminderViewModel reminderViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass uses. The
     * views are stored as passed, so their order must match the subclass's mapped slots.
     */
    protected ReminderFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull AppCompatImageView iconBack, @NonNull AppCompatImageView iconAdd,
        @NonNull AppCompatImageView iconRemove, @NonNull AppCompatImageView iconEdit,
        @NonNull AppCompatImageView iconUp, @NonNull AppCompatImageView iconDown,
        @NonNull LinearLayout contentLayout, @NonNull RecyclerView timesList,
        @NonNull RecyclerView secondaryList, @NonNull AppCompatSeekBar seekBar,
        @NonNull SwitchCompat switchToggle, @NonNull TextView titleText, @NonNull TextView subtitleText,
        @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView statusText,
        @NonNull TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.iconAdd = iconAdd;
    this.iconRemove = iconRemove;
    this.iconEdit = iconEdit;
    this.iconUp = iconUp;
    this.iconDown = iconDown;
    this.contentLayout = contentLayout;
    this.timesList = timesList;
    this.secondaryList = secondaryList;
    this.seekBar = seekBar;
    this.switchToggle = switchToggle;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.headerText = headerText;
  }

  /**
   * Implementations store the model and may mark it dirty; a null value is allowed.
   */
  public abstract void setTimesViewModel(@Nullable ReminderPrayerTimesViewModel timesViewModel);

  public abstract void setReminderViewModel(@Nullable ReminderViewModel reminderViewModel);

  @NonNull
  public static ReminderFragmentBinding bind(@NonNull View view) {
    // the default component is looked up and the binding is made with it
    // Ends in the same call as the two-argument overload, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReminderFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind builds the binding for LayoutIds.reminderFragment over view. The cast
    // fails with ClassCastException if that layout maps to another binding type.
    return (ReminderFragmentBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.reminderFragment);
  }
}
