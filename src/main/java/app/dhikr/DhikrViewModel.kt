/*
 * Keeps the dhikr list, the running count and the target count as LiveData for observers, and
 * saves list changes through PrefHelper. Adding or removing a dhikr reloads the stored list, edits
 * that copy, writes it back and then publishes it, so the stored list rather than the current
 * LiveData value is what gets changed. Each increment reads three PrefHelper switches: stop at
 * target, click sound and vibrate on target. The count and target start at 0 and are held only in
 * this object; reset sets both back to 0.
 */
package app.dhikr

import app.sound.CounterSounds
import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import prayer.alerts.SoundPlayer
import prayer.alerts.VibrationHelper
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper

class DhikrViewModel(application: Application) : AndroidViewModel(application) {
    private val prefHelper = PrefHelper(application.applicationContext)

    /**
     * Starts from the stored list; if PrefHelper returns null this stays null, and addDhikr and
     * removeDhikr then change nothing.
     */
    private val dhikrsData: MutableLiveData<MutableList<DhikrModel>?> = MutableLiveData(prefHelper.allDhikrs?.toMutableList())
    private val countData: MutableLiveData<Int?> = MutableLiveData(0)
    private val targetData: MutableLiveData<Int?> = MutableLiveData(0)

    val dhikrs: LiveData<MutableList<DhikrModel>?>
        get() = dhikrsData

    val count: LiveData<Int?>
        get() = countData

    val target: LiveData<Int?>
        get() = targetData

    fun addDhikr(name: String, target: Int?){
        val dhikrs = prefHelper.allDhikrs?.toMutableList()
        dhikrs?.add(DhikrModel(name, target = target))
        if (dhikrs != null) {
            prefHelper.allDhikrs = dhikrs.toList()
            dhikrsData.value = dhikrs
        }
    }

    fun removeDhikr(dhikr: DhikrModel) {
        val dhikrs = prefHelper.allDhikrs?.toMutableList()
        // Refuses to remove the only remaining entry, so this method cannot empty a one-item list.
        if (dhikrs != null && dhikrs.size == 1) return
        // Removal uses data class equality, so the first entry with the same name and target is
        // dropped, and an unmatched dhikr leaves the list as it was but still rewrites it.
        dhikrs?.remove(dhikr)
        if (dhikrs != null) {
            prefHelper.allDhikrs = dhikrs.toList()
            dhikrsData.value = dhikrs
        }
    }

    fun increment() {
        // A target of 0 never blocks counting; otherwise, once the count reaches or passes the
        // target, a toast is shown and the count stays put.
        if (
            prefHelper.dhikrStopCountingEnabled &&
            (target.value == null || target.value != 0) &&
            (count.value == target.value ||
                (count.value ?: Int.MIN_VALUE) > (target.value ?: Int.MAX_VALUE))
        ) {
            val context = getApplication<Application>().applicationContext
            Toast.makeText(
                context,
                "Stop counting on target enabled",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // The count advances only when it is non-null; otherwise the early return also skips the
        // sound and the vibration.
        countData.value = count.value?.plus(1) ?: return

        if (prefHelper.dhikrCounterSoundEnabled) {
            SoundPlayer.play(
                getApplication<Application>().applicationContext, CounterSounds.CLICK
            )
        }

        if(prefHelper.dhikrVibrateOnTargetEnabled) {
            // Vibrates only on the step that lands exactly on the target: with target 33 it fires
            // when the count goes from 32 to 33, not after that.
            if (count.value == target.value) {
                VibrationHelper.vibrate(
                    getApplication<Application>().applicationContext,
                    500
                )
            }
        }
    }

    fun reset() {
        countData.value = 0
        setTarget(0)
    }

    fun setTarget(target: Int) {
        targetData.value = target
    }

    fun incrementTarget() {
        // Leaves a null target unchanged.
        targetData.value = target.value?.plus(1) ?: return
    }

    fun decrementTarget() {
        // Floors the target at 0: a target of 1 becomes 0, and a target of 0 or null is left as
        // is.
        if ((target.value ?: 0) > 0) targetData.value = target.value?.minus(1)
    }

    companion object
}
