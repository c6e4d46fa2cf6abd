/*
 * Base data binding for a list screen. The constructor forwards the base arguments to
 * ViewDataBinding and keeps the RecyclerView. getViewModel returns whatever a subclass's
 * setViewModel stored in mViewModel, which is null before that.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrevel.ui.SharedViewModel;

/**
 * Holds a single RecyclerView. The SharedViewModel comes in through setViewModel.
 */
public abstract class ListBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;
    protected SharedViewModel mViewModel;

    public abstract void setViewModel(SharedViewModel sharedViewModel);

    public SharedViewModel getViewModel() {
        return mViewModel;
    }

    protected ListBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
