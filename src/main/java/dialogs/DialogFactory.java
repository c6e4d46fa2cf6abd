/*
 * Builds the confirmation dialogs through a fluent Builder wrapped around AppCompat's
 * AlertDialog.Builder. Title, message, buttons and the cancelable flag are passed on, while the
 * style, layout and margin setters return the builder unchanged. show displays the dialog and only
 * then colours the positive button, as that button exists once the dialog is shown.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** The reader's confirmation dialogs: a title, a message and two buttons. */
public final class DialogFactory {
    private DialogFactory() {
    }

    /**
     * Each call returns a new, independent builder for the given context.
     */
    public static Builder create(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final AlertDialog.Builder builder;
        /**
         * Held until show, because the button view does not exist while the dialog is being built.
         */
        private int positiveColor;

        Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setTitleRes(int title) {
            builder.setTitle(title);
            return this;
        }

        // The dialog has one look, so the message, layout, button and margin styles change nothing.
        public Builder setMessageStyle(int style) {
            return this;
        }

        public Builder setLayout(int layout) {
            return this;
        }

        public Builder setButtonStyle(int style) {
            return this;
        }

        public Builder setMargin(int margin) {
            return this;
        }

        public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        /** The button's text is drawn in the given colour. */
        public Builder setPositiveButton(int text, int color, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            positiveColor = color;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public AlertDialog show() {
            // builder.show creates and displays the dialog, after which getButton can return the
            // positive button for recolouring.
            AlertDialog dialog = builder.show();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(positiveColor);
            return dialog;
        }
    }
}
