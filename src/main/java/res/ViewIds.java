package res;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class ViewIds {
  public static final int back = R.id.back;
  public static final int cardButton = R.id.cardButton;
  public static final int cardFirstIcon = R.id.cardFirstIcon;
  public static final int cardFirstText = R.id.cardFirstText;
  public static final int cardImage = R.id.cardImage;
  public static final int cardSecondIcon = R.id.cardSecondIcon;
  public static final int cardSecondText = R.id.cardSecondText;
  public static final int cardThirdIcon = R.id.cardThirdIcon;
  public static final int cardThirdText = R.id.cardThirdText;
  public static final int city_icon_one = R.id.city_icon_one;
  public static final int city_icon_three = R.id.city_icon_three;
  public static final int containerEnd = R.id.containerEnd;
  public static final int containerStart = R.id.containerStart;
  public static final int end_icon = R.id.end_icon;
  public static final int errorText = R.id.errorText;
  public static final int header = R.id.header;
  public static final int headerLayout = R.id.headerLayout;
  public static final int hintText = R.id.hintText;
  public static final int iconEnd = R.id.iconEnd;
  public static final int iconStart = R.id.iconStart;
  public static final int image = R.id.image;
  public static final int inputEnd = R.id.inputEnd;
  public static final int inputLabel = R.id.inputLabel;
  public static final int inputStart = R.id.inputStart;
  public static final int label = R.id.label;
  public static final int layout_one = R.id.layout_one;
  public static final int layout_three = R.id.layout_three;
  public static final int layout_two = R.id.layout_two;
  public static final int list = R.id.list;
  public static final int menu = R.id.menu;
  public static final int message = R.id.message;
  public static final int recyclerView = R.id.recyclerView;
  public static final int start_icon = R.id.start_icon;
  public static final int text = R.id.text;
  public static final int text_one = R.id.text_one;
  public static final int text_seven = R.id.text_seven;
  public static final int text_two = R.id.text_two;
  public static final int web_view = R.id.web_view;
}
