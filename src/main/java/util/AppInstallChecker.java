package util;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;

import com.mironor.wh.WhStickerProvider;

/**
 * Tells whether a sticker pack is already added to WhatsApp, by WhatsApp's own check (its
 * sticker_whitelist_check provider). False when WhatsApp is not installed.
 */
public final class AppInstallChecker {
    private AppInstallChecker() {
    }

    public static boolean isAppInstalled(Activity activity, String identifier) {
        Uri uri = new Uri.Builder().scheme("content")
                .authority("com.whatsapp.provider.sticker_whitelist_check")
                .appendPath("is_whitelisted")
                .appendQueryParameter("authority", WhStickerProvider.getAuthority(activity))
                .appendQueryParameter("identifier", identifier)
                .build();
        try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
            return cursor != null && cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
        }
    }
}
