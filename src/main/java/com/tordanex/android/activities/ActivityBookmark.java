/*
 * Bookmark list screen with a multi-select delete flow. onPreCreate creates the BookmarkStore, and
 * onViewReady binds the views, styles the header and observes PendingResult. Each result is stored
 * in pendingRequest and triggers initAdapter, which replaces the BookmarkSelection, shows the
 * progress view and reloads. Every reload runs a BookmarkLoader through the AsyncRunner and passes
 * its list to showBookmarks, which creates the adapter on the first non-empty list and refills it
 * afterwards. The header's delete icon opens a confirmation that deletes either the selected items
 * or every bookmark.
 */
package com.tordanex.android.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import adapters.BookmarkAdapter;

import base.BaseActivity;

import bindings.ActivityBookmarkBinding;

import com.tordanex.android.views.BoldHeader;

import defaults.HeaderDefaults;

import app.util.DeviceUtils;

import dialogs.DialogFactory;

import executors.AsyncRunner;

import app.navigation.ReaderIntents;

import listeners.ItemEventListener;
import listeners.ViewHolderCallbacks;

import logging.ErrorLogger;

import models.ItemEvent;

import pending.PendingResult;

import app.resources.ids.ColorRes;
import app.resources.ids.DrawableRes;
import res.LayoutRes;
import res.StringRes;

import selection.BookmarkSelection;

import storage.BookmarkStore;

