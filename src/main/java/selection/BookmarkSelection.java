package selection;

import com.tordanex.android.activities.ActivityBookmark;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import listeners.ItemEventListener;
import models.ItemEvent;
import storage.BookmarkStore;
import uk.co.peldaria.qiblafinder.prayertimes.R;

/**
 * The bookmarks chosen in selection mode. Each change is reported to the listener for the changed
 * bookmark, and the screen's header is given the new count.
 */
public class BookmarkSelection {
    public static final int LABEL_CHAPTER = 0;
    public static final int LABEL_VERSE = 1;
    public static final int LABEL_PAGE = 2;

    private final ActivityBookmark activity;
    private final ItemEventListener listener;
    private final List<ItemEvent> selected = new ArrayList<>();

    /** The pending request and the store stay the screen's; the selection needs neither. */
    public BookmarkSelection(ActivityBookmark activity, AtomicReference pendingRequest,
            BookmarkStore store, ItemEventListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** The selection keeps bookmarks, not rows, so the row position is not needed. */
    public void setPosition(int position) {
    }

    /** Adds the bookmark, or takes it out when it is already chosen. */
    public void toggle(ItemEvent item) {
        if (!selected.remove(item)) selected.add(item);
        changed(item);
    }

    /** Starts a new selection with this bookmark alone. */
    public void select(ItemEvent item) {
        selected.clear();
        selected.add(item);
        changed(item);
    }

    private void changed(ItemEvent item) {
        listener.onItemUpdate(item);
        activity.updateHeader(selected.size());
    }

    /** A row's text: the chapter, verse or page number with its word. */
    public CharSequence getLabel(int type, int number) {
        int text = type == LABEL_CHAPTER ? R.string.quran_chapter_title
                : type == LABEL_VERSE ? R.string.quran_verse_label : R.string.quran_page_label;
        return activity.getString(text, number);
    }

    public List<ItemEvent> getSelectedItems() {
        return new ArrayList<>(selected);
    }

    public void release() {
        selected.clear();
    }
}
