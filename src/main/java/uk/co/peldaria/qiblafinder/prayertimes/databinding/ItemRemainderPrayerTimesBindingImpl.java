/*
 * Binds a RemainderPrayerTimesModel and an OnAdapterClickListener to a reminder row. Setting the
 * model sets bit 0x1, and the next executeBindings refreshes the switch, prayer title, adhan name
 * and minutes text, the last through RemainderBindingAdapter.bindMinutesBefore. invalidateAll sets
 * bit 0x4, which also attaches three fixed click callbacks. Each callback carries a source id and
 * calls _internalCallbackOnClick, which reads mListener and mModel at click time and calls the
 * listener method for that id. Setting the listener alone, bit 0x2, changes no view.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.R;
import uk.co.peldaria.qiblafinder.prayertimes.ui.remainder.RemainderPrayerTimesAdapter.OnAdapterClickListener;
import uk.co.peldaria.qiblafinder.prayertimes.ui.remainder.room.times.RemainderPrayerTimesModel;

public class ItemRemainderPrayerTimesBindingImpl extends ItemRemainderPrayerTimesBinding implements uk.co.peldaria.qiblafinder.prayertimes.generated.callback.ClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The bell and guideline have ids but no expressions, so they are found by id and put in slots
    // 5 and 6.
    sViewsWithIds.put(R.id.imageBell, 5);
    sViewsWithIds.put(R.id.guideline8, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Created once in the constructor with source ids 3, 1 and 2; they never change, so they never
   * need re-attaching.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback7;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;

  /**
   * Starts with all bits set, so a binding pass is pending from construction.
   */
  private long mDirtyFlags = -1L;

  public ItemRemainderPrayerTimesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 root ConstraintLayout, 1 prayer name, 2 adhan name, 3 minutes text, 4 switch,
    // 5 bell, 6 guideline.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemRemainderPrayerTimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags used to locate the bound views; the bell and guideline were found by id and
    // need no clearing.
    this.imageEnabled.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textMinBefore.setTag(null);
    this.textPrayerName.setTag(null);
    this.textSelectedAdhan.setTag(null);
    setRootTag(root);
    // Id 3 goes with the switch, 1 with the whole row and 2 with the minutes text, following the
    // setOnClickListener calls in executeBindings.
    mCallback7 = new uk.co.peldaria.qiblafinder.prayertimes.generated.callback.ClickCallback(this, 3);
    mCallback5 = new uk.co.peldaria.qiblafinder.prayertimes.generated.callback.ClickCallback(this, 1);
    mCallback6 = new uk.co.peldaria.qiblafinder.prayertimes.generated.callback.ClickCallback(this, 2);
    // Must come after the callbacks exist, because the bind pass it queues attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both masks, 0x5 and 0x4, so it refreshes the model views and attaches
        // the click listeners.
        mDirtyFlags = 0x4L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 21 is the listener and 22 the model; any other id returns false.
    if (21 == variableId) {
      setListener((OnAdapterClickListener) variable);
    }
    else if (22 == variableId) {
      setModel((RemainderPrayerTimesModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable OnAdapterClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x2 is in neither mask, so this only records the listener; clicks read it later.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  public void setModel(@Nullable RemainderPrayerTimesModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 is in the 0x5 mask, so the four model-driven views refresh on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a setter during binding schedules another pass.
      mDirtyFlags = 0;
    }
    boolean modelEnabled = false;
    // Holds a string resource id that setText(int) resolves, not the text itself.
    int modelGetTitle = 0;
    uk.co.peldaria.qiblafinder.prayertimes.ui.remainder.room.times.RemainderPrayerTimesModel model = mModel;
    java.lang.String modelAdhanName = null;

    if ((dirtyFlags & 0x5L) != 0) {



            // A null model leaves the switch off, the title id 0 and the adhan name null.
            if (model != null) {
                // read model.enabled
                modelEnabled = model.isEnabled();
                // read model.getTitle
                modelGetTitle = model.getTitle();
                // read model.adhanName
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
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.imageEnabled, modelEnabled);
      // The adapter receives the whole model, even when it is null, and formats the minutes text
      // itself.
      uk.co.peldaria.qiblafinder.prayertimes.ui.remainder.RemainderBindingAdapter.bindMinutesBefore(this.textMinBefore, model);
      // The int overload treats modelGetTitle as a string resource id.
      this.textPrayerName.setText(modelGetTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSelectedAdhan, modelAdhanName);
    }
    // Runs only after invalidateAll, normally once at construction.
    if ((dirtyFlags & 0x4L) != 0) {

      this.imageEnabled.setOnClickListener(mCallback7);
      this.mboundView0.setOnClickListener(mCallback5);
      this.textMinBefore.setOnClickListener(mCallback6);
    }
  }
  /**
   * Called by the ClickCallback instances with their source id. The fields are copied to locals
   * once, so a setter running during dispatch cannot mix an old listener with a new model.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // model
    uk.co.peldaria.qiblafinder.prayertimes.ui.remainder.room.times.RemainderPrayerTimesModel model = mModel;
    // listener
    uk.co.peldaria.qiblafinder.prayertimes.ui.remainder.RemainderPrayerTimesAdapter.OnAdapterClickListener listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    // With no listener the click is ignored; the model is passed on even when it is null.
    listenerJavaLangObjectNull = (listener) != (null);
    switch(sourceId) {
      // A click on the enable switch calls onItemRemoved with the row's model.
      case 3: {
        if (listenerJavaLangObjectNull) {


          listener.onItemRemoved(model);
        }
        break;
      }
      // A click on the row's root layout calls onItemClicked.
      case 1: {
        if (listenerJavaLangObjectNull) {


          listener.onItemClicked(model);
        }
        break;
      }
      // A click on the minutes text calls onItemToggled.
      case 2: {
        if (listenerJavaLangObjectNull) {


          listener.onItemToggled(model);
        }
        break;
      }
    }
  }
}
