/*
 * Declares the data binding for fragment_asmaul_husna_list, whose one view field is a RecyclerView
 * and whose one variable is a ScriptureViewModel; a concrete subclass implements setViewModel. The
 * inflate and bind overloads without a component fall back to DataBindingUtil's default component,
 * and each path resolves the binding from the same layout id.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.qiblafinder.prayertimes.R;
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.ScriptureViewModel;

/**
 * Abstract base for fragment_asmaul_husna_list: the list of names and the view model it shows.
 */
public abstract class AsmaulHusnaListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read back by getViewModel; null until a subclass assigns it.
   */
  @Bindable
  protected ScriptureViewModel mViewModel;

  protected AsmaulHusnaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ScriptureViewModel viewModel);

  @Nullable
  public ScriptureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AsmaulHusnaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AsmaulHusnaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot takes effect only when root is not null.
    return ViewDataBinding.<AsmaulHusnaListBinding>inflateInternal(inflater, R.layout.fragment_asmaul_husna_list, root, attachToRoot, component);
  }

  public static AsmaulHusnaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AsmaulHusnaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_asmaul_husna_list.
    return (AsmaulHusnaListBinding) bind(component, view, R.layout.fragment_asmaul_husna_list);
  }
}
