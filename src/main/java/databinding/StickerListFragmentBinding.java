/*
 * Binds the sticker_list_fragment layout: a LinearLayout root holding an included header, exposed
 * as its own StickerListHeaderBinding, and a RecyclerView. inflate inflates detached and adds the
 * root to parent itself when attachToParent is true; bind looks the children up by id under the
 * root it is given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import uk.co.peldaria.qiblafinder.prayertimes.R;

/** View binding of sticker_list_fragment: one pack's screen. */
public final class StickerListFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final StickerListHeaderBinding header;
    @NonNull
    public final RecyclerView recyclerView;

    private StickerListFragmentBinding(@NonNull LinearLayout rootView, @NonNull StickerListHeaderBinding header, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StickerListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sticker_list_fragment, parent, false);
        // A null parent only works with attachToParent false, since addView is called on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StickerListFragmentBinding bind(@NonNull View rootView) {
        // The header's own bind receives the view with id header, so its fields are looked up
        // inside that included view rather than across the whole screen.
        return new StickerListFragmentBinding((LinearLayout) rootView,
            StickerListHeaderBinding.bind(rootView.findViewById(R.id.header)),
            rootView.findViewById(R.id.recycler_view));
    }
}
