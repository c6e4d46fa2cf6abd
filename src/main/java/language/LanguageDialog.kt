package language

import androidx.fragment.app.DialogFragment

/** The language dialog: an empty dialog that PrayerApp's screen registry names. */
class LanguageDialog : DialogFragment()
