/*
 * View binding for learn_alif_ba_item: a LinearLayout root holding three text views for a letter's
 * Arabic form, reading and transcript. inflate loads the layout unattached and may add it to the
 * parent, then hands the root to bind, which looks up the three children by id and passes them to
 * the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import uk.co.peldaria.qiblafinder.prayertimes.R;

/** View binding of learn_alif_ba_item: a letter row of the alif-ba list. */
public final class AlifBaItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView arabicView;
    @NonNull
    public final TextView readingView;
    @NonNull
    public final TextView transcriptView;

    /**
     * The constructor is private, so instances come only from bind, which supplies the views it
     * has looked up.
     */
    private AlifBaItemBinding(@NonNull LinearLayout rootView, @NonNull TextView arabicView, @NonNull TextView readingView, @NonNull TextView transcriptView) {
        this.rootView = rootView;
        this.arabicView = arabicView;
        this.readingView = readingView;
        this.transcriptView = transcriptView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlifBaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand keeps root as the inflated layout, because
        // inflating with attach true would return the parent instead. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.learn_alif_ba_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlifBaItemBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or the cast throws. Each child is searched for by its id
        // anywhere below the root, and the arguments follow the constructor's order.
        return new AlifBaItemBinding((LinearLayout) rootView,
            rootView.findViewById(R.id.arabicView),
            rootView.findViewById(R.id.readingView),
            rootView.findViewById(R.id.transcriptView));
    }
}
