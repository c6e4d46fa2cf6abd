/*
 * A parcelable pair of a sticker's file name and its emoji list, served by WhStickerProvider.
 * createSticker gets the file name from the pack and the entry's index through
 * StickerDownloader.buildIndexedFileName, and the provider later matches requested files against
 * that name. writeToParcel and the Parcel constructor must keep the same field order: the file
 * name first, then the string list.
 */
package com.mironor.wh;

import app.stickers.StickerDownloader;

import model.StickerPackData;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

class Sticker implements Parcelable {

    final String fileName;

    /**
     * Holds strings; the provider's stickers query joins them with commas.
     */
    final List emojis;

    public static Sticker createSticker(Context context, StickerPackData pack, StickerPackData.StickerPackEntry entry, int index) {
        String fileName = StickerDownloader.buildIndexedFileName(pack, index);
        return new Sticker(fileName, entry.getEmojis());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.fileName);
        parcel.writeStringList(this.emojis);
    }

    Sticker(String fileName, List<String> emojis) {
        this.fileName = fileName;
        this.emojis = emojis;
    }

    public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel parcel) {
            return new Sticker(parcel);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };

    private Sticker(Parcel parcel) {
        this.fileName = parcel.readString();
        this.emojis = parcel.createStringArrayList();
    }
}
