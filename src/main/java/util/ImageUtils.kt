package util

/** The view-capture helper under the name the ayat/hadith share screen uses. */
typealias ImageUtils = utils.ViewCapture
