package uk.co.peldaria.qiblafinder.prayertimes.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Passes the next value to [observer], then stops observing [source]. */
class ObserveOnceObserver<T>(
        private val observer: Observer<T>,
        private val source: LiveData<T>
) : Observer<T> {

    override fun onChanged(t: T) {
        observer.onChanged(t)
        // Removes this wrapper, not observer, so this instance must be what was registered.
        source.removeObserver(this)
    }
}
