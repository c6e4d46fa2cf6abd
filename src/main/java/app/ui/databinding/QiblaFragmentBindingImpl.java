/*
 * Concrete binding for the qibla_fragment layout, which switches the screen between a camera
 * section and a compass section. A LiveData Boolean from the view model decides which one shows.
 * executeBindings reads it, swaps tab drawables and backgrounds, shows one included layout and
 * hides the other, and sets the selected state of the two texts. Taps on the top and middle tabs
 * reach onClick through ActionClickListener, which calls setCompassLocked on the fragment
 * variable. State flows through mDirtyFlags: setters, LiveData changes and invalidateAll set bits
 * under a lock, and executeBindings takes and clears them in one step.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import uk.co.peldaria.qiblafinder.prayertimes.ui.qibla.QiblaFragment;
import callback.ActionClickListener;
import app.qibla.QiblaBindingAdapters;
import uk.co.peldaria.qiblafinder.prayertimes.BR;
import uk.co.peldaria.qiblafinder.prayertimes.ui.qibla.QiblaViewModel;
import res.DrawableIds;
import app.R.LayoutIds;
import app.R.ViewIds;

public class QiblaFragmentBindingImpl extends QiblaFragmentBinding implements ActionClickListener.ClickActionHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The includes sit under the root at index 0. The compass layout fills slot 7 and the
        // camera layout slot 8, which is why the constructor casts those two slots to the nested
        // binding types.
        sIncludes.setIncludes(0, new String[] {"qibla_compass_layout", "qibla_camera_layout"}, new int[] {7, 8}, new int[] {LayoutIds.qibla_compass_layout, LayoutIds.qibla_camera_layout});
        sViewsWithIds = new SparseIntArray();
        // layout_bottom is found by id into slot 9. The remaining slots 1 to 6 are filled by
        // mapBindings from the layout's bound views, giving 10 slots in total.
        sViewsWithIds.put(ViewIds.layout_bottom, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mOnCompassClickListener;
    /**
     * Both listeners are created once in the constructor with fixed action codes, 0x1 for compass
     * and 0x2 for camera, and are reused on every pass.
     */
    private final View.OnClickListener mOnCameraClickListener;

    /**
     * Bits: 0x1 camera layout, 0x2 compass layout, 0x4 LiveData value, 0x8 fragment, 0x10 view
     * model, 0x20 full invalidation. Starting at -1 makes everything pending.
     */
    private long mDirtyFlags = -1L;

    public QiblaFragmentBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QiblaFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields, ids 0 to 2, which match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (app.ui.databinding.CameraBinding) bindings[8]
            , (app.ui.databinding.CompassBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.imageStart.setTag(null);
        this.imageEnd.setTag(null);
        this.layoutTop.setTag(null);
        this.layoutMiddle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the two included bindings, whose execution it later
        // drives from executeBindings.
        setContainedBinding(this.cameraLayout);
        setContainedBinding(this.compassLayout);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        setRootTag(root);
            // listeners
        mOnCompassClickListener = new ActionClickListener(this, 0x1);
        mOnCameraClickListener = new ActionClickListener(this, 0x2);
            // Invalidate all binding expressions.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, so waiting on this binding means
        // waiting for the whole tree.
        if (compassLayout.hasPendingBindings()) {
            return true;
        }
        if (cameraLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is matched by both checks in executeBindings, so the next pass rewrites
                // every view and attaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        // The included layouts are invalidated too, so they redo their own full pass together with
        // this one.
        compassLayout.invalidateAll();
        cameraLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the included layouts and slot 2 is the view model's LiveData, the slot
        // given to updateLiveDataRegistration below.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraLayout((app.ui.databinding.CameraBinding) object, fieldId);
            case 1 :
                return onChangeCompassLayout((app.ui.databinding.CompassBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraLayout(CameraBinding CameraLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompassLayout(CompassBinding CompassLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 sets 0x4, which makes the next executeBindings re-read the LiveData value
     * and update the tabs.
     */
    private boolean onChangeViewModelLiveData(LiveData viewModelLiveData, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared inside the lock, so a change arriving while views are
            // being updated sets new bits for the following pass rather than being lost.
            mDirtyFlags = 0;
        }
        QiblaViewModel viewModel = this.viewModel;
        Boolean viewModelLiveDataValue = null;
        Drawable imageStartDrawable = null;
        // 0x34: the live data (0x4), the view model (0x10) or everything (0x20) changed
        long viewModelDirtyFlags = dirtyFlags & 0x34L;
        Drawable imageEndDrawable;
        int cameraLayoutVisibility;
        Drawable layoutTopBackground;
        int compassLayoutVisibility;
        boolean notCameraMode;
        Drawable layoutMiddleBackground;
        if (viewModelDirtyFlags != 0) {
            LiveData viewModelLiveData;
            if (viewModel != null) {
                // read viewModel.isCameraCompassSelected()
                viewModelLiveData = viewModel.isCameraCompassSelected();
            } else {
                viewModelLiveData = null;
            }
            // Registering on each pass keeps the observer on the current view model's LiveData.
            // Passing null removes the previous registration when the view model is cleared.
            updateLiveDataRegistration(2, viewModelLiveData);
            if (viewModelLiveData != null) {
                // read viewModel.isCameraCompassSelected().getValue()
                viewModelLiveDataValue = (Boolean) viewModelLiveData.getValue();
            }
            // safeUnbox turns a null Boolean, from a missing view model or an unset LiveData, into
            // false, so the compass layout is what shows by default.
            boolean cameraMode = ViewDataBinding.safeUnbox(viewModelLiveDataValue);
            if (viewModelDirtyFlags != 0) {
                dirtyFlags |= cameraMode ? 174720L : 87360L;
            }
            // When the value is true, the start image uses its selected drawable and the top tab
            // the selected background, while the middle tab and end image use their plain ones.
            // When it is false, each pair is reversed.
            imageStartDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageStart.getContext(), cameraMode ? DrawableIds.ic_start_selected : DrawableIds.ic_start);
            layoutMiddleBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutMiddle.getContext(), cameraMode ? DrawableIds.bg_tab : DrawableIds.bg_tab_selected);
            notCameraMode = !cameraMode;
            // Exactly one included layout is VISIBLE, camera when true and compass when false, and
            // the other is GONE.
            cameraLayoutVisibility = cameraMode ? View.VISIBLE : View.GONE;
            imageEndDrawable = cameraMode ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageEnd.getContext(), DrawableIds.ic_end) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageEnd.getContext(), DrawableIds.ic_end_selected);
            compassLayoutVisibility = cameraMode ? View.GONE : View.VISIBLE;
            layoutTopBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutTop.getContext(), cameraMode ? DrawableIds.bg_tab_selected : DrawableIds.bg_tab);
        } else {
            // These placeholders are never applied: without a bit from 0x34, the view updates
            // below are skipped.
            imageEndDrawable = null;
            layoutTopBackground = null;
            layoutMiddleBackground = null;
            viewModelLiveDataValue = null;
            compassLayoutVisibility = 0;
            cameraLayoutVisibility = 0;
            notCameraMode = false;
        }
        // Same mask as above, so views are touched only when the value, the view model or
        // everything may have changed.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageStart, imageStartDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageEnd, imageEndDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutTop, layoutTopBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutMiddle, layoutMiddleBackground);
            this.cameraLayout.getRoot().setVisibility(cameraLayoutVisibility);
            this.compassLayout.getRoot().setVisibility(compassLayoutVisibility);
            // textTitle receives the possibly null Boolean while textSubtitle gets the negated
            // unboxed value. With a null value, the title therefore gets null and the subtitle
            // true.
            QiblaBindingAdapters.setSelectedState(this.textTitle, viewModelLiveDataValue);
            QiblaBindingAdapters.setSelectedState(this.textSubtitle, notCameraMode);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers. The
        // top tab then sends action 0x2 and the middle tab action 0x1.
        if ((dirtyFlags & 0x20L) != 0) {
            this.layoutTop.setOnClickListener(mOnCameraClickListener);
            this.layoutMiddle.setOnClickListener(mOnCompassClickListener);
        }
        // The included bindings run at the end of every pass, after their visibility has been set,
        // whether or not bits 0x1 or 0x2 were set.
        ViewDataBinding.executeBindingsOn(compassLayout);
        ViewDataBinding.executeBindingsOn(cameraLayout);
    }
    /**
     * The fragment is read only when a click arrives, so bit 0x8 is not tested by either check in
     * executeBindings. requestRebind still schedules a pass.
     */
    @Override
    public void setFragment(@Nullable QiblaFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in the 0x34 mask, so the next pass reads isCameraCompassSelected from the new
     * view model and moves the LiveData registration to it. A null view model yields the compass
     * layout.
     */
    @Override
    public void setViewModel(@Nullable QiblaViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Routes by BR id to the typed setters. Any other id returns false, meaning the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((QiblaFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((QiblaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
	/**
	 * The owner is passed down so the included layouts use the same owner as this binding, which
	 * LiveData observation through data binding needs.
	 */
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		compassLayout.setLifecycleOwner(lifecycleOwner);
		cameraLayout.setLifecycleOwner(lifecycleOwner);
	}
    /**
     * action is the code given to ActionClickListener: 0x2 from the top tab calls
     * setCompassLocked(true), and 0x1 from the middle tab calls setCompassLocked(false). The
     * fragment is read once into a local so it cannot become null between the check and the call,
     * and with no fragment a tap does nothing.
     */
    @Override
public final void onClick(int action, android.view.View callbackArg_0) {
        switch(action) {
            case 0x2: {
                final QiblaFragment fragmentSetCompassLockedTrueToViewOnClickListenerViewModelCached = this.fragment;
                if (fragmentSetCompassLockedTrueToViewOnClickListenerViewModelCached != null) {
                    fragmentSetCompassLockedTrueToViewOnClickListenerViewModelCached.setCompassLocked(true);

                }
                break;
            }
case 0x1: {
                final QiblaFragment fragmentSetCompassLockedFalseToViewOnClickListenerViewModelCached = this.fragment;
                if (fragmentSetCompassLockedFalseToViewOnClickListenerViewModelCached != null) {
                    fragmentSetCompassLockedFalseToViewOnClickListenerViewModelCached.setCompassLocked(false);

                }
                break;
            }
        }
    }
}
