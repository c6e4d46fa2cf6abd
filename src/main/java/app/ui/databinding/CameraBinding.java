/*
 * Holds the five views of a camera-preview layout as public final fields that callers reach
 * directly; a subclass supplies them already cast and passes the root and local field count on to
 * ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraBinding extends ViewDataBinding {


    public final AppCompatImageView previewIconOne;

    public final AppCompatImageView previewIconTwo;

    public final AppCompatImageView previewIconThree;

    public final PreviewView previewView;

    public final TextView previewLabel;
    /**
     * Only stores the references it is given; it neither looks views up nor checks them for null.
     */
    protected CameraBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView previewIconOne, AppCompatImageView previewIconTwo, AppCompatImageView previewIconThree, PreviewView previewView, TextView previewLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewIconOne = previewIconOne;
        this.previewIconTwo = previewIconTwo;
        this.previewIconThree = previewIconThree;
        this.previewView = previewView;
        this.previewLabel = previewLabel;
    }

}
