/*
 * Abstract binding for a reminder day item, exposing its LinearLayout root, a TextView and a
 * bindable ReminderDayModel held in mRemainderDayModel. The inflate and bind overloads reduce to
 * two ViewDataBinding calls that use one shared id. A subclass must implement setRemainderDayModel
 * so that the views refresh.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.days.ReminderDayModel;

public abstract class ItemReminderDaysBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textRemainderDay;

  /**
   * Read through getRemainderDayModel and written only by the subclass setter, which also marks
   * the binding dirty.
   */
  @Bindable
  protected ReminderDayModel mRemainderDayModel;

  protected ItemReminderDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView textRemainderDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textRemainderDay = textRemainderDay;
  }

  @Nullable
  public ReminderDayModel getRemainderDayModel() {
    return mRemainderDayModel;
  }

  public abstract void setRemainderDayModel(@Nullable ReminderDayModel remainderDayModel);

  @NonNull
  public static ItemReminderDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReminderDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReminderDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ItemReminderDaysBinding>inflateInternal(inflater, 2131558569, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemReminderDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReminderDaysBinding>inflateInternal(inflater, 2131558569, root, attachToRoot, component);
  }

  public static ItemReminderDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReminderDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // This returns this type only when the view came from the layout matching this id; otherwise
    // the cast fails.
    return (ItemReminderDaysBinding)bind(component, view, 2131558569);
  }
}
