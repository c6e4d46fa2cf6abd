package model;

import java.util.List;

/**
 * A sticker pack of the catalogue: its id (folder of its files), WhatsApp identifier, name, tray
 * picture URL and stickers. result tells whether adding it to WhatsApp went through.
 */
public class StickerPackData {
    private String id;
    private String identifier;
    private String name;
    private String trayUrl;
    private List<StickerPackEntry> stickers;
    private transient boolean result;

    public String getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getTrayUrl() {
        return trayUrl;
    }

    public List<StickerPackEntry> getStickers() {
        return stickers;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /** One sticker: its file URL and the emojis WhatsApp files it under. */
    public static class StickerPackEntry {
        private String url;
        private List<String> emojis;

        public String getUrl() {
            return url;
        }

        public List<String> getEmojis() {
            return emojis;
        }
    }
}
