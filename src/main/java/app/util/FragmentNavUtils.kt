package app.util

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController as navControllerOf

/**
 * Gives null instead of looking up a controller while the fragment is not added.
 */
fun Fragment.findNavController(): NavController? =
    if (isAdded) navControllerOf()
    else null

/**
 * The block runs only when the current destination id matches, and otherwise nothing happens.
 */
fun Fragment.runIfOnDestination(@IdRes destinationId: Int, runSafely: () -> Unit) {
    findNavController()
        ?.takeIf { it.currentDestination?.id == destinationId }
        ?.let { runSafely() }
}
