/*
 * Declares the typed views of the qibla_fragment layout: two tab images, three LinearLayouts and
 * two texts. It also holds nested bindings for the camera and compass sections and two bindable
 * variables, the fragment and its view model. Getters read the protected fields directly. The
 * setters are abstract, so the concrete binding can mark its dirty flags and schedule a rebind
 * when a variable changes. The static bind methods turn an already inflated view into this binding
 * through ViewDataBinding.bind, using the default component unless one is given.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.ui.qibla.QiblaFragment;
import uk.co.peldaria.qiblafinder.prayertimes.ui.qibla.QiblaViewModel;
import app.R.LayoutIds;

public abstract class QiblaFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageStart;
    @NonNull
    public final AppCompatImageView imageEnd;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final LinearLayout layoutMiddle;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final CameraBinding cameraLayout;
    @NonNull
    public final CompassBinding compassLayout;
    @NonNull
    public final AppCompatTextView textTitle;
    @NonNull
    public final AppCompatTextView textSubtitle;
    /**
     * Changed only through setFragment. A null value is allowed, and
     * QiblaFragmentBindingImpl.onClick then does nothing on a tap.
     */
    @Bindable
    protected QiblaFragment fragment;
    /**
     * Source of the LiveData Boolean that the concrete binding reads when it updates the tabs. It
     * may be null, in which case that value reads as false.
     */
    @Bindable
    protected QiblaViewModel viewModel;

    protected QiblaFragmentBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final AppCompatImageView imageStart, final AppCompatImageView imageEnd, final LinearLayout layoutTop
            , final LinearLayout layoutMiddle, final LinearLayout layoutBottom, final CameraBinding cameraLayout
            , final CompassBinding compassLayout, final AppCompatTextView textTitle, final AppCompatTextView textSubtitle
        ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.cameraLayout = cameraLayout;
        this.compassLayout = compassLayout;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    @Nullable
    public QiblaFragment getFragment() {
        return fragment;
    }

    /**
     * Abstract so the concrete binding can record the change in its own dirty flags before
     * rebinding.
     */
    public abstract void setFragment(@Nullable QiblaFragment fragment);

    @Nullable
    public QiblaViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable QiblaViewModel viewModel);

    /**
     * Binds an already inflated root view against qibla_fragment, so the view must come from that
     * layout.
     */
    @NonNull
    public static QiblaFragmentBinding bind(@NonNull final View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QiblaFragmentBinding bind(@NonNull final View root,
            @Nullable final Object bindingComponent) {
        // A null bindingComponent is passed to ViewDataBinding.bind unchanged. The cast relies on
        // the layout id resolving to this binding type.
        return (QiblaFragmentBinding)ViewDataBinding.bind(bindingComponent, root, LayoutIds.qibla_fragment);
    }

}
