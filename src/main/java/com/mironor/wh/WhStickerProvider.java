/*
 * A content provider that gives an external sticker app the stored sticker packs: pack metadata,
 * the sticker list of each pack and the image files themselves. Packs come from PrefManager.
 * onCreate registers the fixed routes, then registerUris loads the packs into memory and adds one
 * file route for each tray icon and each sticker. addStickerPack, called from the UI, stores a new
 * pack, queries the refresh route so this provider reloads, and then sends the enable intent.
 * Queries are answered from the in-memory list through MatrixCursors; openAssetFile serves a file
 * only when its URI matched a registered file route and the name belongs to that pack.
 */
package com.mironor.wh;

import app.stickers.StickerDownloader;
import app.stickers.StringRes;

import model.StickerPackData;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.mironor.helper.PrefManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class WhStickerProvider extends ContentProvider {
    /**
     * Static and shared by every call; the routes added in onCreate and on each refresh all build
     * up here.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private static final int METADATA = 1;
    private static final int METADATA_FOR_PACKAGE = 2;
    private static final int STICKERS = 3;
    private static final int STICKERS_ASSET = 4;
    private static final int STICKER_PACK_TRAY_ICON = 5;

    /**
     * Route code for the "refresh" path; getType has no answer for it.
     */
    private static final int REFRESH = 1453;


    /**
     * In-memory copy of the stored packs, replaced each time registerUris loads a stored set;
     * every query and file lookup reads only this list.
     */
    private ArrayList<StickerPack> packs = new ArrayList<>();

    public static void addStickerPack(
            Activity activity,
            StickerPack stickerPack,
            StickerPackData pack
    ) {
        // Any exception while storing, refreshing or sending the intent is reported through
        // pack.setResult(false) and a short toast.
        try {
            Set<StickerPack> stickerPacks = PrefManager.getStoredPacks();
            stickerPacks.add(stickerPack);
            PrefManager.savePacks(stickerPacks);

            // Querying the refresh route reloads the packs and their file routes, so the new
            // pack's files can be reached before the other app receives the enable intent.
            Uri uri = new Uri.Builder()
                    .scheme(ContentResolver.SCHEME_CONTENT)
                    .authority(getAuthority(activity))
                    .appendPath("refresh")
                    .build();
            activity.getContentResolver().query(uri, null, null, null, null);
            Intent intent = new Intent();
            // The intent carries the pack id, this provider's authority and the pack name, so the
            // receiving app can query back through this provider.
            intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
            intent.putExtra("sticker_pack_id", stickerPack.identifier);
            intent.putExtra("sticker_pack_authority", getAuthority(activity));
            intent.putExtra("sticker_pack_name", stickerPack.name);
            activity.startActivityForResult(intent, 222);


            pack.setResult(true);
        } catch (Exception e) {
            pack.setResult(false);
            Toast.makeText(activity, StringRes.addPackFailed, Toast.LENGTH_SHORT).show();
        }

    }

    private AssetFileDescriptor openStickerFile(Uri uri, String fileName, String identifier) {
        try {
            // Files are looked up in the pack's assets directory from StickerDownloader, keyed by
            // the pack identifier.
            File assetsDir = StickerDownloader.getAssetsDir(identifier, getContext());
            File file = new File(assetsDir, fileName);
            ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            // An offset of 0 with UNKNOWN_LENGTH exposes the whole file.
            return new AssetFileDescriptor(parcelFileDescriptor, 0, AssetFileDescriptor.UNKNOWN_LENGTH);
        } catch (final IOException e) {
            Log.e(Objects.requireNonNull(getContext()).getPackageName(), "IOException when getting asset file, uri:" + uri, e);
            return null;
        }
    }

    public static String getAuthority(Context context) {
        // The package name plus ".whsticker"; the refresh URI, the enable intent and the routes
        // all use this same value.
        return context.getPackageName() + ".whsticker";
    }

    private Cursor queryPack(Uri uri) {
        // For metadata/<id> the last segment is the pack identifier; if no pack matches, the
        // cursor has the columns but no rows.
        String identifier = uri.getLastPathSegment();
        for (StickerPack pack : getPacks()) {
            if (identifier.equals(pack.identifier)) {
                return buildPackCursor(uri, Collections.singletonList(pack));
            }
        }
        return buildPackCursor(uri, new ArrayList<>());
    }

    private AssetFileDescriptor openStickerAsset(Uri uri) {

        final List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.size() != 3) {
            throw new IllegalArgumentException("path segments should be 3, uri is: " + uri);
        }
        String fileName = pathSegments.get(pathSegments.size() - 1);
        final String identifier = pathSegments.get(pathSegments.size() - 2);
        if (TextUtils.isEmpty(identifier)) {
            throw new IllegalArgumentException("identifier is empty, uri: " + uri);
        }
        if (TextUtils.isEmpty(fileName)) {
            throw new IllegalArgumentException("file name is empty, uri: " + uri);
        }
        // The file name must be that pack's tray image or one of its sticker files; any other name
        // returns null, so only files listed in a stored pack can be opened.
        for (StickerPack stickerPack : getPacks()) {
            if (identifier.equals(stickerPack.identifier)) {
                if (fileName.equals(stickerPack.trayImageFile)) {
                    return openStickerFile(uri, fileName, identifier);
                } else {
                    for (Sticker sticker : stickerPack.getStickers()) {
                        if (fileName.equals(sticker.fileName)) {
                            return openStickerFile(uri, fileName, identifier);

                        }
                    }
                }
            }
        }

        return null;
    }

    private Cursor queryAllPacks(final Uri uri) {
        return buildPackCursor(uri, getPacks());
    }

    private Cursor buildPackCursor(final Uri uri, final List<StickerPack> stickerPackList) {
        // These column names are what the other app reads, and each row below adds its values in
        // exactly this order.
        final MatrixCursor cursor = new MatrixCursor(
                new String[]{"sticker_pack_identifier",
                        "sticker_pack_name",
                        "sticker_pack_publisher",
                        "sticker_pack_icon",
                        "android_play_store_link",
                        "ios_app_download_link",
                        "sticker_pack_publisher_email",
                        "sticker_pack_publisher_website",
                        "sticker_pack_privacy_policy_website",
                        "sticker_pack_license_agreement_website",
                        "image_data_version",
                        "whatsapp_will_not_cache_stickers",
                        "animated_sticker_pack",

                });
        for (StickerPack stickerPack : stickerPackList) {
            MatrixCursor.RowBuilder builder = cursor.newRow();
            builder.add(stickerPack.identifier);
            builder.add(stickerPack.name);
            builder.add(stickerPack.publisher);
            builder.add(stickerPack.trayImageFile);
            builder.add(stickerPack.androidPlayLink);
            builder.add(stickerPack.iosAppLink);
            builder.add(stickerPack.publisherEmail);
            builder.add(stickerPack.publisherWebsite);
            builder.add(stickerPack.privacyPolicyWebsite);
            builder.add(stickerPack.licenseAgreementWebsite);
            builder.add(stickerPack.imageDataVersion);
            // Boolean flags are sent as the integers 1 or 0.
            builder.add(stickerPack.whatsappWillNotCacheStickers ? 1 : 0);
            builder.add(stickerPack.animatedStickerPack ? 1 : 0);
        }
        // Registers the cursor for change notifications on the URI that was queried.
        cursor.setNotificationUri(Objects.requireNonNull(getContext()).getContentResolver(), uri);
        return cursor;
    }

    private List<StickerPack> getPacks() {
        return this.packs;
    }

    private Cursor queryStickers(Uri uri) {
        String identifier = uri.getLastPathSegment();
        // One row per sticker, with the emojis joined by commas, so a sticker with emojis a and b
        // gives "a,b".
        MatrixCursor cursor = new MatrixCursor(new String[]{"sticker_file_name", "sticker_emoji"});
        for (StickerPack pack : getPacks()) {
            // Every pack with this identifier adds rows; an unknown identifier gives an empty
            // cursor.
            if (identifier.equals(pack.identifier)) {
                for (final Sticker sticker : pack.getStickers()) {
                    cursor.addRow(new Object[]{sticker.fileName, TextUtils.join(",", sticker.emojis)});
                }
            }
        }
        cursor.setNotificationUri(Objects.requireNonNull(getContext()).getContentResolver(), uri);
        return cursor;
    }

    // Loads the stored packs and registers a URI for each tray icon and sticker file
    private void registerUris(Context context, String authority) {
        try {
            // Providers are created before Application.onCreate, so PrefManager is initialised
            // here before the stored packs are read.
            PrefManager.instance.init(context);
            Set<StickerPack> stickerPackSet = PrefManager.getStoredPacks();
            if (stickerPackSet == null) {
                return;
            }
            // A null set keeps the previous list; an empty set clears it and registers no file
            // routes.
            this.packs = new ArrayList<>(stickerPackSet);
            if (this.packs.isEmpty()) {
                return;
            }
            for (StickerPack pack : this.packs) {
                if (pack == null) {
                    continue;
                }
                // Each tray icon gets an exact path route that matches as STICKER_PACK_TRAY_ICON,
                // which getType reports as image/png.
                WhStickerProvider.uriMatcher.addURI(authority, "stickers_asset/" + pack.identifier + "/" + pack.trayImageFile, STICKER_PACK_TRAY_ICON);
                for (Sticker sticker : pack.getStickers()) {
                    if (sticker == null) {
                        continue;
                    }
                    // Each sticker file gets its own exact route that matches as STICKERS_ASSET
                    // (image/webp); a file not listed here never matches.
                    WhStickerProvider.uriMatcher.addURI(authority, "stickers_asset/" + pack.identifier + "/" + sticker.fileName, STICKERS_ASSET);
                }
            }
        } catch (Exception e) {
            // Load failures are printed and swallowed, so the provider keeps whatever list was in
            // place when the exception occurred.
            e.printStackTrace();
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public String getType(Uri uri) {
        // Both REFRESH and unmatched URIs end at the exception below.
        int match = uriMatcher.match(uri);
        if (match == METADATA) {
            return "vnd.android.cursor.dir/vnd." + getAuthority(getContext()) + ".metadata";
        } else if (match == METADATA_FOR_PACKAGE) {
            return "vnd.android.cursor.item/vnd." + getAuthority(getContext()) + ".metadata";
        } else if (match == STICKERS) {
            return "vnd.android.cursor.dir/vnd." + getAuthority(getContext()) + ".stickers";
        } else if (match == STICKERS_ASSET) {
            return "image/webp";
        } else {
            if (match == STICKER_PACK_TRAY_ICON) {
                return "image/png";
            }
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public boolean onCreate() {
        final String authority = getAuthority(getContext());
        // getAuthority builds the authority from this package name, so this check holds for it.
        if (!authority.startsWith(Objects.requireNonNull(getContext()).getPackageName())) {
            throw new IllegalStateException("your authority (" + authority + ") for the content provider should start with your package name: " + getContext().getPackageName());
        }
        uriMatcher.addURI(authority, "refresh", REFRESH);
        uriMatcher.addURI(authority, "metadata", METADATA);
        uriMatcher.addURI(authority, "metadata/*", METADATA_FOR_PACKAGE);
        uriMatcher.addURI(authority, "stickers/*", STICKERS);
        // File routes depend on the loaded packs, so they are added after the fixed routes.
        registerUris(getContext(), authority);
        return true;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) {

        // The mode argument is not read, so files are always opened read-only; any other match
        // returns null.
        final int matchCode = uriMatcher.match(uri);
        switch (matchCode) {
            case STICKERS_ASSET:
            case STICKER_PACK_TRAY_ICON:
                return openStickerAsset(uri);
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = uriMatcher.match(uri);
        // Refresh reloads the packs and routes and returns no cursor; addStickerPack ignores the
        // result.
        if (match == REFRESH) {
            registerUris(getContext(), getAuthority(getContext()));
            return null;
        }

        if (match == METADATA) {
            // all sticker packs
            return queryAllPacks(uri);
        } else if (match == METADATA_FOR_PACKAGE) {
            // given sticker pack
            return queryPack(uri);
        } else if (match == STICKERS) {
            // stickers for the given pack
            return queryStickers(uri);
        } else {
            // Any URI that matches none of the query routes, file routes included, is rejected.
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }
}
