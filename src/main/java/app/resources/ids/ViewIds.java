package app.resources.ids;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class ViewIds {
  public static final int divider = R.id.divider;
  public static final int endText = R.id.endText;
  public static final int firstIcon = R.id.firstIcon;
  public static final int firstSeekPanel = R.id.firstSeekPanel;
  public static final int fourthIcon = R.id.fourthIcon;
  public static final int iconCaption = R.id.iconCaption;
  public static final int iconFooter = R.id.iconFooter;
  public static final int iconRow = R.id.iconRow;
  public static final int lastSeekPanel = R.id.lastSeekPanel;
  public static final int listTitle = R.id.listTitle;
  public static final int loader = R.id.loader;
  public static final int middleLayout = R.id.middleLayout;
  public static final int recyclerView = R.id.recyclerView;
  public static final int rowSubtitle = R.id.rowSubtitle;
  public static final int rowTitle = R.id.rowTitle;
  public static final int scrollContent = R.id.scrollContent;
  public static final int secondIcon = R.id.secondIcon;
  public static final int seekBar = R.id.seekBar;
  public static final int seekLabel = R.id.seekLabel;
  public static final int seekValue = R.id.seekValue;
  public static final int thirdIcon = R.id.thirdIcon;
}
