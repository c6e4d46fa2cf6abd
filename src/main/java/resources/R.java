package resources;

/** The quiz finish screen's resources, under the app's R. */
public final class R {
  public static final class layout {
    public static final int quiz_finish_fragment = uk.co.peldaria.qiblafinder.prayertimes.R.layout.fragment_quiz_finish;
  }

  public static final class string {
    public static final int player_score_text = uk.co.peldaria.qiblafinder.prayertimes.R.string.player_score_text;
    public static final int correct_answers_text = uk.co.peldaria.qiblafinder.prayertimes.R.string.correct_answers_text;
    public static final int wrong_answers_text = uk.co.peldaria.qiblafinder.prayertimes.R.string.wrong_answers_text;
    public static final int checkpoint_text = uk.co.peldaria.qiblafinder.prayertimes.R.string.checkpoint_text;
    public static final int max_checkpoint_text = uk.co.peldaria.qiblafinder.prayertimes.R.string.max_checkpoint_text;
  }

  public static final class id {
    public static final int quiz_finish_fragment = uk.co.peldaria.qiblafinder.prayertimes.R.id.quiz_finish_fragment;
    public static final int action_home = uk.co.peldaria.qiblafinder.prayertimes.R.id.action_home;
    public static final int start_fragment = uk.co.peldaria.qiblafinder.prayertimes.R.id.start_fragment;
    public static final int alifBaListFragment = uk.co.peldaria.qiblafinder.prayertimes.R.id.alifBaListFragment;
    public static final int action_to_letter_content = uk.co.peldaria.qiblafinder.prayertimes.R.id.action_to_letter_content;
  }

  public static final class menu {
    public static final int quiz_finish_menu = uk.co.peldaria.qiblafinder.prayertimes.R.menu.quiz_finish_menu;
  }
}
