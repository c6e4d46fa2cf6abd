/*
 * Holds the adhan picker screen's views: the adhan RecyclerView and the save button, found by id
 * under a LinearLayout root. A viewModel can be set through setVariable or setViewModel and read
 * back with getViewModel. No view expression uses it, so setting it neither sets a flag nor
 * requests a rebind. executeBindings only clears the 0x2 flag that invalidateAll sets.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.qiblafinder.prayertimes.BR;
import uk.co.peldaria.qiblafinder.prayertimes.R;
import uk.co.peldaria.qiblafinder.prayertimes.ui.adhan.AdhanViewModel;

/**
 * Adhan picker screen: the adhan list and the save button, found by id. The view model is held
 * for the fragment; no view is bound to it.
 */
public class FragmentAdhanBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The two ids take slots 1 and 2; slot 0 is the root.
    sViewsWithIds.put(R.id.adhanRecycler, 1);
    sViewsWithIds.put(R.id.saveButton, 2);
  }

  @NonNull public final RecyclerView adhanRecycler;

  @NonNull public final TextView saveButton;

  @NonNull private final LinearLayout mboundView0;

  @Nullable protected AdhanViewModel mViewModel;

  private long mDirtyFlags = -1;

  public FragmentAdhanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentAdhanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Zero local fields: no LiveData or observable is registered.
    super(bindingComponent, root, 0);
    this.adhanRecycler = (RecyclerView) bindings[1];
    this.saveButton = (TextView) bindings[2];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only bit this class ever sets; setViewModel does not touch the flags.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((AdhanViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable AdhanViewModel viewModel) {
    // There is no notifyPropertyChanged and no rebind: the views stay as they are, and only
    // getViewModel sees the new value.
    this.mViewModel = viewModel;
  }

  @Nullable
  public AdhanViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentAdhanBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_adhan view with the default component; the cast holds
    // only for a root of that layout.
    return (FragmentAdhanBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_adhan);
  }
}
