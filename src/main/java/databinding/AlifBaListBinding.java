/*
 * View binding for learn_alif_ba_list, whose root is itself the RecyclerView of letters. inflate
 * loads the layout unattached and adds it to the parent only on request; bind then wraps the root.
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

/** View binding of learn_alif_ba_list: the alif-ba letter list. */
public final class AlifBaListBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView letterList;

    private AlifBaListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView letterList) {
        this.rootView = rootView;
        this.letterList = letterList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static AlifBaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards makes root the list itself
        // rather than the parent. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.learn_alif_ba_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlifBaListBinding bind(@NonNull View rootView) {
        // The same root view is cast twice, once as the root and once as letterList. The cast
        // throws ClassCastException if the root is not a RecyclerView.
        return new AlifBaListBinding((RecyclerView) rootView,
            (RecyclerView) rootView);
    }
}
