/*
 * Binds fragment_quiz_history's RecyclerView to the answers LiveData of a SharedViewModel. Bits in
 * mDirtyFlags record what changed: 1 for a new LiveData value, 2 for a new view model and 4 for a
 * full invalidation. Setters and field changes set bits and ask for a rebind; executeBindings
 * later reads and clears all of them, re-registers on the current LiveData and hands its value to
 * QuizHistoryBindings.setAnswers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevel.BR;
import com.lorrevel.ui.SharedViewModel;
import com.lorrevel.ui.history.QuizHistoryBindings;

import java.util.List;

/**
 * fragment_quiz_history: the list shows the view model's saved answers (slot 1, by tag).
 */
public class QuizHistoryBindingImpl extends ListBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = null;
    /**
     * Starts at -1, every bit set, so a binding counts as pending from the start; the constructor
     * then sets it to 4 through invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    public QuizHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Two views are mapped: index 0 is the root LinearLayout and index 1 the RecyclerView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, VIEW_ID_MAP));
    }

    private QuizHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field: the view model's answers LiveData (id 0).
        super(bindingComponent, view, 1, (RecyclerView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags by which mapBindings found these views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit; because executeBindings tests the mask 7, this bit alone
            // makes the list rebind.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here; any other variable id is
            // reported as not set by returning false.
            setViewModel((SharedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SharedViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 records that the view model was replaced; the rebind request below is what
            // later runs executeBindings.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the answers LiveData, is watched, and LiveData changes arrive with
        // the field id BR._all.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a change that arrives during
            // binding sets new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SharedViewModel viewModel = this.mViewModel;
        List answers = null;
        // 7 covers all three bits, so any change rebinds the list; a LiveData emission alone gives
        // flags 1 and still passes.
        if ((dirtyFlags & 7) != 0) {
            LiveData viewModelAnswers = null;
            if (viewModel != null) {
                viewModelAnswers = viewModel.getQuizAnswerModels();
            }
            // Moves observation of slot 0 to the current view model's LiveData; with a null view
            // model the slot is left unregistered.
            updateLiveDataRegistration(0, viewModelAnswers);
            if (viewModelAnswers != null) {
                answers = (List) viewModelAnswers.getValue();
            }
            // Called with null when there is no view model or the LiveData has no value yet.
            QuizHistoryBindings.setAnswers(this.recyclerView, answers);
        }
    }
}
