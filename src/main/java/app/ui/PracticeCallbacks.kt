package app.ui

/** A page's previous and next arrows, handled by the screen that owns the pager. */
interface PracticeCallbacks {
    fun onNextClick()
    fun onPreviousClick()
}
