/*
 * Builds local paths and remote URLs for recitation audio, and picks which recitation sources to
 * deliver based on the stored audio mode. loadAudioSources reads the reciter key, translation key
 * and mode from AudioPreferences, asks RecitationRepository to load the needed list or lists, and
 * in the completion lambda runs a deliver method. That method fills an empty key with the first
 * loaded entry's slug, saves that default to preferences, and passes an e_2 built from repository
 * lookups to the ResultCallback. In mode 2 the reciter list loads first and the translation list
 * only after it. The mode helpers map between the stored 0, 1 or 2 and resource ids or labels.
 */
package app.quran.audio;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import b0.e_2;

import callbacks.ResultCallback;

import com.tordanex.android.utils.app.AppPaths;

import kotlin.Unit;

import models.RecitationInfo;
import models.ReciterInfo;
import models.TranslationInfo;

import prefs.AudioPreferences;

import res.ResourceIds;
import res.ResourceStrings;

import util.StringUtils;
import util.UrlBuilder;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AudioUtils {
	/**
	 * Folder named recitations under the app base directory.
	 */
	public static final String recitationsDir = StringUtils.joinPath(AppPaths.BASE_DIR, "recitations");
	/**
	 * Group 1 is a format string applied to the chapter number, so {chapNo:%03d} becomes 002 for
	 * chapter 2; the tag name matches in any case.
	 */
	public static final Pattern chapterPattern = Pattern.compile(
		"\\{chapNo:(.*?)\\}",
		Pattern.CASE_INSENSITIVE
	);
	/**
	 * Same scheme as chapterPattern, but the format is applied to the verse number passed to
	 * buildUrl.
	 */
	public static final Pattern versePattern = Pattern.compile(
		"\\{verseNo:(.*?)\\}",
		Pattern.CASE_INSENSITIVE
	);

	public static boolean isNougatOrLater() {
		// True on API level 24 and above.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
	}

	// Audio mode 2 loads reciter and translation, mode 1 only the translation, any other only the reciter.
	public static synchronized void loadAudioSources(
		Context context,
		boolean requiresFreshRepoLoad,
		boolean ignoreStorageAvailability,
		ResultCallback<e_2<String, String>> resultCallback
	) {
		// Keys are read before loading starts, and the lambdas below use these values rather than
		// re-reading preferences.
		String reciterKey = AudioPreferences.getReciter(context);
		String translationKey = AudioPreferences.getTranslationReciter(context);

		int mode = AudioPreferences.getAudioMode(context);
		boolean isGapless = mode == 2;
		boolean isTranslation = mode == 1;

		if (isGapless) {
			RecitationRepository.loadReciters(
				context, requiresFreshRepoLoad, () ->
					deliverWithConfirmation(
						context,
						ignoreStorageAvailability,
						resultCallback,
						reciterKey,
						translationKey
					)
			);
		} else if (isTranslation) {
			// The translation loader receives ignoreStorageAvailability as its flag, while both
			// reciter loads receive requiresFreshRepoLoad.
			RecitationRepository.loadTranslationReciters(
				context, ignoreStorageAvailability, () ->
					deliverSecondarySource(
						resultCallback,
						context,
						translationKey
					)
			);
		} else {
			RecitationRepository.loadReciters(context, requiresFreshRepoLoad, () ->
				deliverPrimarySource(
					resultCallback,
					context,
					reciterKey
				)
			);
		}
	}

	public static String buildAudioFileUrl(String dir, int chapterNo, int verseNo) {
		// Zero-pads both numbers to three digits, e.g. chapter 2 verse 7 gives 002-007.mp3 joined
		// onto dir; values above 999 just get more digits.
		return StringUtils.joinPath(dir, String.format(
			Locale.ENGLISH,
			"%03d-%03d.mp3",
			chapterNo,
			verseNo
		));
	}

	public static String buildChapterUrl(RecitationInfo info, int chapterNo, int lastVerseNo) {
		// The last verse number fills the verse placeholders in the recitation's URL path.
		return buildUrl(info.getUrlHost(), info.getUrlPath(), chapterNo, lastVerseNo);
	}

	/**
	 * Forces https whatever scheme baseUri had, fills every placeholder, and returns null if
	 * anything throws, so callers must handle a null URL.
	 */
	private static String buildUrl(String baseUri, String urlPath, int chapterNo, int lastVerseNo) {
		try {
			UrlBuilder ub = new UrlBuilder(baseUri);
			ub.setScheme("https");

			Matcher matcher = chapterPattern.matcher(urlPath);
			// Resetting on the rewritten string makes find start over, so the loop runs until no
			// chapter placeholder is left; e.g. /{chapNo:%03d}/{verseNo:%03d} with chapter 1 and
			// last verse 7 ends as /001/007.
			while (matcher.find()) {
				String matched = matcher.group(1);
				if (matched != null) {
					urlPath = matcher.replaceFirst(
						String.format(Locale.ENGLISH, matched, chapterNo)
					);
					matcher.reset(urlPath);
				}
			}

			matcher = versePattern.matcher(urlPath);
			while (matcher.find()) {
				String matched = matcher.group(1);
				if (matched != null) {
					urlPath = matcher.replaceFirst(
						String.format(Locale.ENGLISH, matched, lastVerseNo)
					);
					matcher.reset(urlPath);
				}
			}

			ub.setPath(urlPath);
			return ub.build();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Both keys give both lookups, only a translation key puts null first, and otherwise only the
	 * reciter lookup is made, even when reciterKey is null.
	 */
	private static e_2<String, String> buildSourcePair(String reciterKey, String translationKey) {
		if (reciterKey != null && translationKey != null) {
			return new e_2<>(
				RecitationRepository.getReciter(reciterKey),
				RecitationRepository.getTranslationReciter(translationKey)
			);
		}

		if (translationKey != null) {
			return new e_2<>(null, RecitationRepository.getTranslationReciter(translationKey));
		}

		return new e_2<>(RecitationRepository.getReciter(reciterKey), null);
	}

	/**
	 * A null or empty name is replaced by the first loaded reciter's slug and saved so later calls
	 * find it; an empty or missing list leaves the name as it was.
	 */
	private static String resolvePrimaryName(Context context, String name) {
		if (TextUtils.isEmpty(name)) {
			List<ReciterInfo> reciters = RecitationRepository.getReciters();
			if (reciters != null && reciters.size() > 0) {
				name = reciters.get(0).getSlug();
				if (!TextUtils.isEmpty(name)) {
					AudioPreferences.setReciter(context, name);
				}
			}
		}
		return name;
	}

	/**
	 * Same defaulting as resolvePrimaryName, using the translation list and the translation
	 * preference.
	 */
	private static String resolveSecondaryName(Context context, String name) {
		if (TextUtils.isEmpty(name)) {
			List<TranslationInfo> translations = RecitationRepository.getTranslationReciters();
			if (translations != null && translations.size() > 0) {
				name = translations.get(0).getSlug();
				if (!TextUtils.isEmpty(name)) {
					AudioPreferences.setTranslationReciter(context, name);
				}
			}
		}
		return name;
	}

	/**
	 * Returns Unit so it can serve as the body of the lambda passed to RecitationRepository.
	 */
	private static Unit deliverPrimarySource(ResultCallback<e_2<String, String>> resultCallback, Context context, String primaryName) {
		primaryName = resolvePrimaryName(context, primaryName);
		resultCallback.onResult(buildSourcePair(primaryName, null));
		return Unit.INSTANCE;
	}

	private static Unit deliverSecondarySource(ResultCallback<e_2<String, String>> resultCallback, Context context, String secondaryName) {
		secondaryName = resolveSecondaryName(context, secondaryName);
		resultCallback.onResult(buildSourcePair(null, secondaryName));
		return Unit.INSTANCE;
	}

	/**
	 * Only chains the second load; confirm is the ignoreStorageAvailability flag, and both names
	 * are resolved once the translation list has loaded.
	 */
	private static Unit deliverWithConfirmation(Context context, boolean confirm, ResultCallback<e_2<String, String>> resultCallback, String primaryName, String secondaryName) {
		RecitationRepository.loadTranslationReciters(context, confirm, () -> deliverBothSources(resultCallback, context, primaryName, secondaryName));
		return Unit.INSTANCE;
	}

	private static Unit deliverBothSources(ResultCallback<e_2<String, String>> resultCallback, Context context, String primaryName, String secondaryName) {
		// Both defaults are resolved only here, after both lists have been loaded.
		primaryName = resolvePrimaryName(context, primaryName);
		secondaryName = resolveSecondaryName(context, secondaryName);
		resultCallback.onResult(buildSourcePair(primaryName, secondaryName));
		return Unit.INSTANCE;
	}

	/**
	 * Maps an option resource id back to the stored mode; anything unrecognised, including the
	 * recitation-only option, gives 0.
	 */
	public static int toModeIndex(int mode) {
		if (mode == ResourceIds.audioOptionTranslationOnly) {
			return 1;
		} else if (mode == ResourceIds.audioOptionBoth) {
			return 2;
		}
		return 0;
	}

	public static int getCurrentMode(Context context) {
		// Mirrors toModeIndex: stored 1 and 2 map to their options, and every other value maps to
		// recitation-only.
		int mode = AudioPreferences.getAudioMode(context);
		if (mode == 1)
			return ResourceIds.audioOptionTranslationOnly;
		if (mode == 2)
			return ResourceIds.audioOptionBoth;
		return ResourceIds.audioOptionRecitationOnly;
	}

	public static String getModeLabel(Context context) {
		// Uses the same 1, 2 and fallback mapping as getCurrentMode, returning the matching
		// localized label.
		int mode = AudioPreferences.getAudioMode(context);
		if (mode == 1)
			return context.getString(ResourceStrings.audioOptionTranslationOnly);
		if (mode == 2)
			return context.getString(ResourceStrings.audioOptionBoth);
		return context.getString(ResourceStrings.audioOptionRecitationOnly);
	}

}
