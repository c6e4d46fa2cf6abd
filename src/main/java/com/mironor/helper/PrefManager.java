package com.mironor.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mironor.wh.StickerPack;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the packs added to WhatsApp (as JSON in shared preferences), which the sticker provider
 * serves. init runs from the provider's start and from MiroNorActivity, before any pack is added.
 */
public class PrefManager {
    public static final PrefManager instance = new PrefManager();
    private static final String KEY_PACKS = "sticker_packs";
    private static SharedPreferences prefs;

    public void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("mironor_prefs", Context.MODE_PRIVATE);
    }

    /** The stored packs; an empty set when none is stored. */
    public static Set<StickerPack> getStoredPacks() {
        String json = prefs.getString(KEY_PACKS, null);
        if (json == null) {
            return new HashSet<>();
        }
        List<StickerPack> packs = new Gson().fromJson(json, new TypeToken<List<StickerPack>>() { }.getType());
        return new HashSet<>(packs);
    }

    public static void savePacks(Set<StickerPack> packs) {
        prefs.edit().putString(KEY_PACKS, new Gson().toJson(packs)).apply();
    }
}
