package viewmodel

/** Handler of the two buttons of the alarm-permission dialog, bound as its model. */
interface CompassModel {
    fun onPrimaryClick()
    fun onSecondaryClick()
}
