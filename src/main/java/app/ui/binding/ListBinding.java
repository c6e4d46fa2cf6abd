package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import state.QuestionState;

/**
 * Holds a single RecyclerView. The QuestionState comes in through setViewModel.
 */
public abstract class ListBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;
    protected QuestionState mViewModel;

    public abstract void setViewModel(QuestionState questionState);

    protected ListBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
