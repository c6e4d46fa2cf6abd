/*
 * Builds the settings screen: it shows the selected calculation authority, lets the user turn
 * prayer notifications on or off, and shows or hides the subscription and ads rows. onViewCreated
 * binds the view, reads the remote ads flag and then starts the observers. The premium and showAds
 * fields are written by the remote-config read, the shared settings view model and the ads consent
 * callback, and they decide which rows are visible and whether the subscription row navigates.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.settings

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import home.SettingsViewModel
import resources.ResourceHelper
import res.LayoutIds
import res.ViewIds
import app.ui.databinding.SettingsFragmentBinding
import app.util.runIfOnDestination
import ads.AdsConsent
import format.PrayerDisplay
import remoteconfig.RemoteConfig
import prayer.alerts.PrayerNotifier
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesViewModel
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper

class SettingsFragment : Fragment(LayoutIds.fragmentSettings) {

    private lateinit var binding: SettingsFragmentBinding

    private val prayerTimesViewModel by viewModels<PrayerTimesViewModel>()

    private val settingsViewModel by activityViewModels<SettingsViewModel>()

    /**
     * Set by the AdsConsent callback, and read only when adsEnabledLive emits.
     */
    private var showAds: Boolean = true
    private var premium: Boolean = true

    override fun onResume() {
        super<Fragment>.onResume()
        (activity as MainActivity).setActionBarHomeEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind before observeViewModels(), because its observer writes to
        // binding.rowFirst.
        binding = SettingsFragmentBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setActivity(activity as MainActivity)
        binding.setFragment(this)
        // Premium means remote config has ads disabled; this value holds until adsEnabledLive
        // emits and overwrites it.
        premium = !RemoteConfig.get(requireActivity()).isAdsEnabled()

        observeViewModels()

        val prefHelper = PrefHelper(view.context)

        // This text is replaced by the loop below when a calculation method is marked selected; if
        // several are marked, the last one wins.
        binding.titleText.text = PrayerDisplay.format(prefHelper)


        prayerTimesViewModel.todayPrayerTimes.observe(viewLifecycleOwner)
        { model ->
            binding.switchSecond.apply {
                // On each emission, the switch state is reloaded from preferences before the
                // listener is attached.
                isChecked = prefHelper.showStaticPrayerTimes
                Log.d("SettingsFragmentLog", "onViewCreated: model:$model")

                // With no times for today, no listener is attached, because PrayerNotifier needs
                // the model.
                if( model == null) return@apply

                // Each emission replaces the listener, so toggling always uses the latest model.
                setOnCheckedChangeListener { buttonView, isChecked ->
                    PrayerNotifier.setNotificationEnabled(
                        requireActivity().applicationContext,
                        isChecked,
                        model
                    )
                }
            }
        }


        prefHelper.allCalculationMethods?.forEach {
            if (it.isCalculationSelected) {
                binding.titleText.text = it.calculationAuthority
            }
        }

        binding.rowFifth.visibility = if (!premium) View.VISIBLE else View.GONE

        activity?.let { activity ->

            binding.rowFifth.setOnClickListener {
                // premium is checked again at click time because the view model may have changed
                // it after the row was shown.
                if (!premium) {
                    runIfOnDestination(ViewIds.settingsFragment) {
                        findNavController().navigate(ViewIds.subscriptionManagementFragment)
                    }
                }
            }


            binding.rowFourth.setOnClickListener {
                ResourceHelper.show(activity)
            }
        }
    }

    private fun observeViewModels() {
        // The callback may arrive after adsEnabledLive emits; the row only reflects the new
        // showAds value on the next emission.
        AdsConsent.check(activity) { showAds = it }

        settingsViewModel.adsEnabledLive.observe(viewLifecycleOwner) { enabled ->
            premium = !enabled
            // The row is visible only when ads are disabled and showAds is true; for example,
            // enabled=false with showAds=false gives GONE.
            binding.rowFirst.visibility = if (enabled || !showAds) View.GONE else View.VISIBLE
        }
    }
}
