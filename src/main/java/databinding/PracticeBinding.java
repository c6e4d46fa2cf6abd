/*
 * Binds the learn_practice layout, whose root view is itself the ViewPager2, so inflate builds the
 * view tree and bind wraps it. inflate always inflates detached and then adds the root itself when
 * attachToParent is true, so bind sees the same standalone root either way.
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

/** View binding of learn_practice: the example-word pages (harakat examples and practice). */
public final class PracticeBinding implements ViewBinding {
    @NonNull
    private final ViewPager2 rootView;
    @NonNull
    public final ViewPager2 viewPager;

    private PracticeBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ViewPager2 getRoot() {
        return rootView;
    }

    @NonNull
    public static PracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.learn_practice, parent, false);
        // A null parent only works with attachToParent false, since addView is called on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PracticeBinding bind(@NonNull View rootView) {
        // rootView and viewPager are the same object; the cast throws ClassCastException if the
        // layout root is not a ViewPager2.
        return new PracticeBinding((ViewPager2) rootView,
            (ViewPager2) rootView);
    }
}
