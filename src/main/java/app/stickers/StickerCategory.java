/*
 * Describes a keyboard category whose id string is always "stickers". It forwards the adapter,
 * header and both listeners to Category and passes null for its last three arguments.
 */
package app.stickers;

import java.io.Serializable;

import keyboard.Category;
import keyboard.Header;
import keyboard.ItemLongClickListener;

public class StickerCategory extends Category implements Serializable {
    /**
     * Both ids start as IntegerRes.integerResA and keep that value until a setter replaces them.
     */
    public int iconResId = IntegerRes.integerResA;
    public int titleResId = IntegerRes.integerResA;

    public StickerCategory(Category.Adapter adapter, Header header, Category.ItemClickListener itemClickListener, ItemLongClickListener itemLongClickListener) {
        super("stickers", adapter, header, itemClickListener, itemLongClickListener, null, null, null);
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }
}
