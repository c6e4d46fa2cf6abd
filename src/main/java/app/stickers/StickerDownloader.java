/*
 * Downloads sticker assets and single files, and loads sticker images into views. saveStickerPack
 * calls downloadToFile once for the tray image and once per sticker, all into the per-pack
 * directory from getAssetsDir. Each completion counts down a shared CountdownCallback, which then
 * reports the finished pack. enqueueDownload instead hands one file to the system DownloadManager
 * under Downloads/Stickers and waits for its completion broadcast. Every target path is first
 * checked with isWithinDir, and the build*FileName helpers produce the same names that
 * saveStickerPack writes.
 */
package app.stickers;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.util.function.Consumer;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.mironor.wh.StickerPack;

import model.StickerPackData;

import download.CountdownCallback;
import download.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.util.List;

public abstract class StickerDownloader {
    public static void saveStickerPack(
            Context ctx,
            StickerPackData packData,
            Consumer<String> onSaveStarted,
            Consumer<StickerPack> onSaveFinished) {
        StickerPack stickerPack = StickerPack.create(ctx, packData);
        List<StickerPackData.StickerPackEntry> stickerEntries = packData.getStickers();
        int stickerCount = stickerEntries.size();
        // One countdown for the tray image plus one per sticker
        CountdownCallback stickersDownloadCompleteCallback =
                new CountdownCallback(stickerCount + 1, () -> {
                    onSaveFinished.accept(stickerPack);
                });
        stickersDownloadCompleteCallback.setListener(onSaveStarted);
        File assetsDir = StickerDownloader.getAssetsDir(packData.getId(), ctx);
        // downloadToFile counts down whether or not the download succeeded, so a failed file still
        // moves the count toward onSaveFinished.
        StickerDownloader.downloadToFile(
                assetsDir,
                packData.getTrayUrl(),
                packData.getName(),
                ignored -> stickersDownloadCompleteCallback.countDown());
        // Sticker i is saved as the pack name plus i + 1 and its URL's extension. For a pack named
        // cats with three .webp stickers and a .png tray, that gives cats.png, cats1.webp,
        // cats2.webp and cats3.webp, with the count starting at 4.
        for (int i = 0; i < stickerCount; i++) {
            StickerDownloader.downloadToFile(assetsDir,
                    stickerEntries.get(i).getUrl(),
                    packData.getName() + (i + 1),
                    ignored -> stickersDownloadCompleteCallback.countDown());
        }
    }

    public static void downloadFileWithToast(Context ctx, String uri, String customName) {
        enqueueDownload(ctx, uri, customName,
                (downloadUri -> {
                    showToast(ctx, downloadUri);
                }));
    }

    public static void enqueueDownload(Context ctx, String uri, String customName, Consumer<Uri> onCompleteCallback) {
        boolean isPermEnabled = ContextCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
        // Before Android Q the write permission must already be granted; without it the method
        // returns silently and onCompleteCallback is never called.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !isPermEnabled) {
            return;
        }

        DownloadManager downloadManager = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri downloadUri = Uri.parse(uri);

        // Takes everything from the URL's last dot, so customName pic and .../a.gif give pic.gif.
        // A URL with no dot makes substring(-1) throw StringIndexOutOfBoundsException.
        String filenameWithExtension = customName +
                uri.substring(uri.lastIndexOf("."));
        File stickersDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                getStickersDirName());
        // A name that resolves outside Downloads/Stickers, such as one containing ../, is dropped
        // silently: no download starts and no callback runs.
        if (!isWithinDir(stickersDir, new File(stickersDir, filenameWithExtension))) {
            return;
        }
        // The destination is relative to public Downloads, so Stickers/ plus the name matches the
        // path checked above. The returned id is what the receiver compares against.
        long downloadReference = downloadManager.enqueue(new DownloadManager.Request(downloadUri)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setTitle(customName) // Title of the Download Notification
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) // Visibility of the download Notification
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                        getStickersDirName() + filenameWithExtension));

        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Each call registers its own receiver. The id check below passes on only this download's
        // completion, and the receiver then removes itself.
        ContextCompat.registerReceiver(ctx, new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (id == downloadReference) {
                    // The receiver is unregistered from the same ctx it was registered on, so it
                    // fires only once. The URI is null if the download did not succeed.
                    ctx.unregisterReceiver(this);
                    Uri downloadFileUri = downloadManager.getUriForDownloadedFile(id);
                    onCompleteCallback.accept(downloadFileUri);
                }
            }
        }, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * A customFileName that escapes destDir, such as ../x, throws IllegalArgumentException before
     * any download starts. The success flag is discarded and onComplete always receives the target
     * File.
     */
    public static void downloadToFile(File destDir, String url, String customFileName, Consumer onComplete) {
        String extension = url.substring(url.lastIndexOf("."));
        File stickerAssetFile = new File(destDir, customFileName +
                extension);
        if (!isWithinDir(destDir, stickerAssetFile)) {
            throw new IllegalArgumentException("Invalid sticker file name: " + customFileName + extension);
        }
        FileDownloader fileDownloader = new FileDownloader();
        fileDownloader.setOnComplete((isSuccess -> onComplete.accept(stickerAssetFile)));
        fileDownloader.download(url, stickerAssetFile);
    }

    /**
     * The trailing separator lets callers append a file name directly, giving Stickers/pic.gif.
     */
    public static String getStickersDirName() {
        return "Stickers" + File.separator;
    }

    /**
     * An id like ../other resolves outside s_assets and throws. An id that resolves to s_assets
     * itself passes, because isWithinDir accepts equality. The mkdirs result is not checked, so an
     * existing directory is fine.
     */
    public static File getAssetsDir(String stickerPackId, Context ctx) {
        File assetsRoot = new File(ctx.getFilesDir() + "/s_assets/");
        File assetsDir = new File(ctx.getFilesDir() + "/s_assets/" + stickerPackId);
        if (!isWithinDir(assetsRoot, assetsDir)) {
            throw new IllegalArgumentException("Invalid sticker pack id: " + stickerPackId);
        }
        assetsDir.mkdirs();
        return assetsDir;
    }

    /**
     * Canonical paths resolve .. segments and symbolic links before comparing. Appending the
     * separator keeps /x/s_assets2 from counting as inside /x/s_assets. An IOException yields
     * false, so callers treat the path as outside.
     */
    private static boolean isWithinDir(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.equals(basePath) || filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Index 0 gives the pack name, then 1, then the URL's extension (e.g. cats1.webp). An index
     * out of range throws from List.get.
     */
    public static String buildIndexedFileName(StickerPackData packData, int index) {
        String url = packData.getStickers().get(index).getUrl();
        String extension = url.substring(url.lastIndexOf("."));
        return packData.getName() + (index + 1) + extension;
    }

    public static String buildTrayFileName(StickerPackData packData) {
        String trayUrl = packData.getTrayUrl();
        String trayFileExtension = trayUrl.substring(trayUrl.lastIndexOf("."));
        return packData.getName() + trayFileExtension;
    }

    private static void showToast(Context ctx, Uri downloadFileUri) {
        Toast.makeText(ctx, ctx.getString(StringRes.stringResB), Toast.LENGTH_SHORT).show();
    }

    /**
     * The loader is shown before the request and hidden once the image is ready. Both listener
     * methods return false, so Glide still delivers the image, or its failure, to imageView.
     */
    public static void loadStickerImage(Context context, String url, ImageView imageView, LottieAnimationView loader) {
        loader.setVisibility(View.VISIBLE);

        Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                loader.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object obj, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }
}
