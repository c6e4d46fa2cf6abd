/*
 * Takes calls from page script that ask to open a verse range. The chapter and range are checked
 * with the activity's ReferenceValidator. A failed check logs the reference and shows a toast. A
 * passing check asks the activity to start the reference screen with the default script.
 */
package app.chapters;

import android.webkit.JavascriptInterface;

import app.script.ScriptCatalog;

import com.tordanex.android.activities.ActivityChapInfo;

import helpers.ToastUtils;

import logs.ReferenceLogger;

import pairs.RemoteViewPair;

import quran.ReferenceValidator;

// JavaScript interface for opening Quran references
public class ReferenceJsBridge {
    private final ActivityChapInfo activity;

    public ReferenceJsBridge(ActivityChapInfo activity) {
        this.activity = activity;
    }

    /**
     * WebView calls this from page script on a background thread, not the main thread.
     */
    @JavascriptInterface
    public void openReference(int chapterNo, int verseFrom, int verseTo) {
        ReferenceValidator refValidator = activity.referenceValidator;
        // The static chapter check runs first, and && skips the instance range check when the
        // chapter is invalid.
        boolean isValidReference = ReferenceValidator.isValidChapter(chapterNo)
                && refValidator.isValidReference(chapterNo, verseFrom, verseTo);
        if (!isValidReference) {
            ReferenceLogger.logReference(chapterNo, verseFrom, verseTo);
            ToastUtils.INSTANCE.showToast(activity, "Could not open references", 1);
            return;
        }
        activity.startReferenceActivity(ScriptCatalog.defaultScript(), chapterNo,
                new RemoteViewPair(verseFrom, verseTo));
    }
}
