package app.res;

/** The radio notification's channel texts and small icon (ui.radio.player.RadioService). */
public final class R {
  public static final class string {
    public static final int common_google_play_services_notification_channel_name = uk.co.peldaria.qiblafinder.prayertimes.R.string.radio_channel_name;
    public static final int common_google_play_services_notification_channel_description = uk.co.peldaria.qiblafinder.prayertimes.R.string.radio_channel_description;
  }

  public static final class drawable {
    public static final int common_full_open_on_phone = uk.co.peldaria.qiblafinder.prayertimes.R.drawable.ic_radio_notif;
  }
}
