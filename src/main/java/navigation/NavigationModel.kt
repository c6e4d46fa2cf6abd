package navigation

/** Handler of the close and confirm buttons of the overlay-permission dialog, bound as its model. */
interface NavigationModel {
    fun onCloseClick()
    fun onConfirmClick()
}
