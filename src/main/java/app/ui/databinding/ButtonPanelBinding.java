/*
 * Holds typed references to the eight widgets of a button panel layout (four images, three texts
 * and one button), so callers can use fields instead of looking each view up by id.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final Button buttonAction;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageFour;

    /**
     * Subclasses pass in views they have already found in the inflated tree. The constructor only
     * stores them and forwards the component, root and observable-field count to ViewDataBinding.
     */
    protected ButtonPanelBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final ImageView imageOne, final TextView textOne, final ImageView imageTwo
            , final TextView textTwo, final Button buttonAction, final TextView textThree
            , final ImageView imageThree, final ImageView imageFour
        ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.textOne = textOne;
        this.imageTwo = imageTwo;
        this.textTwo = textTwo;
        this.buttonAction = buttonAction;
        this.textThree = textThree;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
    }
}
