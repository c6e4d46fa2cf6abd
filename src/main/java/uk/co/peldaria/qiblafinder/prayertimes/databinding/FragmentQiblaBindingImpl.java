/*
 * Binds the Qibla screen, where a single Boolean LiveData, isCameraCompassSelected from
 * QiblaViewModel, chooses between a camera view and a compass view. That one value sets both tab
 * icons, both tab backgrounds, both tab texts' selected state and which included layout is
 * visible. Clicks on the two tab layouts call the QiblaFragment with true for the camera tab or
 * false for the compass tab. Setters and LiveData changes OR bits into mDirtyFlags, and
 * executeBindings copies and clears them, updates only what is dirty and then runs both included
 * bindings. Invalidation, the pending-bindings check and the lifecycle owner are all forwarded to
 * the two included bindings.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import bindingadapters.TextSelectionBinder;
import uk.co.peldaria.qiblafinder.prayertimes.generated.callback.ClickCallback;
import uk.co.peldaria.qiblafinder.prayertimes.ui.qibla.QiblaFragment;
import uk.co.peldaria.qiblafinder.prayertimes.ui.qibla.QiblaViewModel;

public class FragmentQiblaBindingImpl extends FragmentQiblaBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots; the include table says the root, index 0, holds two included layouts,
        // bound into slots 7 and 8 with their layout resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"qibla_compass_layout", "qibla_camera_layout"},
            new int[] {7, 8},
            new int[] {2131558679,
                2131558678});
        sViewsWithIds = new SparseIntArray();
        // Slot 9 becomes linearLayout3, a view with an id but no bound expression.
        sViewsWithIds.put(2131362469, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * Both click listeners are created once in the constructor and reused for the life of the
     * binding.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentQiblaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQiblaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 the camera included binding, 1 the compass included binding, 2
        // the selection LiveData.
        super(bindingComponent, root, 3
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (QiblaCameraLayoutBinding) bindings[8]
            , (QiblaCompassLayoutBinding) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            );
        this.imageCamera.setTag(null);
        this.imageCompass.setTag(null);
        this.layoutCamera.setTag(null);
        this.layoutCompass.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each included binding to this one so that their rebind requests go through this
        // binding.
        setContainedBinding(this.qiblaCameraLayout);
        setContainedBinding(this.qiblaCompassLayout);
        this.textCamera.setTag(null);
        this.textCompass.setTag(null);
        setRootTag(root);
        // The numbers 2 and 1 are the source ids that _internalCallbackOnClick switches on.
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, which is in both masks tested in executeBindings (0x34 and 0x20),
                // so a full pass updates everything and reattaches the listeners.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so a full refresh covers the whole view tree.
        qiblaCompassLayout.invalidateAll();
        qiblaCameraLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either included binding has something to bind.
        if (qiblaCompassLayout.hasPendingBindings()) {
            return true;
        }
        if (qiblaCameraLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing.
        if (18 == variableId) {
            setFragment((QiblaFragment) variable);
        }
        else if (27 == variableId) {
            setQiblaViewModel((QiblaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable QiblaFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The fragment is read only when a click fires, so this bit (0x8) is in no mask below;
            // the rebind it requests updates no view here.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setQiblaViewModel(@Nullable QiblaViewModel QiblaViewModel) {
        this.mQiblaViewModel = QiblaViewModel;
        synchronized(this) {
            // Bit 4 (0x10) is in 0x34, so a new view model makes the next pass fetch its LiveData
            // and move the observer to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so LiveData observed by the included bindings follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        qiblaCompassLayout.setLifecycleOwner(lifecycleOwner);
        qiblaCameraLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQiblaCameraLayout((QiblaCameraLayoutBinding) object, fieldId);
            case 1 :
                return onChangeQiblaCompassLayout((QiblaCompassLayoutBinding) object, fieldId);
            case 2 :
                return onChangeQiblaViewModelIsCameraCompassSelected((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A change in an included binding sets bit 0 or 1, which no mask tests; the included layouts
     * are refreshed instead by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeQiblaCameraLayout(QiblaCameraLayoutBinding QiblaCameraLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQiblaCompassLayout(QiblaCompassLayoutBinding QiblaCompassLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQiblaViewModelIsCameraCompassSelected(LiveData<Boolean> QiblaViewModelIsCameraCompassSelected, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen together under the lock, so a change during this pass sets
        // new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean qiblaViewModelIsCameraCompassSelectedValue = null;
        QiblaViewModel qiblaViewModel = mQiblaViewModel;
        boolean qiblaViewModelIsCameraCompassSelectedGetValue = false;
        Drawable imageCameraAndroidDrawableArrowCompassVectorHighlightedImageCameraAndroidDrawableArrowCameraVector = null;
        Drawable imageCompassAndroidDrawableArrowCompassHighlightedImageCompassAndroidDrawableArrowCompassHighlighted = null;
        Drawable layoutCompassAndroidDrawableBottomRoundCompassSelectedLayoutCompassAndroidDrawableBottomRoundCompassUnselected = null;
        int qiblaViewModelIsCameraCompassSelectedViewVISIBLEViewGONE = 0;
        LiveData<Boolean> qiblaViewModelIsCameraCompassSelected = null;
        Drawable qiblaViewModelIsCameraCompassSelectedLayoutCameraAndroidDrawableBottomRoundCompassUnselectedLayoutCameraAndroidDrawableBottomRoundCompassSelected = null;
        int qiblaViewModelIsCameraCompassSelectedViewGONEViewVISIBLE = 0;
        boolean textCompassBoolFalseTextCompassBoolFalseValue = false;

        // 0x34 is bit 2 (selection LiveData), bit 4 (view model replaced) and bit 5 (invalidate
        // all).
        if ((dirtyFlags & 0x34L) != 0) {
                if (qiblaViewModel != null) {
                    // read qiblaViewModel.isCameraCompassSelected()
                    qiblaViewModelIsCameraCompassSelected = qiblaViewModel.isCameraCompassSelected();
                }
            // Runs even when the LiveData is null, so observer slot 2 always follows the current
            // view model.
            updateLiveDataRegistration(2, qiblaViewModelIsCameraCompassSelected);

                if (qiblaViewModelIsCameraCompassSelected != null) {
                    // read qiblaViewModel.isCameraCompassSelected().getValue()
                    qiblaViewModelIsCameraCompassSelectedValue = qiblaViewModelIsCameraCompassSelected.getValue();
                }
            // safeUnbox turns a null Boolean into false, so with no view model or no value the
            // screen shows the compass state: camera layout GONE and compass layout VISIBLE.
            qiblaViewModelIsCameraCompassSelectedGetValue = ViewDataBinding.safeUnbox(qiblaViewModelIsCameraCompassSelectedValue);
                // branch bits of the selected state
                if((dirtyFlags & 0x34L) != 0) {
                    if(qiblaViewModelIsCameraCompassSelectedGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                // Each drawable is chosen from two resources by the selection flag and loaded with
                // the context of the view that will show it.
                imageCameraAndroidDrawableArrowCompassVectorHighlightedImageCameraAndroidDrawableArrowCameraVector = qiblaViewModelIsCameraCompassSelectedGetValue ? AppCompatResources.getDrawable(imageCamera.getContext(), 2131231226) : AppCompatResources.getDrawable(imageCamera.getContext(), 2131231227);
                imageCompassAndroidDrawableArrowCompassHighlightedImageCompassAndroidDrawableArrowCompassHighlighted = qiblaViewModelIsCameraCompassSelectedGetValue ? AppCompatResources.getDrawable(imageCompass.getContext(), 2131231234) : AppCompatResources.getDrawable(imageCompass.getContext(), 2131231233);
                layoutCompassAndroidDrawableBottomRoundCompassSelectedLayoutCompassAndroidDrawableBottomRoundCompassUnselected = qiblaViewModelIsCameraCompassSelectedGetValue ? AppCompatResources.getDrawable(layoutCompass.getContext(), 2131231067) : AppCompatResources.getDrawable(layoutCompass.getContext(), 2131231066);
                // The camera tab uses the same two background resources as the compass tab, in
                // reverse order, so the two tabs always show different backgrounds.
                qiblaViewModelIsCameraCompassSelectedLayoutCameraAndroidDrawableBottomRoundCompassUnselectedLayoutCameraAndroidDrawableBottomRoundCompassSelected = qiblaViewModelIsCameraCompassSelectedGetValue ? AppCompatResources.getDrawable(layoutCamera.getContext(), 2131231066) : AppCompatResources.getDrawable(layoutCamera.getContext(), 2131231067);
                // read qiblaViewModel.isCameraCompassSelected().getValue() ? View.VISIBLE : View.GONE
                qiblaViewModelIsCameraCompassSelectedViewVISIBLEViewGONE = ((qiblaViewModelIsCameraCompassSelectedGetValue) ? (View.VISIBLE) : (View.GONE));
                // read qiblaViewModel.isCameraCompassSelected().getValue() ? View.GONE : View.VISIBLE
                qiblaViewModelIsCameraCompassSelectedViewGONEViewVISIBLE = ((qiblaViewModelIsCameraCompassSelectedGetValue) ? (View.GONE) : (View.VISIBLE));

                // read !qiblaViewModel.isCameraCompassSelected().getValue()
                textCompassBoolFalseTextCompassBoolFalseValue = !(qiblaViewModelIsCameraCompassSelectedGetValue);
        }

        // Same mask as the read block, so views change only when the selection or view model
        // changed, or on a full refresh.
        if ((dirtyFlags & 0x34L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageCamera, imageCameraAndroidDrawableArrowCompassVectorHighlightedImageCameraAndroidDrawableArrowCameraVector);
            ImageViewBindingAdapter.setImageDrawable(this.imageCompass, imageCompassAndroidDrawableArrowCompassHighlightedImageCompassAndroidDrawableArrowCompassHighlighted);
            ViewBindingAdapter.setBackground(this.layoutCamera, qiblaViewModelIsCameraCompassSelectedLayoutCameraAndroidDrawableBottomRoundCompassUnselectedLayoutCameraAndroidDrawableBottomRoundCompassSelected);
            ViewBindingAdapter.setBackground(this.layoutCompass, layoutCompassAndroidDrawableBottomRoundCompassSelectedLayoutCompassAndroidDrawableBottomRoundCompassUnselected);
            // The two included layouts get opposite visibilities, so exactly one of them is shown.
            this.qiblaCameraLayout.getRoot().setVisibility(qiblaViewModelIsCameraCompassSelectedViewVISIBLEViewGONE);
            this.qiblaCompassLayout.getRoot().setVisibility(qiblaViewModelIsCameraCompassSelectedViewGONEViewVISIBLE);
            // The camera text gets the raw Boolean, which can be null, while the compass text gets
            // the negated unboxed value; with a null value the compass text receives true.
            TextSelectionBinder.setSelected(this.textCamera, qiblaViewModelIsCameraCompassSelectedValue);
            TextSelectionBinder.setSelected(this.textCompass, textCompassBoolFalseTextCompassBoolFalseValue);
        }
        // The listeners never change, so they are attached only on a full refresh, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x20L) != 0) {
            this.layoutCamera.setOnClickListener(mCallback2);
            this.layoutCompass.setOnClickListener(mCallback1);
        }

        // The included layouts are bound after this binding's own views, on every pass.
        executeBindingsOn(qiblaCompassLayout);
        executeBindingsOn(qiblaCameraLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // fragment
                QiblaFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // Source 1 is the compass tab's listener, so it passes false.
                    fragment.showIntersAndChangeSelection(false);
                }
                break;
            }
            case 2: {
                // fragment
                QiblaFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // Source 2 is the camera tab's listener, so it passes true.
                    fragment.showIntersAndChangeSelection(true);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): qiblaCameraLayout
        flag 1 (0x2L): qiblaCompassLayout
        flag 2 (0x4L): qiblaViewModel.isCameraCompassSelected
        flag 3 (0x8L): fragment
        flag 4 (0x10L): qiblaViewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
