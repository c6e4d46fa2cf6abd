/*
 * Builds the Quran reader's main screen from the main_pager layout: a ViewPager2 with two pages
 * tied to a tab strip, plus buttons that close the screen or open the downloads and the bookmarks.
 * getLayoutId names the layout and onViewReady wires the inflated view. PageAdapter makes page 0
 * from the home layout and page 1 as a RecyclerView, whose ChapterAdapter lists one card per
 * surah, numbered 1 to 114.
 */
package com.tordanex.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayoutMediator;

import app.binding.HomeBinding;
import app.binding.MainPagerBinding;
import app.chapter.ChapterViewHolder;
import app.items.ChapterItem;
import app.views.ChapterCard;

import base.BaseActivity;

import uk.co.peldaria.qiblafinder.prayertimes.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The Quran reader's main screen: tabs over two pages, the reader's home and the list of the 114
 * surahs. Back closes the reader, the header's end icon opens the downloads and the floating
 * button the bookmarks.
 */
public class QuranMainActivity extends BaseActivity {
    /**
     * ChapterAdapter makes one row for each surah, numbered from 1 up to and including this value.
     */
    private static final int CHAPTER_COUNT = 114;

    @Override
    protected int getLayoutId() {
        return R.layout.main_pager;
    }

    @Override
    protected void onViewReady(View view, Bundle savedInstanceState) {
        // Binds the view that is already inflated instead of inflating a new one, so the listeners
        // below act on the layout that is shown.
        MainPagerBinding binding = MainPagerBinding.bind(view);
        binding.tabBinding.backImage.setOnClickListener(v -> finish());
        binding.tabBinding.downloadImage.setOnClickListener(
                v -> startActivity(new Intent(this, ActivityDownloads.class)));
        binding.fab.setOnClickListener(v -> startActivity(new Intent(this, ActivityBookmark.class)));
        binding.viewPager.setAdapter(new PageAdapter());
        // attach() gives each tab the title of its page: position 0 gets the home title and any
        // other position gets the chapters title, which with two pages means position 1.
        new TabLayoutMediator(binding.tabBinding.tabLayout, binding.viewPager, (tab, position) ->
                tab.setText(position == 0 ? R.string.quran_tab_home : R.string.quran_tab_chapters)
        ).attach();
    }

    /** Page 0 is the home page, page 1 the surah list. */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            // The count is fixed at two pages, home and surah list.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // The position doubles as the view type so that onCreateViewHolder can tell the two
            // pages apart, and a holder made for one page is never reused for the other.
            return position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View page;
            // Type 0 inflates the home layout without attaching it. Every other type builds the
            // surah list in code.
            if (viewType == 0) {
                page = HomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
            } else {
                RecyclerView list = new RecyclerView(parent.getContext());
                list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
                list.setAdapter(new ChapterAdapter());
                page = list;
            }
            // ViewPager2 requires each page to fill the pager, so both pages get MATCH_PARENT in
            // both directions.
            page.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The subclass is anonymous because RecyclerView.ViewHolder is abstract and the pages
            // need no fields of their own.
            return new RecyclerView.ViewHolder(page) {
            };
        }

        /**
         * There is nothing to bind here, since each page is fully set up in onCreateViewHolder and
         * holds no data that depends on its position.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }
    }

    private class ChapterAdapter extends RecyclerView.Adapter<ChapterViewHolder> {
        private final List<ChapterItem> items = new ArrayList<>();

        /**
         * Fills the list once, at creation. Each title is the quran_chapter_title string formatted
         * with the surah number, for example 1 for the first row, and the third ChapterItem
         * argument is left null.
         */
        ChapterAdapter() {
            for (int chapter = 1; chapter <= CHAPTER_COUNT; chapter++) {
                items.add(new ChapterItem(chapter, getString(R.string.quran_chapter_title, chapter), null));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public ChapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ChapterViewHolder(new ChapterCard(parent.getContext()), true);
        }

        @Override
        public void onBindViewHolder(@NonNull ChapterViewHolder holder, int position) {
            // Passes the zero-based position together with the item. The item's surah number is
            // position + 1, so position 0 holds surah 1.
            holder.bind(items.get(position), position);
        }
    }
}
