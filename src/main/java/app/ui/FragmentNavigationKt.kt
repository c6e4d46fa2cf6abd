package app.ui

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Safely finds the navigation controller — returns null if fragment is not added.
 */
fun Fragment.findNavController(): NavController? {
    return if (isAdded) {
        NavHostFragment.findNavController(this)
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
    val currentDest = navController.currentDestination
    // A null current destination or a different id also skips runSafely.
    if (currentDest != null && currentDest.id == destinationId) {
        runSafely()
    }
}
