/*
 * Binds the learn_tanvin layout, whose root is itself the RecyclerView, so getRoot and
 * recyclerView return the same object. inflate builds the tree detached and adds it to parent only
 * when attachToParent is true, then hands it to bind.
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

/** View binding of learn_tanvin: the harakat and tanvin lists. */
public final class TanvinBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private TanvinBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static TanvinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.learn_tanvin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TanvinBinding bind(@NonNull View rootView) {
        // Both fields take the one root view; the cast throws ClassCastException if the root is
        // not a RecyclerView.
        return new TanvinBinding((RecyclerView) rootView,
            (RecyclerView) rootView);
    }
}
