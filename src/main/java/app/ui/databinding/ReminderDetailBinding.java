/*
 * Binds the reminder detail screen to two view models. The reminder model supplies sound-level and
 * vibration LiveData; the prayer-times model supplies a day list and a prayer-times list. Setters
 * and LiveData callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes
 * and clears the flags under the lock and, for each group whose bits are set, re-reads the
 * LiveData, re-registers it in its observed slot and pushes the value to the two RecyclerViews,
 * the SeekBar or the switch. User input flows back through onProgressChanged and onClick, which
 * call the reminder model when one is set.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import callback.ActionClickListener;
import callback.ClickHandler;
import reminder.ReminderBindings;
import reminder.ReminderViewModel;
import res.ViewIds;
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesViewModel;

public class ReminderDetailBinding extends ReminderFragmentBinding implements ClickHandler.ClickCallback, ActionClickListener.ClickActionHandler {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 5 to 17 are views found by id. Slot 0 (the root) and slots 1 to 4 (the two lists, the
   * switch and the seek bar) have no id entry here, and the constructor clears the tags of those
   * five views.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.headerText, 5);
    sViewsWithIds.put(ViewIds.iconBack, 6);
    sViewsWithIds.put(ViewIds.statusText, 7);
    sViewsWithIds.put(ViewIds.labelText, 8);
    sViewsWithIds.put(ViewIds.valueText, 9);
    sViewsWithIds.put(ViewIds.iconAdd, 10);
    sViewsWithIds.put(ViewIds.subtitleText, 11);
    sViewsWithIds.put(ViewIds.iconUp, 12);
    sViewsWithIds.put(ViewIds.iconRemove, 13);
    sViewsWithIds.put(ViewIds.iconEdit, 14);
    sViewsWithIds.put(ViewIds.contentLayout, 15);
    sViewsWithIds.put(ViewIds.titleText, 16);
    sViewsWithIds.put(ViewIds.iconDown, 17);
  }

  @NonNull private final NestedScrollView rootScrollView;

  /**
   * Built once in the constructor and attached to the SeekBar only when bit 0x40 is set.
   */
  @Nullable private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged switchListener;

  /**
   * Built once in the constructor and attached to the switch only when bit 0x40 is set.
   */
  @Nullable private final View.OnClickListener clickListener;

  // bits 0-3: observed live data fields, 0x10: reminder view model, 0x20: times view model, 0x40: full rebind
  private long mDirtyFlags = -1;

  public ReminderDetailBinding(@NonNull DataBindingComponent appContext, @NonNull View root) {
    // Eighteen slots: the root at 0, four views with no id entry at 1 to 4, and the thirteen ids
    // at 5 to 17.
    this(appContext, root, ViewDataBinding.mapBindings(appContext, root, 18, sIncludes, sViewsWithIds));
  }

  private ReminderDetailBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root,
      Object[] cache) {
    // A local field count of 4 reserves the observed slots 0 to 3 that updateLiveDataRegistration
    // uses. cache[1] becomes timesList and cache[2] becomes secondaryList, which is where
    // executeBindings sends the day list and the prayer-times list.
    super(bindingComponent, root, 4, (AppCompatImageView) cache[6], (AppCompatImageView) cache[10],
        (AppCompatImageView) cache[13], (AppCompatImageView) cache[14], (AppCompatImageView) cache[12],
        (AppCompatImageView) cache[17], (LinearLayout) cache[15], (RecyclerView) cache[1],
        (RecyclerView) cache[2], (AppCompatSeekBar) cache[4], (SwitchCompat) cache[3],
        (TextView) cache[16], (TextView) cache[11], (TextView) cache[8], (TextView) cache[9],
        (TextView) cache[7], (TextView) cache[5]);
    this.rootScrollView = (NestedScrollView) cache[0];
    this.rootScrollView.setTag(null);
    // The four views that executeBindings writes to have their tags cleared after mapping, as the
    // root's is.
    this.timesList.setTag(null);
    this.secondaryList.setTag(null);
    this.seekBar.setTag(null);
    this.switchToggle.setTag(null);
    setRootTag(root);
    // The listeners are created before invalidateAll so the first full rebind (bit 0x40) can
    // attach them. Each is given this as its target, along with id 2 or id 1.
    switchListener = new ClickHandler(this, 2);
    clickListener = new ActionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the full-rebind bit 0x40. Every mask in executeBindings includes 0x40, so the
      // next pass re-reads all four LiveData values and reattaches both listeners.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The ids are the ones the two setters below notify.
    if (40 == variableId) {
      // A null value is accepted and clears the model. A value of another type throws
      // ClassCastException in the cast.
      setTimesViewModel((ReminderPrayerTimesViewModel) variable);
    } else if (41 == variableId) {
      setReminderViewModel((ReminderViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setTimesViewModel(@Nullable ReminderPrayerTimesViewModel TimesViewModel) {
    // Bit 0x20 makes the next pass re-read both list LiveData values from the new model. If the
    // model is null, it registers null for both slots instead.
    this.timesViewModel = TimesViewModel;
    synchronized (this) {
      // 0x20L
      mDirtyFlags |= 0x20L;
    }
    // Notifies observers of this binding for property 40 before the rebind is requested.
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public void setReminderViewModel(@Nullable ReminderViewModel ReminderViewModel) {
    // Bit 0x10 drives the sound-level and vibration re-reads. onClick and onProgressChanged read
    // this field directly, so input reaches a new model at once, before any rebind.
    this.reminderViewModel = ReminderViewModel;
    synchronized (this) {
      // 0x10L
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids are the slots given to updateLiveDataRegistration: 0 is the day list (0x1), 1 the
    // sound level (0x2), 2 the prayer-times list (0x4) and 3 the vibration value (0x8). A true
    // result requests a rebind.
    switch (localFieldId) {
      case 0:
        return onEnabledChanged((androidx.lifecycle.LiveData) object, fieldId);
      case 1:
        return onListChanged((androidx.lifecycle.LiveData) object, fieldId);
      case 2:
        return onCountChanged((androidx.lifecycle.LiveData) object, fieldId);
      case 3:
        return onSeekValueChanged((androidx.lifecycle.LiveData) object, fieldId);
    }
    // Unknown slots return false, so no rebind is requested.
    return false;
  }

  /**
   * Only fieldId 0 marks slot 0 dirty (bit 0x1). Any other field id returns false and leaves the
   * flags unchanged.
   */
  private boolean onEnabledChanged(androidx.lifecycle.LiveData object, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          // 0x1L
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  /**
   * Same pattern for slot 1, setting bit 0x2.
   */
  private boolean onListChanged(androidx.lifecycle.LiveData object, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          // 0x2L
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  /**
   * Same pattern for slot 2, setting bit 0x4.
   */
  private boolean onCountChanged(androidx.lifecycle.LiveData object, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          // 0x4L
          mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  /**
   * Same pattern for slot 3, setting bit 0x8.
   */
  private boolean onSeekValueChanged(androidx.lifecycle.LiveData object, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          // 0x8L
          mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and zeroes the flags under the lock. A setter that runs during this pass then sets
    // fresh bits for the next pass, and those bits are not lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the model fields once into locals, so the whole pass uses the same pair even if a
    // setter replaces them meanwhile.
    ReminderViewModel reminderViewModel = this.reminderViewModel;

    ReminderPrayerTimesViewModel timesViewModel = this.timesViewModel;

    // Defaults for blocks that are skipped. Each value is written to a view only under the same
    // mask that computed it, so a default never reaches a view.
    int count = 0;
    List localDayListGetValue2 = null;
    List list = null;
    boolean enabled = false;
    // 0x5a = 0x40 full | 0x10 reminder model | 0x8 vibration | 0x2 sound level.
    if ((dirtyFlags & 0x5aL) != 0) {

      {

        // Example: a LiveData callback for slot 1 sets 0x2. Since 0x2 & 0x52 is nonzero, sound
        // level is re-read and the seek bar is updated. A new reminder model (0x10) also lands
        // here.
        if ((dirtyFlags & 0x52L) != 0) {

          androidx.lifecycle.LiveData localCountGetValue1 = null;
          if (reminderViewModel != null) {
            localCountGetValue1 = reminderViewModel.getSoundLevel();
          }
          // Re-registering slot 1 moves observation to the current model's LiveData, and null
          // drops it. A null model or null value unboxes to 0.
          updateLiveDataRegistration(1, localCountGetValue1);
          Integer localCountGetValue2 = (localCountGetValue1 != null ? (Integer) localCountGetValue1.getValue() : null);
          count = safeUnbox(localCountGetValue2);
        }

        if ((dirtyFlags & 0x58L) != 0) {

          androidx.lifecycle.LiveData localEnabledGetValue1 = null;
          if (reminderViewModel != null) {
            localEnabledGetValue1 = reminderViewModel.getVibrationEnabled();
          }
          // Slot 3 follows vibration; a null model or null value unboxes to false.
          updateLiveDataRegistration(3, localEnabledGetValue1);
          Boolean localEnabledGetValue2 = (localEnabledGetValue1 != null ? (Boolean) localEnabledGetValue1.getValue() : null);
          enabled = safeUnbox(localEnabledGetValue2);
        }
      }
    }
    // 0x65 = 0x40 full | 0x20 times model | 0x4 prayer-times list | 0x1 day list.
    if ((dirtyFlags & 0x65L) != 0) {

      {

        if ((dirtyFlags & 0x61L) != 0) {

          androidx.lifecycle.LiveData localDayListGetValue1 = null;
          if (timesViewModel != null) {
            localDayListGetValue1 = timesViewModel.getDayList();
          }
          // Slot 0 follows the day list. With no times model the registration is cleared and null
          // is passed on.
          updateLiveDataRegistration(0, localDayListGetValue1);
          localDayListGetValue2 = (localDayListGetValue1 != null ? (List) localDayListGetValue1.getValue()
              : null);
        }

        if ((dirtyFlags & 0x64L) != 0) {

          androidx.lifecycle.LiveData localPrayerTimesListGetValue1 = null;
          if (timesViewModel != null) {
            localPrayerTimesListGetValue1 = timesViewModel.getPrayerTimesList();
          }
          // Slot 2 follows the prayer-times list in the same way.
          updateLiveDataRegistration(2, localPrayerTimesListGetValue1);
          list = (localPrayerTimesListGetValue1 != null ? (List) localPrayerTimesListGetValue1.getValue()
              : null);
        }
      }
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // The day list goes to timesList and the prayer-times list to secondaryList. Null lists are
      // handed to ReminderBindings unchanged.
      ReminderBindings.setReminderDays(this.timesList, localDayListGetValue2);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      ReminderBindings.setPrayerTimes(this.secondaryList, list);
    }
    if ((dirtyFlags & 0x52L) != 0) {
      // setProgress only changes the SeekBar when the value differs from its current progress.
      androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, count);
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // Attached only on a full rebind, since the listeners never change. The null arguments leave
      // the start-tracking, stop-tracking and inverse-binding callbacks unset.
      androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, null, null, switchListener, null);
      this.switchToggle.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x58L) != 0) {
      // setChecked only changes the switch when its state differs.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchToggle, enabled);
    }
  }

  @Override
  public final void onClick(int i, View view) {
    ReminderViewModel reminderViewModel = this.reminderViewModel;
    // With no reminder model set, a click does nothing. The int id passed in is not consulted.
    if (reminderViewModel != null) {
      reminderViewModel.toggleVibration();
    }
  }

  @Override
  public final void onProgressChanged(int i, SeekBar view, int count, boolean isFromUser) {
    ReminderViewModel reminderViewModel = this.reminderViewModel;
    if (reminderViewModel != null) {
      // isFromUser is forwarded unchanged, so progress set from code also reaches the model,
      // marked false. Nothing happens without a model.
      reminderViewModel.updateSoundLevel(count, isFromUser);
    }
  }
}
