package defaults;

import android.widget.EditText;

import com.tordanex.android.views.BoldHeader;

/** The header callback's default reactions. */
public final class HeaderDefaults {
    private HeaderDefaults() {
    }

    /** Search text changes nothing unless a screen filters on it. */
    public static void notifyTextChanged(BoldHeader.Callback callback, EditText searchEt, CharSequence query) {
    }
}
