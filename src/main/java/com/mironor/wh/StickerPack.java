/*
 * Builds the provider's form of a pack from StickerPackData. create copies the identifier and
 * name, uses the app name as the publisher, takes the tray file name from StickerDownloader and
 * makes one Sticker per entry, in order. The optional link and contact fields default to empty
 * strings, and the image data version defaults to "1". Equality and hashing use the identifier
 * alone, so a set of packs holds one pack per identifier.
 */
package com.mironor.wh;

import android.content.Context;

import app.stickers.StickerDownloader;

import model.StickerPackData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import uk.co.peldaria.qiblafinder.prayertimes.R;

/**
 * A pack as the provider serves it to WhatsApp: the metadata columns and the sticker files, named
 * as the downloader saves them. Two packs are the same pack when their identifiers are.
 */
public class StickerPack {
    String identifier;
    String name;
    String publisher;
    String trayImageFile;
    String androidPlayLink = "";
    String iosAppLink = "";
    String publisherEmail = "";
    String publisherWebsite = "";
    String privacyPolicyWebsite = "";
    String licenseAgreementWebsite = "";
    String imageDataVersion = "1";
    boolean whatsappWillNotCacheStickers;
    boolean animatedStickerPack;
    private final List<Sticker> stickers = new ArrayList<>();

    public static StickerPack create(Context context, StickerPackData packData) {
        StickerPack pack = new StickerPack();
        pack.identifier = packData.getIdentifier();
        pack.name = packData.getName();
        // The publisher is the app's own name string, not a value from the pack data.
        pack.publisher = context.getString(R.string.app_name);
        pack.trayImageFile = StickerDownloader.buildTrayFileName(packData);
        List<StickerPackData.StickerPackEntry> entries = packData.getStickers();
        // The loop index goes to createSticker along with each entry, and stickers keep the
        // entries' order.
        for (int i = 0; i < entries.size(); i++) {
            pack.stickers.add(Sticker.createSticker(context, packData, entries.get(i), i));
        }
        return pack;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    @Override
    public boolean equals(Object o) {
        // Only the identifiers are compared; names and stickers are ignored. Two packs with null
        // identifiers are equal.
        return o instanceof StickerPack && Objects.equals(identifier, ((StickerPack) o).identifier);
    }

    @Override
    public int hashCode() {
        // Hashing matches equals: a null identifier hashes to 0.
        return Objects.hashCode(identifier);
    }
}
