/*
 * A dialog that shows one sticker with save, share, detail and close actions. onViewCreated reads
 * the sticker URL and title from the "url" and "title" arguments, loads the image and attaches
 * this fragment as the click listener. Save and share both call StickerDownloader.enqueueDownload,
 * which passes the resulting Uri to finishWithResult or to shareImage. Below API 29, saving first
 * goes through the storage permission launcher. The optional DismissCallback lets whoever opened
 * the popup react when the detail action is chosen.
 */
package com.mironor.ui.popup;

import app.quran.resources.ShareHelper;

import app.stickers.StickerDownloader;
import app.stickers.ViewRes;

import databinding.DisplayPopupFragmentBinding;

import adutil.AdMostUtils;

import java.util.function.Consumer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;

import com.mironor.MiroNorActivity;

public class DisplayPopupFragment extends DialogFragment implements View.OnClickListener {

    private DisplayPopupFragmentBinding binding;
    private String stickerUrl, stickerTitle;
    /**
     * Can be null, as the no-argument constructor shows; the detail action checks it before
     * calling.
     */
    private final DismissCallback dismissCallback;
    private ActivityResultLauncher<String> permissionLauncher;

    public DisplayPopupFragment() {
        // The framework recreates dialog fragments through the no-argument constructor, and in
        // that case no dismiss callback is set.
        this(null);
    }

    public DisplayPopupFragment(DismissCallback callback) {
        dismissCallback = callback;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewRes.saveButton) {
            // Before API 29, writing to shared storage needs WRITE_EXTERNAL_STORAGE, so the save
            // starts from onPermissionResult and not here.
            if (Build.VERSION.SDK_INT < 29) {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return;
            }
            saveSticker(v, this::finishWithResult);
        } else if (id == ViewRes.shareButton) {
            // Dimming and disabling the button stops a second tap while the download runs.
            v.setAlpha(0.5f);
            v.setEnabled(false);
            if (getContext() == null) {
                return;
            }
            StickerDownloader.enqueueDownload(getContext(), stickerUrl, stickerTitle, this::shareImage);
        } else if (id == ViewRes.detailButton) {
            // Allowing state loss lets the dismissal go through even after state has been saved;
            // the callback runs after the dismissal.
            dismissAllowingStateLoss();
            if (dismissCallback != null) {
                dismissCallback.onDismiss();
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DisplayPopupFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void onPermissionResult(Boolean granted) {
        // If permission is refused, the popup stays open and nothing is saved.
        if (granted) {
            saveSticker(binding.saveButton, this::finishWithResult);
        }
    }

    private void finishWithResult(Uri uri) {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent();
        // The hosting activity returns the saved sticker's Uri as a string under
        // "result_sticker_key" and then closes.
        intent.putExtra("result_sticker_key", uri.toString());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void saveSticker(View v, Consumer<Uri> saveCallback) {
        v.setAlpha(0.5f);
        v.setEnabled(false);
        // If storage saving is not allowed or the context is gone, the fallback download shows a
        // toast and never calls saveCallback, so the activity stays open.
        if (canSaveToStorage() && getContext() != null) {
            StickerDownloader.enqueueDownload(getContext(), stickerUrl, stickerTitle, saveCallback);
        } else {
            StickerDownloader.downloadFileWithToast(getContext(), stickerUrl, stickerTitle);
        }
    }

    private boolean canSaveToStorage() {
        // Both conditions must hold: AdMostUtils must report that it is available for this
        // activity, and the activity must allow writing; the cast assumes the host is a
        // MiroNorActivity.
        if (!AdMostUtils.isAvailable(getActivity())) {
            return false;
        }
        return ((MiroNorActivity) getActivity()).canWriteStorage();
    }

    private void shareImage(Uri uri) {
        if (getContext() == null) {
            return;
        }
        // The file is shared with a generic image MIME type.
        ShareHelper.send(getContext(), uri, "image/*");
    }

    private void closePopup(View v) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the popup shows nothing and no button gets a listener.
        if (getContext() == null || getArguments() == null) {
            return;
        }
        stickerUrl = getArguments().getString("url");
        stickerTitle = getArguments().getString("title");
        binding.titleText.setText(stickerTitle);
        StickerDownloader.loadStickerImage(getContext(), stickerUrl, binding.stickerImage, binding.animationView);
        binding.saveButton.setOnClickListener(this);
        binding.extraButton.setOnClickListener(this);
        binding.shareImageButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this::closePopup);
        // The permission launcher is created here, so the save action below API 29 depends on the
        // view having been created.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);
        if (getDialog() != null) {
            // A transparent window background lets the layout's own shape show in place of the
            // default dialog frame.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public interface DismissCallback {
        void onDismiss();
    }

}
