/*
 * Lists radio stations and controls playback through the radio service that MainActivity provides.
 * When the view model emits a success state, the list is stored and the adapter is filled. If
 * nothing is playing yet, the list is also saved and the service is started and bound. Tapping a
 * station plays it only after an interstitial. onPause and onResume pause and later resume
 * playback, but only while such a tap is still pending.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.radio

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.databinding.RecyclerFragmentBinding
import io.paperdb.Paper
import kotlinx.coroutines.launch
import uk.co.peldaria.qiblafinder.prayertimes.ui.ShareViewModel
import res.DrawableIds
import res.LayoutIds
import app.radio2.RadioAdapter
import app.radio2.RadioViewModel
import prayer.alerts.UiState
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity

class RadioFragment : Fragment(LayoutIds.recyclerFragment) {

    private val viewModel by viewModels<RadioViewModel>()

    private val playerViewModel: ShareViewModel by activityViewModels()
    private lateinit var radioAdapter: RadioAdapter
    private lateinit var binding: RecyclerFragmentBinding
    /**
     * This is the latest station list; curPosition indexes into it to find the subtitle name.
     */
    private var radioList: List<RadioModel>? = null
    /**
     * onPause sets this when it pauses the service, so that onResume toggles playback back on
     * once.
     */
    private var resumePlayback = false

    /**
     * This is true between a station tap and the interstitial callback, and only then may onPause
     * pause the service.
     */
    private var serviceRequested = false

    private fun startPlaybackWhenReady(index: Int) {
        serviceRequested = true
        val activity = activity as MainActivity
        // The station is played in the callback passed to showInterstitialThen, not straight away.
        activity.showInterstitialThen {
            playStation(index)
        }
    }

    private fun playStation(index: Int) {
        // Clearing the flag first means a later onPause no longer pauses the service for this tap.
        serviceRequested = false
        (activity as MainActivity).getRadioService()?.playAt(index)
    }

    private fun onPlayPauseClick(view: View) {
        (activity as MainActivity).getRadioService()?.togglePlayback()
    }

    private fun onNextClick(view: View) {
        (activity as MainActivity).getRadioService()?.skipToNext()
    }

    private fun onPreviousClick(view: View) {
        (activity as MainActivity).getRadioService()?.skipToPrevious()
    }

    private fun observeState() {
        playerViewModel.isPlaying.observe(viewLifecycleOwner) { isPlaying ->
            radioAdapter.setPlaying(isPlaying)

            binding.textTitle.visibility = if (isPlaying) View.VISIBLE else View.GONE
            // The pause icon shows while playing and the play icon otherwise, matching the title's
            // visibility.
            binding.imageEnd.setImageResource(
                if (isPlaying)
                    DrawableIds.icPause
                else
                    DrawableIds.icPlay
            )
        }

        playerViewModel.curPosition.observe(viewLifecycleOwner) { index ->
            index?.let {
                radioAdapter.setSelectedPosition(it)
                binding.textSubtitle.text = radioList?.get(it)?.radioName
            }
        }
    }


    override fun onPause() {
        super.onPause()
        val service = (activity as MainActivity).getRadioService()
        if (service != null && service.isPlaying() && serviceRequested) {
            resumePlayback = true
            (activity as MainActivity).getRadioService()?.pausePlayback()
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setActionBarHomeEnabled(false)
        if (resumePlayback) {
            // The flag is reset before toggling, so a resume with no pause before it does nothing.
            resumePlayback = false
            (activity as MainActivity).getRadioService()?.togglePlayback()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RecyclerFragmentBinding.inflate(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        radioAdapter =
            RadioAdapter(onPlayStopClicked = { index ->
                startPlaybackWhenReady(index)
            })

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = radioAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state: UiState ->
                if (state is UiState.SuccessState) {
                    // This unchecked cast is why onViewCreated carries the suppression annotation.
                    val list = state.data as List<RadioModel>
                    radioList = list

                    // When the activity reports a station already playing, the running service is
                    // neither restarted nor rebound. Otherwise the list is written under
                    // "radioList" before the service starts.
                    if (!(activity as MainActivity).isRadioPlaying()) {
                        Paper.book().write("radioList", list)
                        (activity as MainActivity).startRadioService()
                        (activity as MainActivity).bindRadioService()
                    }
                    radioAdapter.setItems(radioList!!)
                    // Observers are attached only once the adapter has items, so selection and
                    // playing updates reach filled rows.
                    observeState()
                }
            }
        }

        // The end image toggles playback, the start image skips to the next station and the top
        // image skips to the previous one.
        binding.imageEnd.setOnClickListener(
            this::onPlayPauseClick
        )
        binding.imageStart.setOnClickListener(
            this::onNextClick
        )
        binding.imageTop.setOnClickListener(
            this::onPreviousClick
        )
    }
}
