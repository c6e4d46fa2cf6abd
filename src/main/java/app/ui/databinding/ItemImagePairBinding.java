/*
 * Abstract base for the two-image item layout. It stores the left and right image views that a
 * subclass passes in. Its inflate overloads have the data-binding library inflate
 * LayoutIds.imagePairItem and return the binding created for it.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class ItemImagePairBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageLeft;
    @NonNull
    public final AppCompatImageView imageRight;

    /**
     * Both images are stored as given; a subclass takes them from its mapped views, left image
     * first.
     */
    protected ItemImagePairBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, AppCompatImageView imageLeft, AppCompatImageView imageRight) {
      super(_bindingComponent, _root, _localFieldCount);
      this.imageLeft = imageLeft;
      this.imageRight = imageRight;
    }

    @NonNull
    public static ItemImagePairBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Same as the four-argument overload with the default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImagePairBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // Throws ClassCastException if the binding created for LayoutIds.imagePairItem is not a
      // subclass of this type.
      return (ItemImagePairBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.imagePairItem, root, attachToRoot,
          bindingComponent);
    }
}
