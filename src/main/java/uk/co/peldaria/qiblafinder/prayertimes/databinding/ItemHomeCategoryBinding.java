/*
 * Typed view holder for a home-category list item. It keeps an image view, a scrolling text view
 * and a bindable category model, and a concrete subclass writes the model into the views. Every
 * inflate and bind overload ends in a ViewDataBinding call with the same layout resource id, so
 * each route yields a binding for that one layout. Overloads that take no component argument fetch
 * DataBindingUtil's default component and forward it to the overload that does.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import category.CategoryModel;

import uk.co.peldaria.qiblafinder.prayertimes.view.ScrollingTextView;

public abstract class ItemHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ScrollingTextView textCategory;

  @Bindable
  protected CategoryModel mCategoryModel;

  /**
   * The views arrive already cast from the inflated tree, and _localFieldCount tells the base
   * class how many observable fields it will track.
   */
  protected ItemHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ScrollingTextView textCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textCategory = textCategory;
  }

  public abstract void setCategoryModel(@Nullable CategoryModel categoryModel);

  @Nullable
  public CategoryModel getCategoryModel() {
    return mCategoryModel;
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the
    // returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCategoryBinding>inflateInternal(inflater, 2131558564, null, false, component);
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCategoryBinding>inflateInternal(inflater, 2131558564, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated; the cast in the overload below assumes that view came
   * from this class's layout id.
   */
  public static ItemHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated
   */
  @Deprecated
  public static ItemHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCategoryBinding)bind(component, view, 2131558564);
  }
}
