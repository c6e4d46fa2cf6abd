/*
 * View binding for learn_home: a LinearLayout root holding three option buttons. inflate loads the
 * layout unattached and may add it to the parent, then bind finds the buttons by id and passes
 * them to the private constructor in first, second, third order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import uk.co.peldaria.qiblafinder.prayertimes.R;

/** View binding of learn_home: the learn menu. */
public final class LearnHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button firstOption;
    @NonNull
    public final Button secondOption;
    @NonNull
    public final Button thirdOption;

    /**
     * The constructor is private, so instances come only from bind. The three Buttons share one
     * type, so the order of the arguments is the only thing that ties each field to its view.
     */
    private LearnHomeBinding(@NonNull LinearLayout rootView, @NonNull Button firstOption, @NonNull Button secondOption, @NonNull Button thirdOption) {
        this.rootView = rootView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LearnHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps root as the menu layout
        // itself. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.learn_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LearnHomeBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or the cast throws. An id whose view is not a Button
        // throws ClassCastException when it is passed on.
        return new LearnHomeBinding((LinearLayout) rootView,
            rootView.findViewById(R.id.firstOption),
            rootView.findViewById(R.id.secondOption),
            rootView.findViewById(R.id.thirdOption));
    }
}
