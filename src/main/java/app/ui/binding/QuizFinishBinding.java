/*
 * Typed holder for the quiz-finish layout's views and its one binding variable, a
 * QuizFinishFragment. Subclasses implement setFragment and store the fragment in mFragment, which
 * getFragment returns. The constructor forwards the base arguments and keeps eight view
 * references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevel.ui.finish.QuizFinishFragment;

public abstract class QuizFinishBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView resultList;
    public final AppCompatImageView scoreImage;
    public final AppCompatImageView starImage;
    public final AppCompatImageView trophyImage;
    protected QuizFinishFragment mFragment;
    public final TextView doneText;
    public final TextView scoreText;
    public final TextView titleText;
    public final TextView infoText;

    public abstract void setFragment(QuizFinishFragment quizFinishFragment);

    public QuizFinishFragment getFragment() {
        return mFragment;
    }

    /**
     * Parameters run score, star and trophy images, resultList, doneText, scoreText, titleText,
     * infoText. QuizFinishBindingImpl passes slots 5, 4, 3, 8, 2, 7, 1 and 6 in that order.
     */
    protected QuizFinishBinding(Object obj, View view, int localFieldCount, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, RecyclerView recyclerView, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, localFieldCount);
        this.scoreImage = appCompatImageView;
        this.starImage = appCompatImageView2;
        this.trophyImage = appCompatImageView3;
        this.resultList = recyclerView;
        this.doneText = textView4;
        this.scoreText = textView5;
        this.titleText = textView6;
        this.infoText = textView7;
    }
}
