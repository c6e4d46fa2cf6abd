/*
 * View binding for display_popup_fragment: a LinearLayout root with a title, a sticker image, a
 * Lottie animation view and four buttons for save, extra, share-image and close. inflate loads the
 * layout unattached and adds it to the parent only on request. It then hands the root to bind,
 * which finds each of the seven children by id and passes them to the private constructor in a
 * fixed order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import uk.co.peldaria.qiblafinder.prayertimes.R;

/** View binding of display_popup_fragment: the sticker popup. */
public final class DisplayPopupFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView stickerImage;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final Button extraButton;
    @NonNull
    public final Button shareImageButton;
    @NonNull
    public final Button closeButton;

    /**
     * The order of the arguments must match bind's lookups. Swapping two of the Buttons would
     * still compile but would wire each field to the wrong view.
     */
    private DisplayPopupFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull ImageView stickerImage, @NonNull LottieAnimationView animationView, @NonNull Button saveButton, @NonNull Button extraButton, @NonNull Button shareImageButton, @NonNull Button closeButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.stickerImage = stickerImage;
        this.animationView = animationView;
        this.saveButton = saveButton;
        this.extraButton = extraButton;
        this.shareImageButton = shareImageButton;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisplayPopupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the popup layout itself. If attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.display_popup_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayPopupFragmentBinding bind(@NonNull View rootView) {
        // Only the root is cast directly. Each child comes from findViewById, whose generic return
        // type is cast to the parameter's type, so an id whose view has another type fails here
        // with ClassCastException.
        return new DisplayPopupFragmentBinding((LinearLayout) rootView,
            rootView.findViewById(R.id.title_text),
            rootView.findViewById(R.id.sticker_image),
            rootView.findViewById(R.id.animation_view),
            rootView.findViewById(R.id.save_button),
            rootView.findViewById(R.id.extra_button),
            rootView.findViewById(R.id.share_image_button),
            rootView.findViewById(R.id.close_button));
    }
}
