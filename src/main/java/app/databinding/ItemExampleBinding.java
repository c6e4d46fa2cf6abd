/*
 * View binding for the learn_item_example layout, an example-word page with Arabic text, reading,
 * next label, play area and four image buttons. bind casts the root to LinearLayout and looks up
 * the eight child views by id once. inflate inflates the layout without attaching it, adds it to
 * the parent only on request, and then goes through bind. Callers then use the public fields
 * directly instead of calling findViewById again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import uk.co.peldaria.qiblafinder.prayertimes.R;

/** View binding of learn_item_example: an example-word page. */
public final class ItemExampleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textArabic;
    @NonNull
    public final TextView textReading;
    @NonNull
    public final TextView textNext;
    @NonNull
    public final FrameLayout layoutPlay;
    @NonNull
    public final ImageView imagePlay;
    @NonNull
    public final ImageView imagePause;
    @NonNull
    public final ImageView imagePrevious;
    @NonNull
    public final ImageView imageNext;

    /**
     * Private, so instances come only from inflate or bind, which supply every view.
     */
    private ItemExampleBinding(@NonNull LinearLayout rootView, @NonNull TextView textArabic, @NonNull TextView textReading, @NonNull TextView textNext, @NonNull FrameLayout layoutPlay, @NonNull ImageView imagePlay, @NonNull ImageView imagePause, @NonNull ImageView imagePrevious, @NonNull ImageView imageNext) {
        this.rootView = rootView;
        this.textArabic = textArabic;
        this.textReading = textReading;
        this.textNext = textNext;
        this.layoutPlay = layoutPlay;
        this.imagePlay = imagePlay;
        this.imagePause = imagePause;
        this.imagePrevious = imagePrevious;
        this.imageNext = imageNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params from it, but attachment is left to
        // the next step so the root view itself is what gets bound.
        View root = inflater.inflate(R.layout.learn_item_example, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExampleBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or the cast throws ClassCastException; the children are
        // found by id anywhere under it.
        return new ItemExampleBinding((LinearLayout) rootView,
            rootView.findViewById(R.id.textArabic),
            rootView.findViewById(R.id.textReading),
            rootView.findViewById(R.id.textNext),
            rootView.findViewById(R.id.layoutPlay),
            rootView.findViewById(R.id.imagePlay),
            rootView.findViewById(R.id.imagePause),
            rootView.findViewById(R.id.imagePrevious),
            rootView.findViewById(R.id.imageNext));
    }
}
