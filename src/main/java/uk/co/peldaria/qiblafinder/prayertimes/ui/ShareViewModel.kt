/*
 * Holds three values (a playing flag, a current position starting at 0 and a tutorial-finished
 * flag) as private MutableLiveData exposed only through read-only LiveData getters.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ShareViewModel  : ViewModel(){

    private val _isPlaying = MutableLiveData(false)
    private val _curPosition = MutableLiveData(0)
    private val _isTutorFinished = MutableLiveData(false)

    val curPosition : LiveData<Int>
        get() = _curPosition

    val isPlaying : LiveData<Boolean>
        get() = _isPlaying

    val isTutorFinished : LiveData<Boolean>
        get() = _isTutorFinished



    /**
     * The value is set inside viewModelScope, which runs on the main dispatcher. The returned Job
     * can be cancelled, and nothing is set once the scope has been cleared.
     */
    internal fun setCurPosition(position:Int) = viewModelScope.launch {
        _curPosition.value = position
    }

    internal fun setPlaying(isPlaying:Boolean) = viewModelScope.launch {
        _isPlaying.value = isPlaying
    }

    /**
     * This sets value directly, so it must be called on the main thread. Nothing here resets the
     * flag to false.
     */
    fun setTutorFinished() {
        _isTutorFinished.value = true
    }


}
