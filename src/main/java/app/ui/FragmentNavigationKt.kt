package app.ui

import androidx.fragment.app.Fragment
import androidx.navigation.d_2

/**
 * Safely finds the navigation controller — returns null if fragment is not added.
 */
fun Fragment.findNavController(): d_2? {
    return if (isAdded) {
        androidx.navigation.fragment.a_2.a(this)
    } else {

        null
    }
}

/**
 * Runs [runSafely] only if the current destination is [destinationId].
 */
inline fun Fragment.navigateIfCurrent(destinationId: Int, runSafely: () -> Unit) {
    // If the fragment is not added, this returns without running the block.
    val navController = findNavController() ?: return
    val currentDest = navController.G()
    // A null from G() or a different q() also skips runSafely.
    if (currentDest != null && currentDest.q() == destinationId) {
        runSafely()
    }
}
