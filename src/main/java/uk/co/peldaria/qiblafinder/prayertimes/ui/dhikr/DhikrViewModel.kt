/*
 * Holds the dhikr counter's state: the current count, the current target and the saved dhikr list.
 * Each is exposed read-only as LiveData over a private MutableLiveData. Every add or delete
 * reloads the list from AdhanPreferences, writes it back and then publishes it, so storage and
 * LiveData stay in step. increaseCount reads the stop, sound and vibrate flags on every call, so
 * settings saved elsewhere apply on the next tap.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.dhikr

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import uk.co.peldaria.qiblafinder.prayertimes.R
import util.AdhanPreferences
import util.SoundPlayer
import util.VibrationHelper

class DhikrViewModel(application: Application) : AndroidViewModel(application) {
    val prefHelper = AdhanPreferences(application.applicationContext)

    private val _curCount = MutableLiveData(COUNTER_DEFAULT_START_VALUE)
    val curCount : LiveData<Int> = _curCount

    private val _curTarget = MutableLiveData(COUNTER_DEFAULT_START_VALUE)
    val curTarget : LiveData<Int> = _curTarget

    /**
     * Loaded once at construction; after that the list changes only through addDhikr and
     * deleteDhikr.
     */
    private val _allSavedDhikrs = MutableLiveData<List<DhikrModel>>(prefHelper.loadSavedDhikrs())
    val allSavedDhikrs : LiveData<List<DhikrModel>> = _allSavedDhikrs


    fun addDhikr(name: String, target: Int?) {
        val allDhikrs : MutableList<DhikrModel> ?=  prefHelper.loadSavedDhikrs()?.toMutableList()
        allDhikrs?.add(DhikrModel(name, target))
        if (allDhikrs != null) {
            prefHelper.saveDhikrs(allDhikrs.toList())
            _allSavedDhikrs.value = allDhikrs
        }

    }

    fun deleteDhikr(dhikrModel: DhikrModel) {
        val allDhikrs : MutableList<DhikrModel> ?=  prefHelper.loadSavedDhikrs()?.toMutableList()
        // Refuses to delete when only one dhikr is stored, so this method never empties the saved
        // list.
        if (allDhikrs?.size == 1) return
        allDhikrs?.remove(dhikrModel)
        if (allDhikrs != null) {
            prefHelper.saveDhikrs(allDhikrs.toList())
            _allSavedDhikrs.value = allDhikrs
        }
    }

    /**
     * Floors the target at zero: 1 goes to 0, and a further call at 0 leaves it at 0.
     */
    fun decreaseTarget() {
        _curTarget.value?.let {
            if (it > 0) {
                _curTarget.value = it.dec()
            }
        }
    }

    fun increaseTarget() {
        _curTarget.value?.let {
            _curTarget.value = it.inc()
        }
    }

    fun setCurTarget(newTarget: Int) {
        _curTarget.value = newTarget
    }

    fun resetCounter() {
        _curCount.value = COUNTER_DEFAULT_START_VALUE
        setCurTarget(COUNTER_DEFAULT_START_VALUE)
    }

    /**
     * With stop-on-target on, a nonzero target blocks counting once it is reached. For example,
     * target 33 with count 33 shows the toast and returns, while target 0 never blocks.
     */
    fun increaseCount() {
        // If stop counting is active
        if (prefHelper.isStopCountingOnTarget() && curTarget.value != 0 && curCount.value == curTarget.value) {
            Toast.makeText(getApplication<Application>().applicationContext, "Stop counting on target enabled", Toast.LENGTH_SHORT).show()
            return
        }

        _curCount.value?.inc()?.let {
            _curCount.value =  it
            if (prefHelper.isCounterSoundEnabled()) {
                SoundPlayer.play(getApplication<Application>().applicationContext, R.raw.counter)
            }
            // Compares after the increment, so vibration fires on the tap that moves the count
            // from 32 to a target of 33.
            if (prefHelper.isVibrateOnTarget() && curCount.value == curTarget.value) {
                VibrationHelper.vibrate(getApplication<Application>().applicationContext, 500)
            }
        }
    }

    companion object {
        private const val COUNTER_DEFAULT_START_VALUE = 0
    }
}
