/*
 * Holds typed references to the views of the categories layout: the root LinearLayout,
 * layoutNative and recyclerView. The inflate methods inflate R.layout.wh_fragment_categories and
 * pass the result to bind. bind finds each child by ID and throws a NullPointerException naming
 * the first ID that is missing.
 */
package com.mironor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mironor.R;

public final class WhFragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNative;

  @NonNull
  public final RecyclerView recyclerView;

  private WhFragmentCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNative, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutNative = layoutNative;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhFragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhFragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view by hand when asked. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.wh_fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhFragmentCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching. A break therefore leaves the block with id
    // holding the missing view's ID. Only the path where both views are found returns from inside
    // the block.
    missingId: {
      id = R.id.layout_native;
      LinearLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new WhFragmentCategoriesBinding((LinearLayout) rootView, layoutNative, recyclerView);
    }
    // Turns the numeric ID into its full resource name, so the error message names the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
