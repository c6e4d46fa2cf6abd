package listeners;

import com.tordanex.android.activities.ActivityBookmark;

import models.ItemEvent;

public final class ViewHolderCallbacks {
    private ViewHolderCallbacks() {
    }

    /** A tapped bookmark opens in the reader. */
    public static void handleClick(ActivityBookmark activity, ItemEvent item) {
        activity.openBookmark(item);
    }
}
