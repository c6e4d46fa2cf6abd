/*
 * Binds a reminder screen to three view models. The reminder view model's sound-level and
 * vibration LiveData drive the seek bar and the switch. The allData lists of the day and
 * prayer-times view models go to two RecyclerViews through ReminderBindingAdapter. Setters and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, then re-reads and re-registers just the LiveData whose masks match before writing
 * values into views. Seek bar and switch input flows back to the reminder view model through the
 * two internal callback methods.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReminderBindingImpl extends FragmentReminderBinding implements uk.co.peldaria.qiblafinder.prayertimes.generated.callback.OnProgressChanged.ProgressChangedListener, uk.co.peldaria.qiblafinder.prayertimes.generated.callback.ClickCallback.ClickCallbackHandler {

    /**
     * No included layouts are described, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids without binding expressions, mapped to their binding index
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view resource id to the slot of the bindings array where mapBindings
        // stores that view; slots 5 to 18 here are the indices the private constructor casts and
        // hands to the superclass.
        sViewsWithIds.put(2131362560, 5);
        sViewsWithIds.put(2131362954, 6);
        sViewsWithIds.put(2131362365, 7);
        sViewsWithIds.put(2131362937, 8);
        sViewsWithIds.put(2131362935, 9);
        sViewsWithIds.put(2131362936, 10);
        sViewsWithIds.put(2131362366, 11);
        sViewsWithIds.put(2131362878, 12);
        sViewsWithIds.put(2131362343, 13);
        sViewsWithIds.put(2131362367, 14);
        sViewsWithIds.put(2131362368, 15);
        sViewsWithIds.put(2131362436, 16);
        sViewsWithIds.put(2131362873, 17);
        sViewsWithIds.put(2131362344, 18);
    }
    /**
     * Root scroll view, taken from slot 0 of the mapped bindings.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Listener objects built once in the constructor and attached in executeBindings; each
     * forwards to this class's own callback method.
     */
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bit set of pending work, laid out as in the flag mapping at the end of the class; every read
     * and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 19 slots, indices 0 to
        // 18, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, matching localFieldIds 0 to
        // 3 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRemainderDays.setTag(null);
        this.rvRemainderPrayerTimes.setTag(null);
        this.seekSoundLevel.setTag(null);
        this.switchVibrate.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // The numbers 2 and 1 come back as sourceId in the callbacks, which ignore them because
        // each handler serves a single listener.
        mCallback4 = new uk.co.peldaria.qiblafinder.prayertimes.generated.callback.OnProgressChanged(this, 2);
        mCallback3 = new uk.co.peldaria.qiblafinder.prayertimes.generated.callback.ClickCallback(this, 1);
        // Schedules the first pass with flag 7 set, so every view is filled and both listeners are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask tested in
                // executeBindings (0x96, 0x92, 0x94, 0xa8, 0xc1, 0x80) contains bit 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known variable id is routed to its typed setter, and any other id returns false so
        // the caller can tell the variable does not belong to this layout; a value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (35 == variableId) {
            setReminderViewModel((uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.ReminderViewModel) variable);
        }
        else if (33 == variableId) {
            setReminderDayViewModel((uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.days.ReminderDayViewModel) variable);
        }
        else if (34 == variableId) {
            setReminderPrayerTimesViewModel((uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReminderViewModel(@Nullable uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.ReminderViewModel ReminderViewModel) {
        // Bit 0x10 is in masks 0x92 and 0x94, so replacing this view model makes the next pass
        // re-read both sound level and vibration and move their registrations to the new LiveData.
        this.mReminderViewModel = ReminderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setReminderDayViewModel(@Nullable uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.days.ReminderDayViewModel ReminderDayViewModel) {
        // Bit 0x20 lies in mask 0xa8, so the next pass re-reads the day list.
        this.mReminderDayViewModel = ReminderDayViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setReminderPrayerTimesViewModel(@Nullable uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesViewModel ReminderPrayerTimesViewModel) {
        // Bit 0x40 lies in mask 0xc1, so the next pass re-reads the prayer-times list.
        this.mReminderPrayerTimesViewModel = ReminderPrayerTimesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 prayer-times list, 1
        // sound level, 2 vibration, 3 day list; unknown slots return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeReminderPrayerTimesViewModelAllData((androidx.lifecycle.LiveData<java.util.List<uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel>>) object, fieldId);
            case 1 :
                return onChangeReminderViewModelCurRemainderSoundLevel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeReminderViewModelIsVibrationEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeReminderDayViewModelAllData((androidx.lifecycle.LiveData<java.util.List<uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.days.ReminderDayModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReminderPrayerTimesViewModelAllData(androidx.lifecycle.LiveData<java.util.List<uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel>> ReminderPrayerTimesViewModelAllData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; the bit is set and true is returned
        // so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReminderViewModelCurRemainderSoundLevel(androidx.lifecycle.LiveData<java.lang.Integer> ReminderViewModelCurRemainderSoundLevel, int fieldId) {
        // Bit 0x2 lies in mask 0x92, so only the seek bar progress is re-applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReminderViewModelIsVibrationEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ReminderViewModelIsVibrationEnabled, int fieldId) {
        // Bit 0x4 lies in mask 0x94, so only the switch checked state is re-applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReminderDayViewModelAllData(androidx.lifecycle.LiveData<java.util.List<uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.days.ReminderDayModel>> ReminderDayViewModelAllData, int fieldId) {
        // Bit 0x8 lies in mask 0xa8, so only the day list is re-applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel> reminderPrayerTimesViewModelAllDataGetValue = null;
        int reminderViewModelCurRemainderSoundLevelGetValueUnboxed = 0;
        java.lang.Integer reminderViewModelCurRemainderSoundLevelGetValue = null;
        java.util.List<uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.days.ReminderDayModel> reminderDayViewModelAllDataGetValue = null;
        boolean reminderViewModelIsVibrationEnabledGetValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Integer> reminderViewModelCurRemainderSoundLevel = null;
        // The view model fields are read into locals once, so the whole pass works on one
        // consistent set even if a setter runs concurrently.
        uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.days.ReminderDayViewModel reminderDayViewModel = mReminderDayViewModel;
        uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesViewModel reminderPrayerTimesViewModel = mReminderPrayerTimesViewModel;
        androidx.lifecycle.LiveData<java.util.List<uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel>> reminderPrayerTimesViewModelAllData = null;
        java.lang.Boolean reminderViewModelIsVibrationEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> reminderViewModelIsVibrationEnabled = null;
        androidx.lifecycle.LiveData<java.util.List<uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.days.ReminderDayModel>> reminderDayViewModelAllData = null;
        uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.ReminderViewModel reminderViewModel = mReminderViewModel;

        // 0x96 is the union of the sound-level mask 0x92 and the vibration mask 0x94: bits 1, 2, 4
        // and 7.
        if ((dirtyFlags & 0x96L) != 0) {

            // Matches a sound-level value change (0x2), a new reminder view model (0x10) or a full
            // invalidation (0x80).
            if ((dirtyFlags & 0x92L) != 0) {

                if (reminderViewModel != null) {
                    // read reminderViewModel.curRemainderSoundLevel
                    reminderViewModelCurRemainderSoundLevel = reminderViewModel.getCurRemainderSoundLevel();
                }
                // Called even when the LiveData is null, so the observer on a previous view
                // model's LiveData is dropped when the view model is cleared or replaced.
                updateLiveDataRegistration(1, reminderViewModelCurRemainderSoundLevel);

                if (reminderViewModelCurRemainderSoundLevel != null) {
                    // read reminderViewModel.curRemainderSoundLevel.getValue()
                    reminderViewModelCurRemainderSoundLevelGetValue = reminderViewModelCurRemainderSoundLevel.getValue();
                }

                // safeUnbox turns null into 0, so with no view model or no value yet the seek bar
                // is set to progress 0.
                reminderViewModelCurRemainderSoundLevelGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(reminderViewModelCurRemainderSoundLevelGetValue);
            }
            if ((dirtyFlags & 0x94L) != 0) {

                if (reminderViewModel != null) {
                    // read reminderViewModel.isVibrationEnabled
                    reminderViewModelIsVibrationEnabled = reminderViewModel.isVibrationEnabled();
                }
                updateLiveDataRegistration(2, reminderViewModelIsVibrationEnabled);

                if (reminderViewModelIsVibrationEnabled != null) {
                    // read reminderViewModel.isVibrationEnabled.getValue()
                    reminderViewModelIsVibrationEnabledGetValue = reminderViewModelIsVibrationEnabled.getValue();
                }

                // A null Boolean unboxes to false, leaving the switch unchecked.
                reminderViewModelIsVibrationEnabledGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(reminderViewModelIsVibrationEnabledGetValue);
            }
        }
        // 0xa8 covers bits 3, 5 and 7: day-list change, new day view model, or full invalidation.
        if ((dirtyFlags & 0xa8L) != 0) {

                if (reminderDayViewModel != null) {
                    // read reminderDayViewModel.allData
                    reminderDayViewModelAllData = reminderDayViewModel.getAllData();
                }
            // Slot 3 matches the case for onChangeReminderDayViewModelAllData in onFieldChange.
            updateLiveDataRegistration(3, reminderDayViewModelAllData);


                if (reminderDayViewModelAllData != null) {
                    // read reminderDayViewModel.allData.getValue()
                    reminderDayViewModelAllDataGetValue = reminderDayViewModelAllData.getValue();
                }
        }
        // 0xc1 covers bits 0, 6 and 7: prayer-times list change, new prayer-times view model, or
        // full invalidation.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (reminderPrayerTimesViewModel != null) {
                    // read reminderPrayerTimesViewModel.allData
                    reminderPrayerTimesViewModelAllData = reminderPrayerTimesViewModel.getAllData();
                }
            updateLiveDataRegistration(0, reminderPrayerTimesViewModelAllData);


                if (reminderPrayerTimesViewModelAllData != null) {
                    // read reminderPrayerTimesViewModel.allData.getValue()
                    reminderPrayerTimesViewModelAllDataGetValue = reminderPrayerTimesViewModelAllData.getValue();
                }
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The list passed here is null when the view model, its LiveData or its value is
            // absent.
            uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.ReminderBindingAdapter.setReminderDays(this.rvRemainderDays, reminderDayViewModelAllDataGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.ReminderBindingAdapter.setReminderPrayerTimes(this.rvRemainderPrayerTimes, reminderPrayerTimesViewModelAllDataGetValue);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekSoundLevel, reminderViewModelCurRemainderSoundLevelGetValueUnboxed);
        }
        // Listeners are attached just on full invalidation; the callbacks read mReminderViewModel
        // when fired, so swapping view models needs no re-attach.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the progress-changed handler is supplied; the start-tracking, stop-tracking and
            // attribute-changed slots are null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekSoundLevel, null, null, mCallback4, null);
            this.switchVibrate.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchVibrate, reminderViewModelIsVibrationEnabledGetValueUnboxed);
        }
    }
    /**
     * sourceId is ignored since this is the only progress listener. When no reminder view model is
     * set, the user's drag is not reported and the seek bar keeps the dragged position until the
     * next rebind.
     */
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar seekBar, int progress, boolean fromUser) {
        // localize variables for thread safety
        uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.ReminderViewModel reminderViewModel = mReminderViewModel;
        boolean reminderViewModelNotNull = (reminderViewModel) != (null);
        if (reminderViewModelNotNull) {

            reminderViewModel.onRemainderSoundLevelChanged(progress, fromUser);
        }
    }
    /**
     * The switch is toggled through changeVibrationEnabled rather than by reading its checked
     * state; the checked state shown afterwards comes back from the isVibrationEnabled LiveData
     * via bit 0x4 when the view model updates it.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.ReminderViewModel reminderViewModel = mReminderViewModel;
        boolean reminderViewModelNotNull = (reminderViewModel) != (null);
        if (reminderViewModelNotNull) {

            reminderViewModel.changeVibrationEnabled();
        }
    }
    // flag mapping
        // flag 0 (0x1L): reminderPrayerTimesViewModel.allData
        // flag 1 (0x2L): reminderViewModel.curRemainderSoundLevel
        // flag 2 (0x4L): reminderViewModel.isVibrationEnabled
        // flag 3 (0x8L): reminderDayViewModel.allData
        // flag 4 (0x10L): reminderViewModel
        // flag 5 (0x20L): reminderDayViewModel
        // flag 6 (0x40L): reminderPrayerTimesViewModel
        // flag 7 (0x80L): invalidate all
}
