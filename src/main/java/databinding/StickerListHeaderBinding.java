/*
 * Binds the sticker_list_header layout: a LinearLayout with the pack name, a title and an add
 * button. inflate inflates without attaching and adds the root itself when attachToParent is true.
 * bind, also called by StickerListFragmentBinding on its included header view, finds the three
 * children by id below the root it is given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import uk.co.peldaria.qiblafinder.prayertimes.R;

/** View binding of sticker_list_header: the head of one pack's screen. */
public final class StickerListHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView packName;
    @NonNull
    public final TextView title;
    @NonNull
    public final Button addButton;

    private StickerListHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView packName, @NonNull TextView title, @NonNull Button addButton) {
        this.rootView = rootView;
        this.packName = packName;
        this.title = title;
        this.addButton = addButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StickerListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sticker_list_header, parent, false);
        // A null parent only works with attachToParent false, since addView is called on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StickerListHeaderBinding bind(@NonNull View rootView) {
        // The root is cast to LinearLayout; each child is found by id among the root and its
        // descendants and typed by findViewById's generic return.
        return new StickerListHeaderBinding((LinearLayout) rootView,
            rootView.findViewById(R.id.pack_name),
            rootView.findViewById(R.id.title),
            rootView.findViewById(R.id.add_button));
    }
}
