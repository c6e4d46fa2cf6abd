/*
 * Looks up the three child views of a list row under a given root and wraps them together with the
 * root, failing fast when any one is missing. bind checks each id in turn inside a labeled block,
 * and the id variable always holds the last id tried, so the error names the first missing view.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;

public final class CityRowBinding implements ViewBinding {
    private final RelativeLayout rootLayout;

    public final AppCompatImageView startIcon;
    public final AppCompatImageView endIcon;
    public final TextView label;


    private CityRowBinding(
            RelativeLayout rootLayout,
            AppCompatImageView startIcon,
            AppCompatImageView endIcon,
            TextView label) {
        this.rootLayout = rootLayout;

        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.label = label;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static CityRowBinding bind(View view) {
        int id;
        // Breaking out of this block skips the constructor call and falls through to the throw
        // below, with id still set to the view that was not found.
        missingId:
        {
            id = ViewIds.start_icon;
            AppCompatImageView startIcon = ViewBindings.findChildViewById(view, id);
            if (startIcon == null) {
                break missingId;
            }

            id = ViewIds.end_icon;
            AppCompatImageView endIcon = ViewBindings.findChildViewById(view, id);
            if (endIcon == null) {
                break missingId;
            }

            id = ViewIds.label;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }

            // The root itself is cast rather than looked up, so a view that is not a
            // RelativeLayout fails here with ClassCastException.
            return new CityRowBinding(
                    (RelativeLayout) view,
                    startIcon,
                    endIcon,
                    label);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
