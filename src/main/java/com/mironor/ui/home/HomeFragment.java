/*
 * Shows the sticker categories in a list and opens the sticker list of the one the user picks.
 * onViewCreated connects a CategoryAdapter to the recycler view and fills it from
 * CategoryViewModel's LiveData. A tap logs an analytics event, then asks the hosting
 * MiroNorActivity to run an ad, and only after that navigates with the category id as an argument.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.mironor.ui.home;

import androidx.navigation.Navigation;

import app.stickers.ViewRes;

import com.mironor.adapters.CategoryAdapter;

import databinding.HomeFragmentBinding;

import model.StickerCategory;

import viewmodel.CategoryViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mironor.MiroNorActivity;

public class HomeFragment extends Fragment {

    private HomeFragmentBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = HomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // hierarchy; nothing may touch binding after this point.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CategoryAdapter adapter = new CategoryAdapter();
        adapter.setClickListener(item -> onCategoryClicked(item));
        binding.recyclerView.setAdapter(adapter);

        // Initialize ViewModel
        CategoryViewModel viewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        // Observing with the view lifecycle owner stops updates to this adapter once the view is
        // destroyed; each list the LiveData emits replaces the adapter's data.
        viewModel.getCategories().observe(getViewLifecycleOwner(), adapter::setData);
    }

    private void openCategory(StickerCategory category) {
        navigateToCategory(category);
    }

    private void onCategoryClicked(StickerCategory category) {
        // getActivity() is null when the fragment is detached, and both the analytics call and the
        // cast to MiroNorActivity need it.
        if (getActivity() == null) {
            return;
        }
        // The event name embeds the category name, so a category named "cats" logs
        // "stickers_cats_clicked"; opening the category waits until the activity's runWithAd
        // callback runs.
        FirebaseAnalytics.getInstance(getActivity()).logEvent("stickers_" + category.getName() + "_clicked", null);
        ((MiroNorActivity) getActivity()).runWithAd(() -> openCategory(category));
    }

    private void navigateToCategory(StickerCategory category) {
        Bundle args = new Bundle();
        args.putString("category", category.getId());
        // This runs from the ad callback, and by then the view may be gone; without a view there
        // is no NavController to find, so the click is dropped.
        if (getView() == null) {
            return;
        }
        Navigation.findNavController(getView()).navigate(ViewRes.stickerListDestination, args);
    }

}
