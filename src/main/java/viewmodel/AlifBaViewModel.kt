/*
 * Supplies the fixed alphabet list that the learn screens show; the list is built once, when the
 * view model is created, and nothing in the class sets it again, so every observer gets the same
 * 28 entries.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.learn_quran.model.AlifBaModel

/** The 28 letters of the Arabic alphabet in their order (the order of ExampleRepository.resourceMap). */
class AlifBaViewModel : ViewModel() {

    /**
     * Typed as LiveData so callers can only read it. The MutableLiveData constructor gives it its
     * value at once, so an observer receives the list as soon as it subscribes, with no load step.
     * Positions count from 0: the learn tests find Ba at 1 and Ta at 2.
     */
    val letters: LiveData<List<AlifBaModel>> = MutableLiveData(
        listOf(
            AlifBaModel("\u0627", "Alif", "a"),
            AlifBaModel("\u0628", "Ba", "b"),
            AlifBaModel("\u062a", "Ta", "t"),
            AlifBaModel("\u062b", "Tha", "th"),
            AlifBaModel("\u062c", "Jim", "j"),
            AlifBaModel("\u062d", "Ḥa", "ḥ"),
            AlifBaModel("\u062e", "Kha", "kh"),
            AlifBaModel("\u062f", "Dal", "d"),
            AlifBaModel("\u0630", "Dhal", "dh"),
            AlifBaModel("\u0631", "Ra", "r"),
            AlifBaModel("\u0632", "Zay", "z"),
            AlifBaModel("\u0633", "Sin", "s"),
            AlifBaModel("\u0634", "Shin", "sh"),
            AlifBaModel("\u0635", "Sad", "ṣ"),
            AlifBaModel("\u0636", "Dad", "ḍ"),
            AlifBaModel("\u0637", "Ṭa", "ṭ"),
            AlifBaModel("\u0638", "Ẓa", "ẓ"),
            AlifBaModel("\u0639", "Ayn", "ʿ"),
            AlifBaModel("\u063a", "Ghayn", "gh"),
            AlifBaModel("\u0641", "Fa", "f"),
            AlifBaModel("\u0642", "Qaf", "q"),
            AlifBaModel("\u0643", "Kaf", "k"),
            AlifBaModel("\u0644", "Lam", "l"),
            AlifBaModel("\u0645", "Mim", "m"),
            AlifBaModel("\u0646", "Nun", "n"),
            AlifBaModel("\u0647", "Ha", "h"),
            AlifBaModel("\u0648", "Waw", "w"),
            AlifBaModel("\u064a", "Ya", "y")
        )
    )
}
