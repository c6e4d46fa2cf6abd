/*
 * Binds the home screen's scrolling layout and holds each part as a public field: a frame, a
 * column, six custom section views and an image, all under a NestedScrollView root. bind checks
 * the nine ids in declaration order, stops at the first absent one and reports it by resource
 * name. inflate builds the home layout first and then delegates to bind. No nested bindings are
 * created, so each field is the view object itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.tordanex.android.views.homepage.FeatureProphetsLayout;
import com.tordanex.android.views.homepage.FeaturedDuaLayout;
import com.tordanex.android.views.homepage.FeaturedReadingLayout;
import com.tordanex.android.views.homepage.QuranEtiquetteLayout;
import com.tordanex.android.views.homepage.QuranSolutionVersesLayout;
import com.tordanex.android.views.homepage.ReadHistoryLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;

/**
 * All nine child references and the root are final and set once by the private constructor, so
 * instances come only from bind or inflate.
 */
public final class HomeBinding implements ViewBinding {
  private final NestedScrollView root;

  public final FrameLayout frameLayout;

  public final LinearLayout column;

  public final QuranEtiquetteLayout etiquette;

  public final FeaturedDuaLayout dua;

  public final FeaturedReadingLayout reading;

  public final FeatureProphetsLayout prophets;

  public final AppCompatImageView image;

  public final ReadHistoryLayout history;

  public final QuranSolutionVersesLayout solutionVerses;

  private HomeBinding(NestedScrollView root, FrameLayout frameLayout, LinearLayout column,
      QuranEtiquetteLayout etiquette, FeaturedDuaLayout dua, FeaturedReadingLayout reading,
      FeatureProphetsLayout prophets, AppCompatImageView image, ReadHistoryLayout history,
      QuranSolutionVersesLayout solutionVerses) {
    this.root = root;
    this.frameLayout = frameLayout;
    this.column = column;
    this.etiquette = etiquette;
    this.dua = dua;
    this.reading = reading;
    this.prophets = prophets;
    this.image = image;
    this.history = history;
    this.solutionVerses = solutionVerses;
  }

  @Override
  public NestedScrollView getRoot() {
    return root;
  }

  public static HomeBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = ViewIds.frameContainer;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // on a miss. Its generic result takes the variable's type, so a view of the wrong class
      // under this id raises ClassCastException at this assignment rather than returning null.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      LinearLayout column = ViewBindings.findChildViewById(rootView, id);
      if (column == null) {
        break missingId;
      }

      id = ViewIds.etiquetteLayout;
      QuranEtiquetteLayout etiquette = ViewBindings.findChildViewById(rootView, id);
      if (etiquette == null) {
        break missingId;
      }

      id = ViewIds.featuredDua;
      FeaturedDuaLayout dua = ViewBindings.findChildViewById(rootView, id);
      if (dua == null) {
        break missingId;
      }

      id = ViewIds.featuredReading;
      FeaturedReadingLayout reading = ViewBindings.findChildViewById(rootView, id);
      if (reading == null) {
        break missingId;
      }

      id = ViewIds.featuredProphets;
      FeatureProphetsLayout prophets = ViewBindings.findChildViewById(rootView, id);
      if (prophets == null) {
        break missingId;
      }

      id = ViewIds.homeImage;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.readHistory;
      ReadHistoryLayout history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = ViewIds.solutionVerses;
      QuranSolutionVersesLayout solutionVerses = ViewBindings.findChildViewById(rootView, id);
      if (solutionVerses == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point. Only now is the root cast to
      // NestedScrollView, and any other root type throws ClassCastException.
      return new HomeBinding((NestedScrollView) rootView, frameLayout, column, etiquette, dua,
          reading, prophets, image, history, solutionVerses);
    }
    // This line is reached only through a break. getResourceName turns the numeric id left in id
    // into its package:type/entry name, so the message shows which view was absent rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater receives parent with attachToRoot false, so the root gets layout params
    // generated from parent without being added. The addView below then attaches it when asked,
    // and that path needs a non-null parent.
    View root = inflater.inflate(LayoutIds.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
