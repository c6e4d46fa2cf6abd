/*
 * Shows sticker entries and loads each entry's image through StickerDownloader. Taps are routed
 * one of two ways, chosen by the isListFragment flag given at construction. When the flag is true,
 * a tap goes to the OnStickerClickListener from the three-argument constructor. When it is false,
 * a tap goes to the consumer from setClickListener as a pair of a one-based position and the
 * entry. StickerPackAdapter uses the false mode and sets the consumer itself.
 */
package com.mironor.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.mironor.databinding.WhItemStickerBinding;

import java.util.ArrayList;
import java.util.List;

import app.stickers.StickerDownloader;

import model.StickerPackData.StickerPackEntry;

public class StickerDataAdapter extends RecyclerView.Adapter<StickerDataAdapter.StickerViewHolder> {

    private static final String TAG = "StickerDataAdapter";



    /**
     * The constructors copy the given entries into this list with addAll. Adding to or removing
     * from the caller's list later does not change what this adapter shows.
     */
    private final List<StickerPackEntry> stickers = new ArrayList<>();
    /**
     * Fixed at construction. It decides which of the two listener fields receives taps.
     */
    private final boolean isListFragment;
    private Consumer<Pair<Integer, StickerPackEntry>> clickListener;
    private OnStickerClickListener onListStickerClickListener;

    public StickerDataAdapter(List<StickerPackEntry> list, boolean isListFragment) {
        this.isListFragment = isListFragment;
        stickers.addAll(list);
    }



    public StickerDataAdapter(List<StickerPackEntry> list, boolean isListFragment, OnStickerClickListener onListStickerClickListener) {
        this.isListFragment = isListFragment;
        this.onListStickerClickListener = onListStickerClickListener;
        stickers.addAll(list);
    }


    @NonNull
    @Override
    public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StickerViewHolder(WhItemStickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StickerViewHolder holder, int position) {
        // The entry is looked up by the holder's absolute adapter position rather than the
        // position argument.
        var item = stickers.get(holder.getAbsoluteAdapterPosition());
        holder.itemView.setOnClickListener(v -> {
            // If the list holds a null entry, a tap on that row is ignored.
            if (item == null)
                return;

            if (isListFragment)
                onListStickerClickListener.onStickerClick(item);
            else {
                // The position is read again when the tap happens and shifted to count from 1. For
                // example, the third sticker (index 2) is sent as the pair (3, entry).
                var pairItem = new Pair<>(holder.getAbsoluteAdapterPosition() + 1, item);
                clickListener.accept(pairItem);
            }

        });
        StickerDownloader.loadStickerImage(holder.itemView.getContext(), item.getUrl(), holder.binding.img, holder.binding.placeholder);

    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    public void setClickListener(Consumer<Pair<Integer, StickerPackEntry>> clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Receives taps only when the adapter was built with isListFragment true.
     */
    public interface OnStickerClickListener {
        void onStickerClick(StickerPackEntry item);
    }

    static class StickerViewHolder extends RecyclerView.ViewHolder {
        WhItemStickerBinding binding;

        public StickerViewHolder(@NonNull WhItemStickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
