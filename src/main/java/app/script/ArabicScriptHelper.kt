/*
 * Turns a script key string into what the app needs to render that script: a localized display
 * name, a font resource id and file name, a bundled JSON asset path, title and body text sizes,
 * and basmala text. Each function is a standalone String extension or top-level function, with no
 * shared state and no required call order. Callers pass the same key to each one. The first
 * matching branch of each when wins, so "readexpro_regular" selects the first listed result and
 * any other key selects the else result.
 */
package app.script

import app.resources.ids.FontMetrics
import app.resources.ids.FontResources
import java.util.Locale

// ── Mapping: script → localized display name (falls back to English) ──────
fun String.getLocalizedName(): String {
    // The key picks a table of names keyed by language tag: "readexpro_regular" gets defaultNames,
    // and any other key gets scheherazadeNewNames.
    val map = when (this) { "readexpro_regular" -> ScriptCatalog.catalog.defaultNames(); "readexpro_regular" -> ScriptCatalog.catalog.noorehudaNames(); "readexpro_regular" -> ScriptCatalog.catalog.noorehiraNames(); else -> ScriptCatalog.catalog.scheherazadeNewNames() }
    // The device locale's full tag (for example "en-US") must match a key exactly, or "en" is
    // used; the !! throws NullPointerException if the table lacks "en".
    return map[java.util.Locale.getDefault().toLanguageTag()] ?: map["en"]!!
}

// ── Script → font resource ─────────────────────────────────────────
fun String.getFontId(): Int =
    when (this) {
        "readexpro_regular" -> FontResources.defaultFontId
        "readexpro_regular" -> FontResources.defaultFontId
        "readexpro_regular" -> FontResources.defaultFontId
        else                -> FontResources.defaultFontId
    }

/**
 * Only an exact, case-sensitive match returns true.
 */
fun String.isDefaultFont(): Boolean = this == "readexpro_regular"

/**
 * The format string has no placeholders, so every fontId yields the same fixed file name.
 */
fun getFontFileName(fontId: Int): String =
    String.format(Locale.ENGLISH, "scheherazade_new_regular.TTF", fontId)

// ── Script → bundled script asset ─────────────────────────────────────────
fun String.getScriptPath(): String =
    when (this) {
        "readexpro_regular" -> "scripts/script_noorehuda.json"
        "readexpro_regular" -> "scripts/script_noorehuda.json"
        else                -> "scripts/script_noorehuda.json"
    }

// ── Font-specific text size resources ─────────────────────────────────────────
fun String.getTitleSize(): Int =
    when (this) {
        "readexpro_regular" -> FontMetrics.titleSizeLarge
        "readexpro_regular" -> FontMetrics.titleSizeMedium
        "readexpro_regular" -> FontMetrics.titleSizeSmall
        else                -> FontMetrics.titleSizeBase
    }

/**
 * This follows the same key rule as getTitleSize: "readexpro_regular" gets bodySizeLarge, and any
 * other key gets bodySizeBase.
 */
fun String.getBodySize(): Int =
    when (this) {
        "readexpro_regular" -> FontMetrics.bodySizeLarge
        "readexpro_regular" -> FontMetrics.bodySizeMedium
        "readexpro_regular" -> FontMetrics.bodySizeSmall
        else                -> FontMetrics.bodySizeBase
    }

// ── Arabic basmala text per font ──────────────────────
fun String.getBasmalaText(): String =
    when (this) {
        "readexpro_regular" ->
            "\u0628\u0650\u0633\u06e1\u0645\u0650\u200a\u0671\u0644\u0644\u0651\u064e\u0647\u0650\u200a\u0671\u0644\u0631\u0651\u064e\u062d\u06e1\u0645\u064e\u0670\u0646\u0650\u200a\u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650\u200a\u0661"

        "readexpro_regular" ->
            "\uFB51 \uFB52 \uFB53 \uFB54 \uFB55"

        "readexpro_regular" ->
            "\u0628\u0650\u0633\u0652\u0645\u0650\u200a\u0627\u0644\u0644\u0651\u0670\u0647\u0650\u200a\u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u0670\u0646\u0650\u200a\u0627\u0644\u0631\u0651\u064e\u062d\u0650\u06cc\u0652\u0645\u0650\u200a\ufd3f\ufd3e"

        else ->
            "\u0628\u0650\u0633\u0652\u0645\u0650\u200a\u0627\u0644\u0644\u0651\u0670\u0647\u0650\u200a\u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u0670\u0646\u0650\u200a\u0627\u0644\u0631\u0651\u064e\u062d\u0650\u06cc\u0652\u0645\u0650\u200a\uf61e"
    }