import tasks.BackgroundTask;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class ActivityBookmark extends BaseActivity implements ItemEventListener {
    private ActivityBookmarkBinding binding;
    /**
     * Holds the latest PendingResult. It is set before initAdapter passes this same reference to
     * each new BookmarkSelection.
     */
    public final AtomicReference pendingRequest = new AtomicReference();
    private final AsyncRunner asyncRunner = new AsyncRunner();

    /**
     * Stays null until a load returns at least one bookmark. onResume, onBackPressed and the
     * delete dialog all check it for null.
     */
    private BookmarkAdapter listAdapter;
    private BookmarkSelection selection;
    private BookmarkStore bookmarkStore;

    public void showEmptyState() {
        this.binding.emptyView.setVisibility(View.VISIBLE);
    }

    public void openBookmark(ItemEvent item) {
        Intent intent = ReaderIntents.createIntent(
                item.getSurah(), item.getAyah(), item.getPage());
        intent.setClass(this, ActivityReader.class);
        this.startActivity(intent);
    }

    /**
     * Switches the header between selection mode and normal mode. For example, a count of 3 shows
     * the close icon and a selected-count title formatted with 3, while 0 or less restores the
     * back icon and the plain title. Change animations are turned off during selection and back on
     * afterwards.
     */
    public void updateHeader(int count) {
        RecyclerView.ItemAnimator animator =
                this.binding.recyclerView.getItemAnimator();
        BoldHeader header = this.binding.header;

        if (count > 0) {
            header.setLeftIconRes(DrawableRes.closeIcon);
            header.setTitleText(getString(StringRes.selectedCount, count));
            if (animator instanceof SimpleItemAnimator)
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        } else {
            header.setLeftIconRes(DrawableRes.backIcon);
            header.setTitleText(StringRes.bookmarks);
            if (animator instanceof SimpleItemAnimator)
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(true);
        }
    }

    /**
     * Stores the row position on the selection before toggling the item, the same order
     * onSelectionChanged uses before selecting.
     */
    public void toggleSelection(ItemEvent item, int position) {
        this.selection.setPosition(position);
        this.selection.toggle(item);
    }

    public CharSequence getItemLabel(int type, int position) {
        return this.selection.getLabel(type, position);
    }

    public void onSelectionChanged(ItemEvent item, int position) {
        this.selection.setPosition(position);
        this.selection.select(item);
    }

    @Override
    public void onItemClick(ItemEvent item) {
        ViewHolderCallbacks.handleClick(this, item);
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.activityBookmark;
    }

    /**
     * The item argument is not used: every currently selected item is removed from the adapter,
     * and then the stored position is reset to -1.
     */
    @Override
    public void onItemRemove(ItemEvent item) {
        this.listAdapter.removeItems(this.selection.getSelectedItems());
        this.selection.setPosition(-1);
    }

    /**
     * Hands the adapter both the changed item and the current selection, then resets the stored
     * position to -1, as onItemRemove does.
     */
    @Override
    public void onItemUpdate(ItemEvent item) {
        this.listAdapter.updateItem(item, this.selection.getSelectedItems());
        this.selection.setPosition(-1);
    }

    @Override
    public void onBackPressed() {
        BookmarkAdapter adapter = this.listAdapter;

        // While selection mode is active, back only leaves selection; the screen closes on a later
        // back press.
        if (adapter != null && adapter.selectionActive) {
            adapter.exitSelection();
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The selection exists only after the first pending result, hence the null checks. Both
        // the store and the selection are released before super.onDestroy.
        if (this.bookmarkStore != null)
            this.bookmarkStore.close();

        BookmarkSelection selection = this.selection;
        if (selection != null)
            selection.release();

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads only once an adapter exists, so returning to the screen refreshes the list. If
        // every earlier load was empty, no reload happens here.
        if (this.bookmarkStore != null && this.listAdapter != null)
            reloadBookmarks();
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected void onViewReady(View view, Bundle savedInstanceState) {
        this.binding = ActivityBookmarkBinding.bind(view);
        setupHeader(this.binding.header);
        // Each observed result runs initAdapter again, so the list is built only after a
        // PendingResult arrives.
        PendingResult.observe(this, result -> onPendingResult((PendingResult) result));
    }

    @Override
    protected void onPreCreate(Bundle bundle) {
        super.onPreCreate(bundle);
        // The store has to exist before the first pending result, because initAdapter and the
        // loader both use it.
        this.bookmarkStore = new BookmarkStore(this);
    }

    /**
     * Installs the header callback and the default back-icon title state that updateHeader later
     * toggles. The delete icon stays visible in both modes.
     */
    private void setupHeader(BoldHeader header) {
        header.setCallback(new BoldHeader.Callback() {
            @Override
            public void onTextChanged(EditText searchEt, CharSequence query) {
                HeaderDefaults.notifyTextChanged(this, searchEt, query);
            }

            @Override
            public void onRightIconClick() {
                showDeleteConfirmation();
            }

            @Override
            public void onLeftIconClick() {
                // The dispatcher's fallback skips this screen's onBackPressed, so in selection
                // mode the close icon would shut the screen instead of leaving selection.
                onBackPressed();
            }
        });

        header.setTitleText(StringRes.bookmarks);
        header.setLeftIconRes(DrawableRes.backIcon);
        header.setRightIconRes(DrawableRes.deleteIcon);
        header.setShowRightIcon(true);
        header.setBGColor(ColorRes.headerColor);
    }

    private void showDeleteConfirmation() {
        // Deleting only the selected items applies when an adapter exists in selection mode with a
        // non-empty list. Otherwise the dialog offers to delete everything.
        boolean hasSelection = this.listAdapter != null
                && this.listAdapter.selectionActive
                && !this.listAdapter.items.isEmpty();

        // Example: with 2 items selected, the message is formatted with 2 and the selected title
        // and button are used. With no adapter, the delete-all texts are used.
        String message = hasSelection
                ? getString(StringRes.deleteSelectedMessage,
                this.selection.getSelectedItems().size())
                : getString(StringRes.deleteAllMessage);

        int titleRes = hasSelection ? StringRes.deleteSelectedTitle : StringRes.deleteAllTitle;
        int buttonRes = hasSelection ? StringRes.deleteSelectedButton : StringRes.deleteAllButton;

        DialogFactory.Builder builder = DialogFactory.create(this);
        builder.setMessage(message);
        builder.setMessageStyle(4);
        builder.setTitleRes(titleRes);
        builder.setLayout(4);
        builder.setButtonStyle(2);
        builder.setMargin(6);
        builder.setNegativeButton(StringRes.cancel, null);
        // hasSelection is captured when the dialog is built, so the confirmed action matches the
        // text shown even if selection mode ends while the dialog is open.
        builder.setPositiveButton(buttonRes, -2345659,
                (d, which) -> onDeleteConfirmed(hasSelection, d, which));
        builder.setCancelable(true);
        builder.show();
    }

    private void onDeleteConfirmed(boolean hasSelection, DialogInterface dialog, int which) {
        if (hasSelection) {
            // Collects the ids of the selected items. The list reloads from the deleteByIds
            // completion callback, whereas delete-all reloads right after deleteAll returns.
            long[] itemIds = this.selection.getSelectedItems().stream()
                    .mapToLong(ItemEvent::getId)
                    .toArray();
            this.bookmarkStore.deleteByIds(itemIds, () -> reloadBookmarks());
        } else {
            this.bookmarkStore.deleteAll();
            reloadBookmarks();
        }
    }

    private void onPendingResult(PendingResult result) {
        this.pendingRequest.set(result);
        this.initAdapter();
    }

    private void initAdapter() {
        // Releases the previous selection first, so a repeated pending result does not leave an
        // old one unreleased.
        if (this.selection != null)
            this.selection.release();
        this.selection = new BookmarkSelection(
                this, this.pendingRequest, this.bookmarkStore, this);

        this.binding.emptyImage.setImageResource(DrawableRes.emptyBookmarkIcon);
        this.binding.emptyText.setText(StringRes.noBookmarks);
        this.binding.progressView.setVisibility(View.VISIBLE);

        this.reloadBookmarks();
    }

    private void reloadBookmarks() {
        this.asyncRunner.execute(new BookmarkLoader());
    }

    private void showBookmarks(ArrayList list) {
        // An existing adapter is refilled even with an empty list. Without an adapter, an empty
        // list creates nothing and only the empty view is shown.
        if (this.listAdapter != null) {
            this.listAdapter.setItems(list);
        } else if (list.size() > 0) {
            boolean isTablet = DeviceUtils.isTablet(this);
            GridLayoutManager lm = new GridLayoutManager(this, isTablet ? 2 : 1);
            this.binding.recyclerView.setLayoutManager(lm);

            this.listAdapter = new BookmarkAdapter(this, list);
            this.binding.recyclerView.setAdapter(this.listAdapter);

            RecyclerView.ItemAnimator animator = this.binding.recyclerView.getItemAnimator();
            if (animator instanceof SimpleItemAnimator)
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        // The empty view's visibility follows the list size on every load, whichever branch ran
        // above.
        this.binding.emptyView.setVisibility(
                list.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads all bookmarks in call and hands them to showBookmarks on completion. Failures are
     * printed and logged rather than shown to the user.
     */
    private class BookmarkLoader extends BackgroundTask {
        @Override
        public ArrayList call() {
            return bookmarkStore.loadAll();
        }

        @Override
        public void onComplete(Object data) {
            deliverBookmarks((ArrayList) data);
        }

        public void deliverBookmarks(ArrayList list) {
            showBookmarks(list);
        }

        @Override
        public void onError(Exception e) {
            e.printStackTrace();
            ErrorLogger.logError(e);
        }

        /**
         * Hides the progress view that initAdapter made visible.
         */
        @Override
        public void onFinish() {
            binding.progressView.setVisibility(View.GONE);
        }
    }
}
