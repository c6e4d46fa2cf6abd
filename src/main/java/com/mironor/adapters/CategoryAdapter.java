/*
 * Binds sticker categories into RecyclerView rows, each showing the category title and its image
 * loaded through StickerDownloader. setData swaps in a new list and redraws every row. Taps on a
 * row call the consumer given to setClickListener. That consumer must be set before the user taps,
 * because the click handler calls it with no null check.
 */
package com.mironor.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.mironor.databinding.WhItemCategoryBinding;

import java.util.ArrayList;
import java.util.List;

import app.stickers.StickerDownloader;

import model.StickerCategory;

/**
 * Shows one row per StickerCategory; a tap hands that row's category to the consumer given to
 * setClickListener.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.RecyclerViewViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 until setData is called. After setData it
     * is the caller's own list object, not a copy.
     */
    private List<StickerCategory> list = new ArrayList<>();
    private Consumer<StickerCategory> clickListener;

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<StickerCategory> list) {
        this.list = list;
        // No diff is computed, so every visible row is rebound. The lint warning about this is
        // suppressed on the method.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewViewHolder(WhItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewViewHolder holder, int position) {
        StickerCategory item = list.get(position);
        // Rows whose title is null or empty get no tap handler. Clearing the handler in the else
        // branch matters because a recycled holder would otherwise keep the handler from the row
        // it showed before.
        if (!TextUtils.isEmpty(item.getTitle())) {
            holder.itemView.setOnClickListener(v -> {
                // The consumer is read when the tap happens, not when the row is bound, so
                // setClickListener may be called after rows are already bound.
                clickListener.accept(item);
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
        holder.binding.title.setText(item.getTitle());
        // The image is loaded again on every bind, so a recycled row shows the new category's
        // picture.
        StickerDownloader.loadStickerImage(holder.itemView.getContext(), item.getImage(), holder.binding.img, holder.binding.placeholder);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setClickListener(Consumer<StickerCategory> clickListener) {
        this.clickListener = clickListener;
    }

    public class RecyclerViewViewHolder extends RecyclerView.ViewHolder {
        WhItemCategoryBinding binding;

        public RecyclerViewViewHolder(@NonNull WhItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
