/*
 * Builds where a chapter's info text lives on disk and where it is fetched from, from a locale and
 * a chapter number. The disk path sits in a folder named after the chapter inside chaptersInfoDir.
 */
package app.chapters;

import com.tordanex.android.utils.app.AppDirs;

import helpers.StringUtils;

public abstract class ChapterInfo {
    public static final String chaptersInfoDir = StringUtils.join(AppDirs.filesDir, "chapters_info");

    /**
     * Example: locale "en" and chapter 2 give "chapter_info_2-en.txt" in chaptersInfoDir's folder "2".
     */
    public static String chapterInfoPath(String locale, int chapterNo) {
        Object[] args = new Object[] { chapterNo, locale };
        // The array order matters: chapterNo fills %d and locale fills %s, so swapping them makes
        // String.format throw IllegalFormatConversionException.
        String fileName = String.format("chapter_info_%d-%s.txt", args);
        return StringUtils.join(StringUtils.join(chaptersInfoDir, String.valueOf(chapterNo)), fileName);
    }

    public static String chapterInfoUrl(String locale, int chapterNo) {
        return "https://api.garvalix.com/api/v4/chapters/" + chapterNo + "/info?language=" + locale;
    }
}
