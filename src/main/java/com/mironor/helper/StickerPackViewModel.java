package com.mironor.helper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import model.StickerPackData;

/**
 * The pack that the packs screen opened and its name, shared with the pack screen (activity
 * scope).
 */
public class StickerPackViewModel extends ViewModel {
    private final MutableLiveData<StickerPackData> pack = new MutableLiveData<>();
    private final MutableLiveData<String> packName = new MutableLiveData<>();

    public MutableLiveData<StickerPackData> getPack() {
        return pack;
    }

    public MutableLiveData<String> getPackName() {
        return packName;
    }
}
