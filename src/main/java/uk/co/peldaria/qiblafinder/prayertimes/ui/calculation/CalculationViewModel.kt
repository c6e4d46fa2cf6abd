/*
 * Exposes the list of calculation methods and the chosen method as LiveData. The list is loaded
 * from PrefHelper when the view model is created. updateCalculationMethod reloads the list, copies
 * each entry with the flag set only for the chosen id, and then publishes the chosen method and
 * the new list.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.calculation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper
import uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel

class CalculationViewModel(application: Application) : AndroidViewModel(application) {
    private val prefHelper = PrefHelper(getApplication<Application>().applicationContext)


    /***************************************
     *                                     *
     *         LiveData for UI             *
     *                                     *
     ***************************************/

    val allCalculationMethods: LiveData<List<CalculationMethodModel>?>
        get() = _allCalculationMethods

    private val _allCalculationMethods= MutableLiveData<List<CalculationMethodModel>?>()


    val curCalculationMethod: LiveData<CalculationMethodModel?>
        get() = _curCalculationMethod

    /**
     * Stays empty until updateCalculationMethod first runs, because init never fills it.
     */
    private val _curCalculationMethod= MutableLiveData<CalculationMethodModel?>()



    /***************************************
     *                                     *
     *       Initialisation Methods        *
     *                                     *
     ***************************************/

    init {

        fillCalculationMethods()
    }

    /*****************************************************
     *                                                   *
     *       Fill Calculation Methods from preferences   *
     *                                                   *
     *****************************************************/

    private fun fillCalculationMethods() {
        // This is set with setValue, so observers that attach later still receive this list.
        _allCalculationMethods.value = prefHelper.allCalculationMethods


    }

    /*****************************************************
     *                                                   *
     *            Mark the Input Method Active           *
     *      and mark the already active one inactive     *
     *      in the Calculation Methods list              *
     *                                                   *
     *****************************************************/

    fun updateCalculationMethod(selectedMethod: CalculationMethodModel) {
        // The list is read again from PrefHelper rather than from the LiveData, so the flags are
        // rebuilt from the stored entries, not an earlier selection.
        val list = prefHelper.allCalculationMethods

        // If PrefHelper returns null, neither LiveData changes.
        list?.let { calculationMethodList ->
            val newList = arrayListOf<CalculationMethodModel>()
            for (item in calculationMethodList) {
                // Each entry is copied field by field, with the last argument true only on an id
                // match. For example, ids 1, 2, 3 with 2 selected give false, true, false.
                newList.add(
                    CalculationMethodModel(
                        item.calculationEnumKey,
                        item.fajrAngel,
                        item.calculationMethodId,
                        item.ishaAngel,
                        item.calculationAuthority,
                        item.order,
                        (if (item.calculationMethodId == selectedMethod.calculationMethodId) true else false)
                    )
                )
            }
            // This publishes the model as passed in, not its rebuilt copy in newList.
            _curCalculationMethod.value = selectedMethod
            _allCalculationMethods.value = newList
        }
        }
}
