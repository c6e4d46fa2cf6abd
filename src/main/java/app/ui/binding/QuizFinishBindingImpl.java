/*
 * Binds the quiz-finish screen's two tappable texts to navigation on a QuizFinishFragment. The
 * constructor maps nine slots, passes them to QuizFinishBinding, creates two click callbacks and
 * calls invalidateAll. The first executeBindings then attaches the callbacks. onClick routes by
 * source id: 1, on titleText, calls goBack, and 2, on doneText, calls goToNextSection, each
 * reading the current fragment at tap time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevel.ui.finish.QuizFinishFragment;

import callback.ActionClickListener;
import com.lorrevel.BR;
import res.ViewIds;

/**
 * No observed fields: localFieldCount is 0 and onFieldChange always returns false.
 */
public class QuizFinishBindingImpl extends QuizFinishBinding implements ActionClickListener.ClickActionHandler {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Source id 1 is attached to titleText and leads to goBack.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Source id 2 is attached to doneText and leads to goToNextSection.
     */
    private final View.OnClickListener mCallback3;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1;
    private final NestedScrollView mboundView0;

    static {
        // By these entries, the view with id infoText lands in slot 6, which is passed as
        // infoText. The doneText field is slot 2.
        VIEW_ID_MAP.put(ViewIds.trophyImage, 3);
        VIEW_ID_MAP.put(ViewIds.starImage, 4);
        VIEW_ID_MAP.put(ViewIds.scoreImage, 5);
        VIEW_ID_MAP.put(ViewIds.infoText, 6);
        VIEW_ID_MAP.put(ViewIds.scoreText, 7);
        VIEW_ID_MAP.put(ViewIds.resultList, 8);
    }

    public QuizFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Nine slots: 0 is the root scroll view, 1 and 2 are the two tappable texts, and 3 to 8
        // are the views from VIEW_ID_MAP.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEW_ID_MAP));
    }

    private QuizFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (RecyclerView) bindings[8], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[6]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two texts that get listeners have their tags cleared.
        this.doneText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        this.mCallback2 = new ActionClickListener(this, 1);
        this.mCallback3 = new ActionClickListener(this, 2);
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
            // Bit 2 is the only one executeBindings tests. Bit 1 comes from setFragment.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.fragment is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((QuizFinishFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(QuizFinishFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Triggers no view change, since executeBindings ignores bit 1. The listeners already read mFragment
            // on each tap.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        QuizFinishFragment fragment;
        // Ids other than 1 and 2 are ignored, and a null fragment makes a tap do nothing.
        if (sourceId == 1) {
            fragment = this.mFragment;
            if (fragment != null) {
                fragment.goBack();
            }
        } else if (sourceId == 2) {
            fragment = this.mFragment;
            if (fragment != null) {
                fragment.goToNextSection();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a concurrent change for the next
            // pass.
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            // The listeners never change, so they are set only when invalidateAll has set bit 2.
            this.doneText.setOnClickListener(this.mCallback3);
            this.titleText.setOnClickListener(this.mCallback2);
        }
    }
}
