/*
 * Binds a vertical LinearLayout made of an included header, a title, an image, a subtitle, a
 * NestedScrollView and an end text. bind resolves them in that order and wraps the header view in
 * a HeaderBinding before any other lookup. It builds the binding only when all six are present and
 * otherwise throws with the absent id's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ids.ViewIds;

public final class ScrollHeaderBinding implements ViewBinding {
  private final LinearLayout root;

  public final HeaderBinding header;

  public final AppCompatTextView title;

  public final AppCompatImageView image;

  public final AppCompatTextView subtitle;

  public final NestedScrollView scroll;

  public final AppCompatTextView footer;

  private ScrollHeaderBinding(LinearLayout root, HeaderBinding header, AppCompatTextView title,
      AppCompatImageView image, AppCompatTextView subtitle, NestedScrollView scroll,
      AppCompatTextView footer) {
    this.root = root;
    this.header = header;
    this.title = title;
    this.image = image;
    this.subtitle = subtitle;
    this.scroll = scroll;
    this.footer = footer;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ScrollHeaderBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // HeaderBinding.bind runs before the title is searched. An incomplete header therefore
      // throws from there, and the later ids are never checked.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = ViewIds.titleText;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.headerImage;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      // findChildViewById searches every descendant of the root, so title, image and subtitle are
      // found whether they sit inside the scroll view or beside it.
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = ViewIds.endText;
      // ViewIds.endText is also the id SeekBarPanelBinding binds as endLabel. Lookups are scoped
      // to the view passed to each bind, so the two layouts keep their own matches.
      AppCompatTextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The header field holds the HeaderBinding wrapper, not the raw view; callers reach the view
      // through that binding.
      return new ScrollHeaderBinding((LinearLayout) rootView, binding_header, title, image,
          subtitle, scroll, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
