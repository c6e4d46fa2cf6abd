/*
 * Abstract binding for a radio station row. It exposes the icon and label views and holds the
 * RadioModel that the concrete subclass sets. inflate passes LayoutIds.item_radio with the default
 * component, so the mapper picks that subclass.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;
import uk.co.peldaria.qiblafinder.prayertimes.ui.radio.RadioModel;

/**
 * Binding for item_radio (one radio station row). RadioBinding supplies setRadioModel.
 */
public abstract class RadioItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView label;
    @Bindable
    protected RadioModel radioModel;

    protected RadioItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final AppCompatImageView icon, final TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    @Nullable
    public RadioModel getRadioModel() {
        return radioModel;
    }

    public abstract void setRadioModel(@Nullable RadioModel radioModel);

    @NonNull
    public static RadioItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        // Callers choose attachToRoot; for RecyclerView rows it is false, because the list adds
        // the row itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_radio, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
