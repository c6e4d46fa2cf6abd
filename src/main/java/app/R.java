package app;

public final class R {
  public static final class layout {
    public static final int detail_header = uk.co.peldaria.qiblafinder.prayertimes.R.layout.fragment_single_ayat_hadith;
  }

  public static final class string {
    public static final int ayat = uk.co.peldaria.qiblafinder.prayertimes.R.string.ayat;
    public static final int hadith = uk.co.peldaria.qiblafinder.prayertimes.R.string.hadith;
  }

  public static final class LayoutIds {
    public static final int main_drawer = uk.co.peldaria.qiblafinder.prayertimes.R.layout.main_drawer;
    public static final int prayer_time_row = uk.co.peldaria.qiblafinder.prayertimes.R.layout.prayer_time_row;
    public static final int recycler_fragment = uk.co.peldaria.qiblafinder.prayertimes.R.layout.fragment_radio;
    public static final int youtube_player = uk.co.peldaria.qiblafinder.prayertimes.R.layout.activity_live_stream;
    public static final int qibla_compass_layout = uk.co.peldaria.qiblafinder.prayertimes.R.layout.qibla_compass_layout;
    public static final int qibla_camera_layout = uk.co.peldaria.qiblafinder.prayertimes.R.layout.qibla_camera_layout;
    public static final int qibla_fragment = uk.co.peldaria.qiblafinder.prayertimes.R.layout.fragment_qibla;
  }

  public static final class ViewIds {
    public static final int content_main = uk.co.peldaria.qiblafinder.prayertimes.R.id.content_main;
    public static final int fragment_container = uk.co.peldaria.qiblafinder.prayertimes.R.id.fragment_container;
    public static final int guideline = uk.co.peldaria.qiblafinder.prayertimes.R.id.guideline;
    public static final int image_background = uk.co.peldaria.qiblafinder.prayertimes.R.id.image_background;
    public static final int image_center = uk.co.peldaria.qiblafinder.prayertimes.R.id.image_center;
    public static final int image_east = uk.co.peldaria.qiblafinder.prayertimes.R.id.image_east;
    public static final int image_icon_end = uk.co.peldaria.qiblafinder.prayertimes.R.id.image_icon_end;
    public static final int image_icon_start = uk.co.peldaria.qiblafinder.prayertimes.R.id.image_icon_start;
    public static final int image_kaaba = uk.co.peldaria.qiblafinder.prayertimes.R.id.image_kaaba;
    public static final int image_marker = uk.co.peldaria.qiblafinder.prayertimes.R.id.image_marker;
    public static final int image_north = uk.co.peldaria.qiblafinder.prayertimes.R.id.image_north;
    public static final int image_south = uk.co.peldaria.qiblafinder.prayertimes.R.id.image_south;
    public static final int image_west = uk.co.peldaria.qiblafinder.prayertimes.R.id.image_west;
    public static final int layout_body = uk.co.peldaria.qiblafinder.prayertimes.R.id.layout_body;
    public static final int layout_footer = uk.co.peldaria.qiblafinder.prayertimes.R.id.layout_footer;
    public static final int layout_header = uk.co.peldaria.qiblafinder.prayertimes.R.id.layout_header;
    public static final int navigation_view = uk.co.peldaria.qiblafinder.prayertimes.R.id.navigation_view;
    public static final int text_degrees = uk.co.peldaria.qiblafinder.prayertimes.R.id.text_degrees;
    public static final int text_direction = uk.co.peldaria.qiblafinder.prayertimes.R.id.text_direction;
    public static final int text_distance = uk.co.peldaria.qiblafinder.prayertimes.R.id.text_distance;
    public static final int text_extra = uk.co.peldaria.qiblafinder.prayertimes.R.id.text_extra;
    public static final int text_label = uk.co.peldaria.qiblafinder.prayertimes.R.id.text_label;
    public static final int text_subtitle = uk.co.peldaria.qiblafinder.prayertimes.R.id.text_subtitle;
    public static final int text_time = uk.co.peldaria.qiblafinder.prayertimes.R.id.text_time;
    public static final int text_title = uk.co.peldaria.qiblafinder.prayertimes.R.id.text_title;
    public static final int text_value = uk.co.peldaria.qiblafinder.prayertimes.R.id.text_value;
    public static final int toolbar = uk.co.peldaria.qiblafinder.prayertimes.R.id.toolbar;
    public static final int compass_view = uk.co.peldaria.qiblafinder.prayertimes.R.id.compass_view;
    public static final int youtube_player_view = uk.co.peldaria.qiblafinder.prayertimes.R.id.youtube_player_view;
    public static final int container = uk.co.peldaria.qiblafinder.prayertimes.R.id.container;
    public static final int layout_bottom = uk.co.peldaria.qiblafinder.prayertimes.R.id.layout_bottom;
  }

  public static final class id {
    public static final int action_reminderFragment_to_adhanFragment = uk.co.peldaria.qiblafinder.prayertimes.R.id.action_reminderFragment_to_adhanFragment;
  }
}
