/*
 * Declares the views of the detail header layout, including a nested toolbar binding, and three
 * string variables for title, subtitle and description. The getters read the stored fields
 * directly. The setters are left to a concrete subclass, which also pushes each value into its
 * text view. Instances are created with bind on a view that is already inflated.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class DetailHeaderBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  public final AppCompatImageView closeButton;

  public final AppCompatImageView nextButton;

  protected String description;

  protected String subtitle;

  protected String title;

  /**
   * May be null: the subclass builds it only when the toolbar view was found in the layout.
   */
  public final ToolbarBinding toolbarInclude;

  public final ConstraintLayout rootLayout;

  public final TextView subtitleView;

  public final TextView descriptionView;

  public final TextView titleView;

  protected DetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatImageView closeButton, AppCompatImageView nextButton,
      ToolbarBinding toolbarInclude, ConstraintLayout rootLayout, TextView subtitleView,
      TextView descriptionView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.nextButton = nextButton;
    this.toolbarInclude = toolbarInclude;
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  public abstract void setDescription(String description);

  /**
   * Returns the value last passed to setTitle, or null before any call; it does not read the text
   * view.
   */
  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);

  public static DetailHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DetailHeaderBinding bind(View view, Object component) {
    return (DetailHeaderBinding)bind(component, view, LayoutIds.detail_header);
  }
}
