/*
 * Gives typed access to the views of a row layout: a ConstraintLayout root holding a Guideline,
 * two AppCompatImageViews and six TextViews. Callers either inflate the row through inflate, which
 * then calls bind, or pass an existing row view straight to bind. bind looks up all nine children
 * by id in a fixed order and builds the binding only when every one exists. Otherwise it throws
 * with the resource name of the first id that was absent.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.R.LayoutIds;
import app.R.ViewIds;

public final class PrayerTimeRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Must be present for bind to succeed just like the visible children, even though a Guideline
     * draws nothing.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageIconStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageIconEnd;
    @NonNull
    public final android.widget.TextView textTitle;
    @NonNull
    public final android.widget.TextView textSubtitle;
    @NonNull
    public final android.widget.TextView textTime;
    @NonNull
    public final android.widget.TextView textLabel;
    @NonNull
    public final android.widget.TextView textValue;
    @NonNull
    public final android.widget.TextView textExtra;

    private PrayerTimeRowBinding(@NonNull final androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull final androidx.constraintlayout.widget.Guideline guideline,
            @NonNull final androidx.appcompat.widget.AppCompatImageView imageIconStart,
            @NonNull final androidx.appcompat.widget.AppCompatImageView imageIconEnd,
            @NonNull final android.widget.TextView textTitle, @NonNull final android.widget.TextView textSubtitle,
            @NonNull final android.widget.TextView textTime, @NonNull final android.widget.TextView textLabel,
            @NonNull final android.widget.TextView textValue, @NonNull final android.widget.TextView textExtra) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.imageIconStart = imageIconStart;
        this.imageIconEnd = imageIconEnd;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textTime = textTime;
        this.textLabel = textLabel;
        this.textValue = textValue;
        this.textExtra = textExtra;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrayerTimeRowBinding inflate(@NonNull final LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment. The caller adds the returned
        // root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrayerTimeRowBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent while still using false lets the inflater build layout params for that
        // parent from the row's XML without attaching it. The explicit addView below then attaches
        // the row only when asked.
        final View root = inflater.inflate(LayoutIds.prayer_time_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind always runs on the row's own root, so a row inflated into a parent is still bound
        // to itself and not to the parent.
        return bind(root);
    }

    @NonNull
    public static PrayerTimeRowBinding bind(@NonNull final View rootView) {
        int id;
        // Each lookup sets id before searching, so after a break id identifies the view that was
        // missing. For example, if text_time is absent, the first five lookups succeed and the
        // message names text_time.
        missingId: {
            id = ViewIds.guideline;
            final androidx.constraintlayout.widget.Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = ViewIds.image_icon_start;
            final androidx.appcompat.widget.AppCompatImageView imageIconStart = ViewBindings.findChildViewById(rootView, id);
            if (imageIconStart == null) {
                break missingId;
            }
            id = ViewIds.image_icon_end;
            final androidx.appcompat.widget.AppCompatImageView imageIconEnd = ViewBindings.findChildViewById(rootView, id);
            if (imageIconEnd == null) {
                break missingId;
            }
            id = ViewIds.text_title;
            final android.widget.TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }
            id = ViewIds.text_subtitle;
            final android.widget.TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missingId;
            }
            id = ViewIds.text_time;
            final android.widget.TextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }
            id = ViewIds.text_label;
            final android.widget.TextView textLabel = ViewBindings.findChildViewById(rootView, id);
            if (textLabel == null) {
                break missingId;
            }
            id = ViewIds.text_value;
            final android.widget.TextView textValue = ViewBindings.findChildViewById(rootView, id);
            if (textValue == null) {
                break missingId;
            }
            id = ViewIds.text_extra;
            final android.widget.TextView textExtra = ViewBindings.findChildViewById(rootView, id);
            if (textExtra == null) {
                break missingId;
            }
             // All nine children are non-null at this point, which is what the @NonNull fields
             // promise. The cast requires the row root to be a ConstraintLayout.
             return new PrayerTimeRowBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, guideline, imageIconStart, imageIconEnd, textTitle, textSubtitle, textTime, textLabel, textValue, textExtra);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name of the missing id, marking a layout that
        // lacks a view this binding needs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
