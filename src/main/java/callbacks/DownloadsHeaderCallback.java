package callbacks;

import android.widget.EditText;

import com.tordanex.android.activities.ActivityDownloads;
import com.tordanex.android.views.BoldHeader;

import defaults.HeaderDefaults;

/** The downloads header: its left icon goes back; it has no right icon and no search. */
public class DownloadsHeaderCallback implements BoldHeader.Callback {
    private final ActivityDownloads activity;

    public DownloadsHeaderCallback(ActivityDownloads activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(EditText searchEt, CharSequence query) {
        HeaderDefaults.notifyTextChanged(this, searchEt, query);
    }

    @Override
    public void onRightIconClick() {
    }

    @Override
    public void onLeftIconClick() {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
