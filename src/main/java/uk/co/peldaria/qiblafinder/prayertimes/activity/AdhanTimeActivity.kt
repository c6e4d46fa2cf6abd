/*
 * Runs the screen shown when an adhan alarm fires. It reads the title, sound path and alarm
 * request code from the launching intent, starts the sound through PrayerApp.createMediaPlayer,
 * and shows the selected city from CityViewModel. Three tappable views each stop the player and
 * close the screen. Stop only closes it, snooze also reschedules the alarm through AlarmHelper,
 * and the third restarts the app at IntroActivity. The player lives only as a local in onCreate
 * and is shared by capture with the click lambdas. Each action logs a Firebase Analytics event
 * first.
 */
package uk.co.peldaria.qiblafinder.prayertimes.activity

import prayer.alerts.AlarmHelper
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.ui.databinding.PrayerTimeRowBinding
import uk.co.peldaria.qiblafinder.prayertimes.PrayerApp
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityViewModel
import app.util.PrayerTimeCalculator

class AdhanTimeActivity : AppCompatActivity() {

  private val viewModel: CityViewModel by viewModels()
  private lateinit var binding: PrayerTimeRowBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    Log.d("AdhanTimeActivityLog", "onCreate: started")
    trackEvent("adhan_page_started")
    binding = PrayerTimeRowBinding.inflate(layoutInflater)
    setContentView(binding.getRoot())

    // The observer is tied to this activity's lifecycle, so city updates arrive only while the
    // screen is alive.
    viewModel.getSelectedCity().observe(this) { updateCityName(this, it) }

    // A missing extra gives the default -1, which the snooze handler treats as having no alarm to
    // reschedule.
    val alarmRequestCode = intent?.getIntExtra("alarmRequestCode", -1)
    val adhanTitle = intent?.getStringExtra("adhanTitle")
    binding.textSubtitle.text = adhanTitle
    val adhanPath = intent?.getStringExtra("adhanPath")
    // The player may be null, for example when no path was passed; every handler then just
    // finishes.
    val player = PrayerApp.createMediaPlayer(this@AdhanTimeActivity, adhanPath)
    player?.start()

    // textExtra stops, textValue snoozes and textLabel opens IntroActivity.
    binding.textExtra.setOnClickListener { onStopClicked(this@AdhanTimeActivity, player) }
    binding.textValue.setOnClickListener { onSnoozeClicked(this@AdhanTimeActivity, player, adhanTitle, alarmRequestCode, adhanPath) }
    binding.textLabel.setOnClickListener { onNearestClicked(this@AdhanTimeActivity, player) }
  }

  /** Leaving the screen in any other way, such as Back, stops a sound that is still playing. */
  override fun onDestroy() {
    PrayerApp.stopAlertSound()
    super.onDestroy()
  }

  private fun trackEvent(event: String) {
    Firebase.analytics.logEvent(event, null)
  }

  private fun stopPlayerAndFinish(player: MediaPlayer) {
    // stop() is skipped when the sound has already ended.
    if (player.isPlaying) {
      player.stop()
    }
    finish()
  }

  companion object {
    /**
     * A null city leaves the previous text in place.
     */
    private fun updateCityName(activity: AdhanTimeActivity, cityModel: CityModel?) {
      cityModel?.let { activity.binding.textTime.text = it.cityName }
    }

    private fun onStopClicked(activity: AdhanTimeActivity, player: MediaPlayer?) {
      activity.trackEvent("adhan_page_stop_clicked")
      // stopPlayerAndFinish returns Unit, never null, so the elvis branch runs only when there is
      // no player.
      player?.let { activity.stopPlayerAndFinish(it) } ?: activity.finish()
    }

    private fun onSnoozeClicked(activity: AdhanTimeActivity, player: MediaPlayer?, adhanTitle: String?, alarmRequestCode: Int?, adhanPath: String?) {
      activity.trackEvent("adhan_page_snooze_clicked")
      // finish() only schedules the close, so the rescheduling below still runs.
      player?.let { activity.stopPlayerAndFinish(it) } ?: activity.finish()
      val prefHelper = PrefHelper(activity)
      // Reschedule the adhan alarm after the configured snooze delay
      if (adhanTitle != null && (alarmRequestCode == null || alarmRequestCode != -1)) {
        val snoozeTime = prefHelper.snoozeMinute
        // A snooze setting of zero or less turns snoozing off.
        if (snoozeTime > 0) {
          AlarmHelper.setUpAlarm(activity, 0, adhanTitle, adhanPath, alarmRequestCode!!, snoozeTime, 0, PrayerTimeCalculator.getCurrentMinutes())
        }
      }
    }

    private fun onNearestClicked(activity: AdhanTimeActivity, player: MediaPlayer?) {
      activity.trackEvent("adhan_page_nearest_clicked")
      player?.let { activity.stopPlayerAndFinish(it) }
      Intent(activity, IntroActivity::class.java).apply {
        // CLEAR_TASK together with NEW_TASK removes the existing task, so IntroActivity starts as
        // the new root.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // IntroActivity reads this flag to choose its next screen and whether to show an ad.
        putExtra("adhan_time_page", true)
        activity.startActivity(this)
      }
      activity.finish()
    }
  }
}
