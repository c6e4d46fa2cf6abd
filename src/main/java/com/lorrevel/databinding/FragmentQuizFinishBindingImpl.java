/*
 * Connects the quiz-finish screen's two text buttons to a QuizFinishFragment: textPlayAgain calls
 * playAgain and textNextPart calls startNextPart. Each button gets a ClickCallback whose id, 1 or
 * 2, selects the branch in _internalCallbackOnClick. executeBindings attaches the listeners only
 * on a full refresh. Because the fragment is read at click time, changing the fragment needs no
 * view update.
 */
package com.lorrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevel.BR;
import com.lorrevel.R;

import uk.co.peldaria.qiblafinder.prayertimes.generated.callback.ClickCallback;

public class FragmentQuizFinishBindingImpl extends FragmentQuizFinishBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These are ids for views with no binding expression, placed in slots 3 to 8 of the 9-slot
        // array. Slot 0 is the root, and slots 1 and 2 hold textPlayAgain and textNextPart.
        sViewsWithIds.put(R.id.quiz_img_quiz_start, 3);
        sViewsWithIds.put(R.id.bg_quiz_start_up, 4);
        sViewsWithIds.put(R.id.bg_quiz_start_down, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.text_part, 7);
        sViewsWithIds.put(R.id.rv_parts, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentQuizFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQuizFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields: the layout binds no LiveData, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textNextPart.setTag(null);
        this.textPlayAgain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 1);
        mCallback6 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag and the only bit that executeBindings tests.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.fragment == variableId) {
            setFragment((com.lorrevel.ui.finish.QuizFinishFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.lorrevel.ui.finish.QuizFinishFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No block in executeBindings tests flag 0x1, so the rebind it requests finds nothing
            // to change; the click handlers read mFragment when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are set once per full refresh: mCallback6 (id 2) goes on textNextPart and
        // mCallback5 (id 1) on textPlayAgain.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textNextPart.setOnClickListener(mCallback6);
            this.textPlayAgain.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown sourceId matches no case and is ignored. In each case mFragment is copied
        // into a local before the null check, so with no fragment the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.lorrevel.ui.finish.QuizFinishFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.playAgain();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.lorrevel.ui.finish.QuizFinishFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.startNextPart();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
