/*
 * Binds one reminder row to a ReminderPrayerTimesModel and a PrayerTimeListener. The setters store
 * a value, set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the object lock and refreshes only the views they cover. Bit 0x1 marks the
 * model, 0x2 the listener and 0x4 a full refresh. Three ClickCallback instances route clicks back
 * into _internalCallbackOnClick, which reads the current model and listener at click time, so
 * changing only the listener needs no view work.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemReminderPrayerTimesBindingImpl extends ItemReminderPrayerTimesBinding
        implements uk.co.peldaria.qiblafinder.prayertimes.generated.callback.ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by id rather than by tag. The entries place them in bindings
        // slots 5 and 6, which the private constructor casts to ImageView and Guideline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362349, 5);
        sViewsWithIds.put(2131362320, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemReminderPrayerTimesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 7 slots, 0 to 6, matching the highest index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReminderPrayerTimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the bound views are cleared once the views are held in fields.
        this.imageEnabled.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textMinBefore.setTag(null);
        this.textPrayerName.setTag(null);
        this.textSelectedAdhan.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new uk.co.peldaria.qiblafinder.prayertimes.generated.callback.ClickCallback(this, 3);
        mCallback5 = new uk.co.peldaria.qiblafinder.prayertimes.generated.callback.ClickCallback(this, 1);
        mCallback6 = new uk.co.peldaria.qiblafinder.prayertimes.generated.callback.ClickCallback(this, 2);
        // Marks everything dirty, so the first executeBindings fills the texts and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. 0x4 alone runs
                // both blocks in executeBindings, since one tests mask 0x5 and the other 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter before the pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 selects the model and 21 the listener. A value of the wrong type fails with
        // ClassCastException, and any other id stores nothing and returns false.
        if (22 == variableId) {
            setModel((uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel) variable);
        }
        else if (21 == variableId) {
            setListener((uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.ReminderPrayerTimesAdapter.PrayerTimeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh the checked state and all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setListener(@Nullable uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.ReminderPrayerTimesAdapter.PrayerTimeListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2, because the click handlers read mListener
            // when a click happens. The rebind still runs and clears the bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel model = mModel;
        boolean modelEnabled = false;
        java.lang.String modelAdhanName = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model the row shows null texts and an unchecked state, while
                // setMinBeforeText still receives the null model.
                if (model != null) {
                    modelTitle = model.getTitle();
                    modelEnabled = model.isEnabled();
                    modelAdhanName = model.getAdhanName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Example: after setModel only bit 0x1 is set. 0x1 & 0x5 is nonzero, so this block runs,
        // while 0x1 & 0x4 is zero, so the listener block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.imageEnabled, modelEnabled);
            reminder.ReminderBindings.setMinBeforeText(this.textMinBefore, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrayerName, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSelectedAdhan, modelAdhanName);
        }
        // Only a full refresh attaches the listeners. They are the same callback objects each
        // time, so later passes need not repeat this.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageEnabled.setOnClickListener(mCallback7);
            this.mboundView0.setOnClickListener(mCallback5);
            this.textMinBefore.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mModel and mListener into locals and does nothing when the listener is
        // null. The model is passed even if it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel model = mModel;
                // listener
                uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.ReminderPrayerTimesAdapter.PrayerTimeListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // A click on the root layout selects the row.
                    listener.onPrayerTimeSelected(model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // model
                uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel model = mModel;
                // listener
                uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.ReminderPrayerTimesAdapter.PrayerTimeListener listener = mListener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // A click on textMinBefore asks for an edit.
                    listener.onPrayerTimeEdited(model);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.ReminderPrayerTimesAdapter.PrayerTimeListener listener = mListener;
                // model
                uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel model = mModel;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // A click on imageEnabled goes to onPrayerTimeDeleted.
                    listener.onPrayerTimeDeleted(model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
