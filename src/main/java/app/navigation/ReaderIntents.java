package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.tordanex.android.activities.ActivityReader;

/** Intents that open the reader at a place of the Quran. */
public final class ReaderIntents {
    public static final String CHAPTER = "reader.chapter";
    public static final String VERSE = "reader.verse";
    public static final String PAGE = "reader.page";

    private ReaderIntents() {
    }

    /** The caller sets the reader class on the intent. */
    public static Intent createIntent(int chapter, int verse, int page) {
        return new Intent()
                .putExtra(CHAPTER, chapter)
                .putExtra(VERSE, verse)
                .putExtra(PAGE, page);
    }

    public static void showChapter(Context context, int chapter) {
        context.startActivity(new Intent(context, ActivityReader.class).putExtra(CHAPTER, chapter));
    }
}
