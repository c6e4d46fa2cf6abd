/*
 * Concrete binding for fragment_dhikr: shows the view model's current count and target as text and
 * routes clicks on three images to increment, decrementTarget and incrementTarget. State changes
 * set bits in mDirtyFlags: 0x4 from setDhikrViewModel, 0x1 or 0x2 from LiveData emissions through
 * onFieldChange, and 0x8 from invalidateAll, and each path requests a rebind. executeBindings
 * takes the flags under the lock, reads only the dirty groups, re-registers observers on the
 * target and count LiveData and writes the matching text views. Click listeners are attached only
 * on a full invalidate, while click handling reads the current mDhikrViewModel at click time.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.BR;
import uk.co.peldaria.qiblafinder.prayertimes.R;

public class FragmentDhikrBindingImpl extends FragmentDhikrBinding implements uk.co.peldaria.qiblafinder.prayertimes.generated.callback.ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 11 hold views with an id but no expression; slots 0 to 5 are the root,
     * textCounter, imageCount, imageMinusTarget, textTarget and imagePlusTarget, as the
     * constructor's casts show.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 6);
        sViewsWithIds.put(R.id.textSelectedDhikr, 7);
        sViewsWithIds.put(R.id.btnAddDhikr, 8);
        sViewsWithIds.put(R.id.imageSettings, 9);
        sViewsWithIds.put(R.id.layotTarget, 10);
        sViewsWithIds.put(R.id.textResetCounter, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Each listener is a ClickCallback carrying a source id: mCallback10 has id 1 for imageCount,
     * mCallback11 id 2 for imageMinusTarget, and mCallback12 id 3 for imagePlusTarget.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public FragmentDhikrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDhikrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches local field ids 0 (target) and 1 (count) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.imageCount.setTag(null);
        this.imageMinusTarget.setTag(null);
        this.imagePlusTarget.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCounter.setTag(null);
        this.textTarget.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new uk.co.peldaria.qiblafinder.prayertimes.generated.callback.ClickCallback(this, 3);
        // The ids given here are the case labels of _internalCallbackOnClick; the callbacks must
        // exist before invalidateAll, because the first executeBindings attaches them.
        mCallback10 = new uk.co.peldaria.qiblafinder.prayertimes.generated.callback.ClickCallback(this, 1);
        mCallback11 = new uk.co.peldaria.qiblafinder.prayertimes.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches click listeners and it also lies in both text
                // masks, so this one value triggers a full bind.
                mDirtyFlags = 0x8L;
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
        // Only the view-model id is accepted; other ids return false and change nothing.
        if (16 == variableId) {
            setDhikrViewModel((app.dhikr.DhikrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDhikrViewModel(@Nullable app.dhikr.DhikrViewModel DhikrViewModel) {
        this.mDhikrViewModel = DhikrViewModel;
        synchronized(this) {
            // 0x4 lies in both text masks but is not 0x8, so a new view model refreshes both texts
            // and observers without reattaching listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDhikrViewModelCurTarget((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDhikrViewModelCurCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDhikrViewModelCurTarget(androidx.lifecycle.LiveData<java.lang.Integer> DhikrViewModelCurTarget, int fieldId) {
        // Any LiveData emission arrives as BR._all and marks the target group dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the count group, which uses bit 0x2.
     */
    private boolean onChangeDhikrViewModelCurCount(androidx.lifecycle.LiveData<java.lang.Integer> DhikrViewModelCurCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set while this pass runs survive for the next pass, because the copy and the
            // clear happen together under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dhikrViewModelCurCountToString = null;
        java.lang.String dhikrViewModelCurTargetToString = null;
        app.dhikr.DhikrViewModel dhikrViewModel = mDhikrViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> dhikrViewModelCurCount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> dhikrViewModelCurTarget = null;
        java.lang.Integer dhikrViewModelCurTargetGetValue = null;
        java.lang.Integer dhikrViewModelCurCountGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. Example: after only a count emission the flags are 0x2, 0x2 &
            // 0xd is 0, and the target is neither read nor written.
            if ((dirtyFlags & 0xdL) != 0) {

                if (dhikrViewModel != null) {
                    // read dhikrViewModel.curTarget
                    dhikrViewModelCurTarget = dhikrViewModel.getTarget();
                }
                // Runs with null too, so the observer on a previous view model's target LiveData
                // is released.
                updateLiveDataRegistration(0, dhikrViewModelCurTarget);


                if (dhikrViewModelCurTarget != null) {
                    // read dhikrViewModel.curTarget.getValue()
                    dhikrViewModelCurTargetGetValue = dhikrViewModelCurTarget.getValue();
                }


                // A missing view model, LiveData or value leaves the text null rather than
                // producing a string.
                if (dhikrViewModelCurTargetGetValue != null) {
                    // read dhikrViewModel.curTarget.getValue().toString()
                    dhikrViewModelCurTargetToString = dhikrViewModelCurTargetGetValue.toString();
                }
            }
            // 0xe is 0x2|0x4|0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                if (dhikrViewModel != null) {
                    // read dhikrViewModel.curCount
                    dhikrViewModelCurCount = dhikrViewModel.getCount();
                }
                // Slot 1 matches case 1 of onFieldChange.
                updateLiveDataRegistration(1, dhikrViewModelCurCount);


                if (dhikrViewModelCurCount != null) {
                    // read dhikrViewModel.curCount.getValue()
                    dhikrViewModelCurCountGetValue = dhikrViewModelCurCount.getValue();
                }


                // For example, a count of 7 becomes the text "7".
                if (dhikrViewModelCurCountGetValue != null) {
                    // read dhikrViewModel.curCount.getValue().toString()
                    dhikrViewModelCurCountToString = dhikrViewModelCurCountGetValue.toString();
                }
            }
        }
        // Only a full invalidate reaches this; view-model changes need no new listeners because
        // each click reads mDhikrViewModel afresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageCount.setOnClickListener(mCallback10);
            this.imageMinusTarget.setOnClickListener(mCallback11);
            this.imagePlusTarget.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCounter, dhikrViewModelCurCountToString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTarget, dhikrViewModelCurTargetToString);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from mCallback10, set on imageCount.
            case 1: {
                // localize variables for thread safety
                // dhikrViewModel
                app.dhikr.DhikrViewModel dhikrViewModel = mDhikrViewModel;
                // dhikrViewModel != null
                boolean dhikrViewModelJavaLangObjectNull = false;



                dhikrViewModelJavaLangObjectNull = (dhikrViewModel) != (null);
                // A click with no view model set does nothing.
                if (dhikrViewModelJavaLangObjectNull) {


                    dhikrViewModel.increment();
                }
                break;
            }
            // Id 2 comes from mCallback11 on imageMinusTarget.
            case 2: {
                // localize variables for thread safety
                // dhikrViewModel
                app.dhikr.DhikrViewModel dhikrViewModel = mDhikrViewModel;
                // dhikrViewModel != null
                boolean dhikrViewModelJavaLangObjectNull = false;



                dhikrViewModelJavaLangObjectNull = (dhikrViewModel) != (null);
                if (dhikrViewModelJavaLangObjectNull) {


                    dhikrViewModel.decrementTarget();
                }
                break;
            }
            // Id 3 comes from mCallback12 on imagePlusTarget.
            case 3: {
                // localize variables for thread safety
                // dhikrViewModel
                app.dhikr.DhikrViewModel dhikrViewModel = mDhikrViewModel;
                // dhikrViewModel != null
                boolean dhikrViewModelJavaLangObjectNull = false;



                dhikrViewModelJavaLangObjectNull = (dhikrViewModel) != (null);
                if (dhikrViewModelJavaLangObjectNull) {


                    dhikrViewModel.incrementTarget();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dhikrViewModel.curTarget
        flag 1 (0x2L): dhikrViewModel.curCount
        flag 2 (0x4L): dhikrViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
