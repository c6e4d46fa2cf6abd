package listeners;

import models.ItemEvent;

/** What a bookmark row reports to its screen. */
public interface ItemEventListener {
    void onItemClick(ItemEvent item);

    void onItemRemove(ItemEvent item);

    void onItemUpdate(ItemEvent item);
}
