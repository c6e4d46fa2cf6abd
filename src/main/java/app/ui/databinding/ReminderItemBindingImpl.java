/*
 * Binds one reminder row of the prayer-time list. setReminderModel and setEnabled store a value,
 * set its bit and schedule a rebind. executeBindings snapshots and clears the bits, rewrites the
 * texts and switch state from the model, sets whether the switch can be used, and attaches the
 * three click listeners. Each listener is an ActionClickListener with a position that routes back
 * to onClick. onClick reads the current listener and model at click time and calls the matching
 * ReminderClickListener method.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ActionClickListener;
import reminder.ReminderBindings;
import uk.co.peldaria.qiblafinder.R;
import uk.co.peldaria.qiblafinder.prayertimes.BR;
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.ReminderAdapter;
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel;

/**
 * One prayer's reminder row: name, chosen adhan, minutes before and the on/off switch, which shows
 * the row's configIsEnabled and is enabled by the enabled variable. Clicks: the row opens the adhan
 * picker, the minutes text edits the minutes, the switch toggles. Dirty bits: 0x1 model, 0x2
 * enabled, 0x4 listener, 0x8 full rebind.
 */
public class ReminderItemBindingImpl extends ReminderItemBinding implements ActionClickListener.ClickActionHandler {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The six ids take slots 1 to 6; slot 0 is the ConstraintLayout root, found by its tag.
    sViewsWithIds.put(R.ViewIds.reminderGuideline, 1);
    sViewsWithIds.put(R.ViewIds.reminderIcon, 2);
    sViewsWithIds.put(R.ViewIds.reminderSwitch, 3);
    sViewsWithIds.put(R.ViewIds.reminderTitle, 4);
    sViewsWithIds.put(R.ViewIds.reminderTitleOptional, 5);
    sViewsWithIds.put(R.ViewIds.reminderTitleTime, 6);
  }

  private final ConstraintLayout rootLayout;
  /**
   * The listeners are built once per binding; their positions 1 to 3 select the case in onClick.
   */
  private final View.OnClickListener rowListener = new ActionClickListener(this, 1);
  private final View.OnClickListener minutesListener = new ActionClickListener(this, 2);
  private final View.OnClickListener switchListener = new ActionClickListener(this, 3);
  private long mDirtyFlags = -1;

  public ReminderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 7 slots are the root plus the six ids, with no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ReminderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing is observed, so model changes show only when setReminderModel is
    // called again.
    super(bindingComponent, root, 0, (Guideline) bindings[1], (AppCompatImageView) bindings[2],
        (SwitchCompat) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.viewModel == variableId) {
      setListener((ReminderAdapter.ReminderClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setReminderModel(ReminderPrayerTimesModel reminderModel) {
    this.mReminderModel = reminderModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setEnabled(Boolean enabled) {
    this.mEnabled = enabled;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setListener(ReminderAdapter.ReminderClickListener listener) {
    // Clicks read the listener when they happen, so nothing is redrawn.
    this.mListener = listener;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReminderPrayerTimesModel model = mReminderModel;
    // 0x9 means the model bit or a full rebind. For example, 0x1 after setReminderModel enters;
    // with a null model the views keep their old content.
    if ((dirtyFlags & 0x9L) != 0 && model != null) {
      TextViewBindingAdapter.setText(this.title, model.getTitle());
      TextViewBindingAdapter.setText(this.titleOptional, model.getAdhanName());
      ReminderBindings.setMinBeforeText(this.titleTime, model);
      // The checked state is read from configIsEnabled with the row's context on each pass; it is
      // not kept in a field.
      CompoundButtonBindingAdapter.setChecked(this.onOffButton, model.configIsEnabled(getRoot().getContext()));
    }
    // 0xa means the enabled bit or a full rebind. A null mEnabled unboxes to false, which disables
    // the switch.
    if ((dirtyFlags & 0xaL) != 0) {
      this.onOffButton.setEnabled(safeUnbox(mEnabled));
    }
    // Only on a full rebind such as the first pass, because the three listener objects never
    // change.
    if ((dirtyFlags & 0x8L) != 0) {
      this.rootLayout.setOnClickListener(rowListener);
      this.titleTime.setOnClickListener(minutesListener);
      this.onOffButton.setOnClickListener(switchListener);
    }
  }

  @Override
  public final void onClick(int actionPosition, View view) {
    ReminderAdapter.ReminderClickListener listener = mListener;
    ReminderPrayerTimesModel model = mReminderModel;
    // A click before both the listener and the model are set does nothing.
    if (listener == null || model == null) {
      return;
    }
    switch (actionPosition) {
      case 1:
        listener.onReminderClicked(model);
        break;
      case 2:
        listener.onReminderEdited(model);
        break;
      case 3:
        // The switch view itself is passed along with the model.
        listener.onSwitchToggled(this.onOffButton, model);
        break;
    }
  }
}
