/*
 * Renders one row per sticker pack. Each row shows the pack name with a trailing arrow, a nested
 * StickerDataAdapter for the pack's stickers, and an add action. The add action downloads the pack
 * through StickerDownloader and writes progress text into the row. It then marks the pack as done
 * and registers it with WhStickerProvider. Sticker taps from the nested adapter are relabelled
 * with the pack name and forwarded to the consumer from setClickListener. Title taps go to the
 * OnTitleClickListener. Both listeners must be set before the user taps, since they are called
 * with no null check.
 */
package com.mironor.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.mironor.R;
import com.mironor.databinding.WhItemPackageBinding;
import com.mironor.wh.WhStickerProvider;

import java.util.ArrayList;
import java.util.List;

import app.stickers.StickerDownloader;

import model.StickerPackData;
import model.StickerPackData.StickerPackEntry;

import util.AppInstallChecker;

public class StickerPackAdapter extends RecyclerView.Adapter<StickerPackAdapter.PackViewHolder> {

    private List<StickerPackData> packs = new ArrayList<>();
    private Consumer<Pair<String, StickerPackEntry>> clickListener;
    private final Activity activity;
    private OnTitleClickListener onTitleClickListener;

    public StickerPackAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns at once when AppInstallChecker reports an app installed under the pack's identifier.
     * Otherwise it hides the add button, shows the starting text, and begins the download.
     */
    private void addWh(PackViewHolder holder, StickerPackData packItem) {
        if (AppInstallChecker.isAppInstalled(activity, packItem.getIdentifier()))
            return;

        holder.binding.whPacketTopLayout.actionWh.setVisibility(View.INVISIBLE);
        holder.binding.whPacketTopLayout.progress.setText(R.string.wh_download_starting);
        StickerDownloader.saveStickerPack(holder.itemView.getContext(), packItem, message -> {
            // Progress messages are written only while the holder still shows this pack.
            if (isBoundTo(holder, packItem))
                holder.binding.whPacketTopLayout.progress.setText(message);
        }, stickerPack -> {
            // Only the progress text depends on the holder still showing this pack. The done flag
            // and the provider registration always run, so a pack that was scrolled away is still
            // recorded. Its next bind then hides the add button.
            if (isBoundTo(holder, packItem))
                holder.binding.whPacketTopLayout.progress.setText(R.string.wh_download_done);
            packItem.setResult(true);
            WhStickerProvider.addStickerPack(activity, stickerPack, packItem);
        });
    }

    /**
     * A holder can be recycled to another pack while a download runs. This compares the pack at
     * the holder's current position with the download's pack by identity. The size check guards
     * against setData having replaced the list with a shorter one.
     */
    private boolean isBoundTo(PackViewHolder holder, StickerPackData packItem) {
        int pos = holder.getAdapterPosition();
        return pos != RecyclerView.NO_POSITION && pos < packs.size() && packs.get(pos) == packItem;
    }

    /**
     * Keeps the caller's list object and redraws every row.
     */
    public void setData(List<StickerPackData> packs) {
        this.packs = packs;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PackViewHolder(WhItemPackageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PackViewHolder holder, int position) {
        var item = packs.get(position);
        holder.binding.whPacketTopLayout.title.setText(item.getName());


        var drawableRight = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.wh_category_next);
        holder.binding.whPacketTopLayout.title.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);

        holder.binding.whPacketTopLayout.title.setOnClickListener(v -> {
            onTitleClickListener.onTitleClick(item.getName(), item);
        });
        // A new nested adapter is created on every bind, in position-and-entry mode, so its taps
        // need the consumer attached further down.
        var adapter = new StickerDataAdapter(item.getStickers(), false);
        holder.binding.packageRecyclerView.setAdapter(adapter);
        // Packs already marked done hide the add button. Setting visibility on both branches
        // resets recycled holders.
        holder.binding.whPacketTopLayout.actionWh.setVisibility(item.isResult() ? View.INVISIBLE : View.VISIBLE);

        // A pack with an empty identifier gets a dimmed add button (alpha 0.4) with no handler.
        // Its nested sticker adapter gets no consumer either.
        var emptyId = TextUtils.isEmpty(item.getIdentifier());
        holder.binding.whPacketTopLayout.actionWh.setAlpha(emptyId ? 0.4f : 1f);
        if (emptyId) {
            holder.binding.whPacketTopLayout.actionWh.setOnClickListener(null);
        } else {
            holder.binding.whPacketTopLayout.actionWh.setOnClickListener(v -> addWh(holder, item));
            adapter.setClickListener(k -> {
                // The label joins the pack name and the one-based sticker number. For example,
                // pack "Cats" with the pair (3, entry) becomes ("Cats 3", entry).
                var newPair = new Pair<>(item.getName() + " " + k.first, k.second);
                clickListener.accept(newPair);
            });
        }

        holder.binding.whPacketTopLayout.actionTl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public int getItemCount() {
        return packs.size();
    }

    public void setClickListener(Consumer<Pair<String, StickerPackEntry>> clickListener) {
        this.clickListener = clickListener;
    }

    public void setTitleClickListener(OnTitleClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }

    public interface OnTitleClickListener {
        void onTitleClick(String title, StickerPackData packItem);
    }

    static class PackViewHolder extends RecyclerView.ViewHolder {
        WhItemPackageBinding binding;

        public PackViewHolder(@NonNull WhItemPackageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
