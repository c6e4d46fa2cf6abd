package language

import androidx.fragment.app.DialogFragment

/** The language dialog: PrayerApp's screen registry names it, and the first commit holds nothing more of it. */
class LanguageDialog : DialogFragment()
