/*
 * Declares the data binding for the layout whose id LayoutIds.fragmentBlessedDays holds: an
 * included city row with its own binding, a container and a RecyclerView, plus a BlessedViewModel
 * variable that a concrete subclass sets through setListModel.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import blessed.BlessedViewModel;
import resources.LayoutIds;

public abstract class BlessedListBinding extends ViewDataBinding {
  @NonNull
  public final CityRowBinding cityRow;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView list;

  /**
   * getListModel returns this field; it is null until a subclass assigns it.
   */
  @Bindable
  protected BlessedViewModel listModel;

  protected BlessedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CityRowBinding cityRow, LinearLayout listContainer, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityRow = cityRow;
    this.listContainer = listContainer;
    this.list = list;
  }

  public abstract void setListModel(@Nullable BlessedViewModel listModel);

  @Nullable
  public BlessedViewModel getListModel() {
    return listModel;
  }

  @NonNull
  public static BlessedListBinding bind(@NonNull View view) {
    // The only factory here is bind; it uses the default component and casts the result.
    return (BlessedListBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragmentBlessedDays);
  }
}
