/*
 * Holds the compass layout's custom CompassView and its ConstraintLayout container as public final
 * fields; it declares no variables, and its constructor only stores the references a subclass
 * passes in.
 */
package app.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.ui.qibla.helper.CompassView;

public abstract class CompassBinding extends ViewDataBinding {


    public final CompassView compassView;

    public final ConstraintLayout compassRoot;
    protected CompassBinding(Object _bindingComponent, View _root, int _localFieldCount, CompassView compassView, ConstraintLayout compassRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compassView = compassView;
        this.compassRoot = compassRoot;
    }

}
