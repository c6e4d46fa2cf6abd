/*
 * View binding for the learn_alif_ba_content layout, whose root is itself a ViewPager2. inflate
 * loads the layout unattached and adds it to the parent only on request; bind then wraps the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import uk.co.peldaria.qiblafinder.prayertimes.R;

/** View binding of learn_alif_ba_content: the letter pages. */
public final class AlifBaContentBinding implements ViewBinding {
    @NonNull
    private final ViewPager2 rootView;
    @NonNull
    public final ViewPager2 viewPager;

    private AlifBaContentBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ViewPager2 getRoot() {
        return rootView;
    }

    @NonNull
    public static AlifBaContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards makes root the layout's own
        // view rather than the parent. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.learn_alif_ba_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlifBaContentBinding bind(@NonNull View rootView) {
        // The root and viewPager are the same view, cast twice. The cast throws ClassCastException
        // if the root is not a ViewPager2.
        return new AlifBaContentBinding((ViewPager2) rootView,
            (ViewPager2) rootView);
    }
}
