/*
 * View binding for learn_harakat_detail: a LinearLayout root holding a harakat image, a title, a
 * description and an example button. inflate loads the layout unattached and optionally adds it to
 * the parent, then bind finds the four children by id and passes them to the private constructor.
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
import uk.co.peldaria.qiblafinder.prayertimes.R;

/** View binding of learn_harakat_detail: a harakat's explanation. */
public final class HarakatDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imageHarakat;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final Button buttonExample;

    /**
     * The constructor is private, so bind is the only way to get an instance, and its lookups must
     * follow this parameter order.
     */
    private HarakatDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageHarakat, @NonNull TextView textTitle, @NonNull TextView textDescription, @NonNull Button buttonExample) {
        this.rootView = rootView;
        this.imageHarakat = imageHarakat;
        this.textTitle = textTitle;
        this.textDescription = textDescription;
        this.buttonExample = buttonExample;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HarakatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards makes root the detail layout,
        // not the parent. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.learn_harakat_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HarakatDetailBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout. Each child is cast to its parameter's type, so an id
        // that names a view of another type throws ClassCastException here.
        return new HarakatDetailBinding((LinearLayout) rootView,
            rootView.findViewById(R.id.imageHarakat),
            rootView.findViewById(R.id.textTitle),
            rootView.findViewById(R.id.textDescription),
            rootView.findViewById(R.id.buttonExample));
    }
}
