package model;

/**
 * A sticker category of the catalogue: id (asked for its packs), name (analytics), title and
 * picture URL (the row).
 */
public class StickerCategory {
    private String id;
    private String name;
    private String title;
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
