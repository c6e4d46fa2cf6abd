/*
 * View binding for home_fragment, whose root is itself the RecyclerView of sticker categories.
 * inflate loads the layout unattached and adds it to the parent only on request; bind then wraps
 * the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import uk.co.peldaria.qiblafinder.prayertimes.R;

/** View binding of home_fragment: the sticker categories. */
public final class HomeFragmentBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private HomeFragmentBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards makes root the list itself
        // rather than the parent. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View rootView) {
        // The root and recyclerView are the same view, cast twice. The cast throws
        // ClassCastException if the root is not a RecyclerView.
        return new HomeFragmentBinding((RecyclerView) rootView,
            (RecyclerView) rootView);
    }
}
