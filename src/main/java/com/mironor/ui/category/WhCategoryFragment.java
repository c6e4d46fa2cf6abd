/*
 * Lists the packs of the category named in the arguments and routes clicks from them.
 * onViewCreated wires a StickerPackAdapter to two handlers and feeds it from CategoryViewModel's
 * LiveData for that category. A title click puts the pack into the activity-scoped
 * StickerPackViewModel and navigates to the pack destination. A sticker click opens a
 * DisplayPopupFragment whose callback navigates to the detail destination with the same title and
 * url.
 */
package com.mironor.ui.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.stickers.ViewRes;

import com.mironor.R;
import com.mironor.adapters.StickerPackAdapter;
import com.mironor.databinding.WhFragmentCategoriesBinding;
import com.mironor.helper.StickerPackViewModel;
import com.mironor.ui.popup.DisplayPopupFragment;

import model.StickerPackData;

import viewmodel.CategoryViewModel;

/**
 * The packs of one category (argument "category"), each with its sticker strip. A title opens the
 * pack's screen; a sticker opens the popup, whose detail button opens the detail screen.
 */
public class WhCategoryFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that span.
     */
    private WhFragmentCategoriesBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WhFragmentCategoriesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view tree be collected while the fragment itself stays
        // alive, for example on the back stack.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StickerPackAdapter adapter = new StickerPackAdapter(requireActivity());
        adapter.setTitleClickListener(this::openPack);
        // The adapter passes a pair: first is the title and second is the clicked sticker entry.
        adapter.setClickListener(sticker -> showStickerPopup(sticker.first, sticker.second));
        binding.recyclerView.setAdapter(adapter);
        // Scoped to this fragment, so the packs survive configuration changes but are not shared
        // with other screens.
        CategoryViewModel viewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        // requireArguments throws if the fragment has no arguments. Observing with the view's
        // lifecycle stops the adapter from receiving lists once the view is gone.
        viewModel.getPacks(requireArguments().getString("category")).observe(getViewLifecycleOwner(), adapter::setData);
    }

    /** The pack and its name go to the activity's StickerPackViewModel, which the pack screen shows. */
    private void openPack(String title, StickerPackData pack) {
        // Activity scope gives the pack screen the same instance, and that is how the pack reaches
        // it. The navigation itself carries no arguments.
        StickerPackViewModel viewModel = new ViewModelProvider(requireActivity()).get(StickerPackViewModel.class);
        viewModel.getPackName().setValue(title);
        viewModel.getPack().setValue(pack);
        Navigation.findNavController(requireView()).navigate(R.id.stickerPackDestination);
    }

    private void showStickerPopup(String title, StickerPackData.StickerPackEntry sticker) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", sticker.getUrl());
        // The popup's callback can run after this fragment's view is gone, so navigation is
        // skipped when getView returns null.
        DisplayPopupFragment popup = new DisplayPopupFragment(() -> {
            if (getView() != null) {
                Navigation.findNavController(getView()).navigate(ViewRes.stickerDetailDestination, bundle);
            }
        });
        // The same bundle serves as the popup's arguments and later as the detail screen's, so
        // both receive the title and url.
        popup.setArguments(bundle);
        popup.show(getParentFragmentManager(), "POPUP_TAG");
    }
}
