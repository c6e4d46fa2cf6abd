package uk.co.peldaria.qiblafinder.prayertimes.ui.monthly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.prayer.home.HomeCityCalculationBase
import app.prayer.home.HomeCityViewModel
import app.ui.databinding.CitySelectBinding
import res.LayoutIds
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity

/**
 * Monthly prayer times: one row per stored day, under the selected city and today's dates. The
 * binding hands the stored rows to the adapter set here (MonthlyListBinder).
 */
class MonthlyFragment : HomeCityCalculationBase() {

    private lateinit var binding: CitySelectBinding
    private val homeCityViewModel: HomeCityViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.city_select, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // MonthlyListBinder submits to this adapter, so it is set before the models.
        binding.cityList.layoutManager = LinearLayoutManager(requireContext())
        binding.cityList.adapter = MonthlyAdapter(requireContext())
        binding.setTextModel(homeCityViewModel)
        binding.setDataModel(prayerTimesDbViewModel)
        binding.setCityModel(cityViewModel)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setActionBarHomeEnabled(false)
    }
}
