package models;

/** A bookmark: a place in the Quran (chapter, verse, page) under its id in the bookmark store. */
public class ItemEvent {
    private final long id;
    private final int surah;
    private final int ayah;
    private final int page;

    public ItemEvent(long id, int surah, int ayah, int page) {
        this.id = id;
        this.surah = surah;
        this.ayah = ayah;
        this.page = page;
    }

    public long getId() {
        return id;
    }

    public int getSurah() {
        return surah;
    }

    public int getAyah() {
        return ayah;
    }

    public int getPage() {
        return page;
    }
}
