/*
 * Shows the stickers of one pack and lets the user add that pack to the external sticker app. The
 * pack and its name come from a StickerPackViewModel scoped to the activity, so this list shows
 * whatever the activity placed there. showPackStickers keeps the pack so the add button can
 * install it. Installing saves the pack through StickerDownloader, shows progress in the header
 * title, and then passes the result to WhStickerProvider.addStickerPack. Tapping a sticker opens a
 * DisplayPopupFragment, and its detail action navigates to the sticker detail screen.
 */
package com.mironor.ui.list;

import androidx.navigation.Navigation;

import app.stickers.StickerDownloader;
import app.stickers.StringRes;
import app.stickers.ViewRes;

import com.mironor.adapters.StickerDataAdapter;

import databinding.StickerListFragmentBinding;

import model.StickerPackData;

import util.AppInstallChecker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.mironor.helper.StickerPackViewModel;
import com.mironor.ui.popup.DisplayPopupFragment;
import com.mironor.wh.StickerPack;
import com.mironor.wh.WhStickerProvider;

public class WhStickerListFragment extends Fragment {

    private StickerListFragmentBinding binding;
    /**
     * Stays null until the first pack arrives from the view model; onAddClicked ignores taps until
     * then.
     */
    private StickerPackData currentPack = null;
    /**
     * The pack name last received from the view model; it is passed as the "title" argument to
     * both the popup and the detail screen.
     */
    private String title;

    private void setTitle(String text) {
        // Download progress callbacks can arrive after onDestroyView, when the binding is already
        // null.
        if (binding == null) {
            return;
        }
        binding.header.title.setText(text);
    }

    private void onPackReady(StickerPackData pack, StickerPack stickerPack) {
        // Same guard, because saving may finish after the view is gone; the pack is still
        // registered with the provider in either case.
        if (binding != null) {
            binding.header.title.setText(StringRes.packAdded);
            binding.header.title.setVisibility(View.GONE);
            binding.header.addButton.setVisibility(View.VISIBLE);
        }
        WhStickerProvider.addStickerPack(getActivity(), stickerPack, pack);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = StickerListFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void openStickerDetail(StickerPackData.StickerPackEntry sticker) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", sticker.getUrl());
        if (getView() == null) {
            return;
        }
        // The bundle carries the pack title and the sticker URL under the same keys the popup
        // uses.
        Navigation.findNavController(getView()).navigate(ViewRes.stickerDetailDestination, bundle);
    }

    private void showStickerPopup(StickerPackData.StickerPackEntry sticker) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", sticker.getUrl());
        // The popup's dismiss callback is how its detail action reaches openStickerDetail, using
        // the sticker captured here.
        DisplayPopupFragment popup = new DisplayPopupFragment(() -> openStickerDetail(sticker));
        popup.setArguments(bundle);
        popup.show(getParentFragmentManager(), "POPUP_TAG");
    }


    private void setPackName(String packName) {
        title = packName;
        binding.header.packName.setText(packName);
    }

    private void onAddClicked(View v) {
        if (currentPack != null) {
            installPack(currentPack);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Passing getActivity() as the owner shares the view model with the activity, so it
        // outlives this fragment.
        StickerPackViewModel viewModel = new ViewModelProvider(getActivity()).get(StickerPackViewModel.class);
        LiveData<StickerPackData> livePack = viewModel.getPack();
        livePack.observe(getViewLifecycleOwner(), this::showPackStickers);
        LiveData<String> livePackName = viewModel.getPackName();
        livePackName.observe(getViewLifecycleOwner(), this::setPackName);
        binding.header.addButton.setOnClickListener(this::onAddClicked);
    }

    private void installPack(StickerPackData pack) {
        if (getContext() == null || getActivity() == null) {
            return;
        }
        // If an app whose package matches the pack identifier is installed, the pack counts as
        // installed and nothing happens.
        if (AppInstallChecker.isAppInstalled(getActivity(), pack.getIdentifier())) {
            return;
        }
        // INVISIBLE keeps the button's space in the header, so the layout does not shift while the
        // title shows progress.
        binding.header.addButton.setVisibility(View.INVISIBLE);
        binding.header.title.setText(StringRes.addingPack);
        // setTitle receives the progress text; the final callback receives the saved StickerPack
        // and pairs it with the source pack data.
        StickerDownloader.saveStickerPack(getContext(), pack, this::setTitle, stickerPack -> onPackReady(pack, stickerPack));
    }

    private void showPackStickers(StickerPackData pack) {
        currentPack = pack;
        // Each pack that arrives builds a new adapter that replaces the old one; tapping an entry
        // opens the popup for that sticker.
        var adapter = new StickerDataAdapter(pack.getStickers(), true, this::showStickerPopup);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

}
