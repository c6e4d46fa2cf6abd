package app.ui.databinding;

import uk.co.peldaria.qiblafinder.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import navigation.NavigationModel;

/**
 * The type Navigation panel binding.
 */
public abstract class NavigationPanelBinding extends ViewDataBinding {
  /**
   * The Title.
   */
  public final AppCompatTextView title;
  /**
   * The Guideline.
   */
  public final Guideline guideline;
  /**
   * The Leading icon.
   */
  public final AppCompatImageView leadingIcon;
  /**
   * The Trailing icon.
   */
  public final AppCompatImageView trailingIcon;
  /**
   * The Close button.
   */
  public final AppCompatTextView closeButton;
  /**
   * The Confirm button.
   */
  public final AppCompatTextView confirmButton;

  /**
   * Holds the last model passed to setModel. The click handlers in the subclass read it at the
   * moment of each click.
   */
  protected NavigationModel model;

  /**
   * Instantiates a new Navigation panel binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param title             the title
   * @param guideline         the guideline
   * @param leadingIcon       the leading icon
   * @param trailingIcon      the trailing icon
   * @param closeButton       the close button
   * @param confirmButton     the confirm button
   */
  protected NavigationPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatTextView title, Guideline guideline,
                                   AppCompatImageView leadingIcon, AppCompatImageView trailingIcon,
                                   AppCompatTextView closeButton, AppCompatTextView confirmButton) {
    // The base constructor must run before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.guideline = guideline;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
  }

  /**
   * Sets model.
   *
   * @param model the model
   */
  public abstract void setModel(NavigationModel model);

  /**
   * Bind navigation panel binding.
   *
   * @param root the root
   * @return the navigation panel binding
   */
  public static NavigationPanelBinding bind(View root) {
    // Unlike inflate, this wraps a view that was already inflated. The default component is
    // handed to adapters.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind navigation panel binding.
   *
   * @param root       the root
   * @param component  the component
   * @return the navigation panel binding
   */
  public static NavigationPanelBinding bind(View root, Object component) {
    // The root must come from R.LayoutIds.navigationPanel, or the cast to this type does not hold.
    return (NavigationPanelBinding) ViewDataBinding.bind(component, root, R.LayoutIds.navigationPanel);
  }
}
