/*
 * Declares the typed views of the recycler_fragment layout, namely a Guideline, four images, a
 * ConstraintLayout, a RecyclerView and two TextViews, plus one bindable RadioViewModel variable.
 * The static inflate methods take a view that already exists and bind it through
 * ViewDataBinding.bind against recycler_fragment, so no LayoutInflater is involved.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.radio2.RadioViewModel;
import app.R.LayoutIds;

public abstract class RecyclerFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView imageStart;
    @NonNull
    public final AppCompatImageView imageEnd;
    @NonNull
    public final AppCompatImageView imageTop;
    @NonNull
    public final AppCompatImageView imageBottom;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;
    /**
     * This class has no getter for it; a new value arrives only through the abstract setViewModel.
     */
    @Bindable
    protected RadioViewModel viewModel;

    protected RecyclerFragmentBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final Guideline guideline, final AppCompatImageView imageStart, final AppCompatImageView imageEnd
            , final AppCompatImageView imageTop, final AppCompatImageView imageBottom
            , final ConstraintLayout layoutRoot, final RecyclerView recyclerView, final TextView textTitle
            , final TextView textSubtitle
        ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    /**
     * Abstract, so the implementing subclass decides how a new view model reaches the views.
     */
    public abstract void setViewModel(@Nullable RadioViewModel viewModel);

    @NonNull
    public static RecyclerFragmentBinding inflate(@NonNull final View root) {
        // Uses the default binding component, which is null when none has been set.
        return inflate(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerFragmentBinding inflate(@NonNull final View root,
            @Nullable final Object bindingComponent) {
        // The root must come from recycler_fragment, and the cast to RecyclerFragmentBinding
        // relies on that.
        return (RecyclerFragmentBinding)ViewDataBinding.bind(bindingComponent, root, LayoutIds.recycler_fragment);
    }

}
