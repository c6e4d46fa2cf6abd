/*
 * Declares typed fields for a direction display layout: a ConstraintLayout root, eight ImageViews
 * and three TextViews. All fields are final and filled once through the protected constructor.
 * Concrete subclasses call that constructor with views they have already found in the inflated
 * tree, and ViewDataBinding receives the component, root and observable-field count.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class QiblaDirectionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageNorth;
    @NonNull
    public final ImageView imageSouth;
    @NonNull
    public final ImageView imageEast;
    @NonNull
    public final ImageView imageWest;
    @NonNull
    public final ImageView imageKaaba;
    @NonNull
    public final ImageView imageCenter;
    @NonNull
    public final ImageView imageMarker;
    @NonNull
    public final ImageView imageBackground;
    @NonNull
    public final TextView textDegrees;
    @NonNull
    public final TextView textDirection;
    @NonNull
    public final TextView textDistance;

    /**
     * Arguments must arrive in this parameter order. Because the eight images share one type, a
     * subclass that swaps two of them still compiles but stores each view in the other's field.
     */
    protected QiblaDirectionBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final ConstraintLayout rootLayout, final ImageView imageNorth, final ImageView imageSouth
            , final ImageView imageEast, final ImageView imageWest, final ImageView imageKaaba
            , final ImageView imageCenter, final ImageView imageMarker, final ImageView imageBackground
            , final TextView textDegrees, final TextView textDirection, final TextView textDistance
        ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageNorth = imageNorth;
        this.imageSouth = imageSouth;
        this.imageEast = imageEast;
        this.imageWest = imageWest;
        this.imageKaaba = imageKaaba;
        this.imageCenter = imageCenter;
        this.imageMarker = imageMarker;
        this.imageBackground = imageBackground;
        this.textDegrees = textDegrees;
        this.textDirection = textDirection;
        this.textDistance = textDistance;
    }
}
