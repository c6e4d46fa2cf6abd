/*
 * Typed holder for the question layout's views plus three binding variables: a QuestionFragment,
 * an Integer position and a QuizViewModel. Subclasses implement the three setters, which store
 * into the protected fields that the getters return. The constructor forwards the base arguments
 * and keeps ten view references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevel.ui.question.QuestionFragment;

import ui.question.QuizViewModel;

public abstract class QuestionBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView optionA;
    public final AppCompatImageView optionB;
    public final AppCompatImageView optionC;
    public final RecyclerView answersList;
    public final AppCompatTextView counterText;
    public final TextView hint;
    protected QuestionFragment mFragment;
    /**
     * Boxed, so it may be null. QuestionBindingImpl hands it unchanged to
     * QuizBindings.setQuestionNumber.
     */
    protected Integer mPosition;
    protected QuizViewModel mViewModel;
    public final ProgressBar progressBar;
    public final AppCompatTextView resultText;
    public final TextView scoreText;
    public final TextView titleText;

    public abstract void setFragment(QuestionFragment questionFragment);

    public abstract void setPosition(Integer num);

    public abstract void setViewModel(QuizViewModel quizViewModel);

    public QuestionFragment getFragment() {
        return mFragment;
    }

    public Integer getPosition() {
        return mPosition;
    }

    public QuizViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Parameters run hint, the three option images, answersList, progressBar, counterText,
     * titleText, scoreText, resultText. QuestionBindingImpl passes its binding slots in exactly
     * this order.
     */
    protected QuestionBinding(Object obj, View view, int localFieldCount, TextView textView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, RecyclerView recyclerView, ProgressBar progressBar, AppCompatTextView appCompatTextView, TextView textView4, TextView textView5, AppCompatTextView appCompatTextView2) {
        super(obj, view, localFieldCount);
        this.hint = textView;
        this.optionA = appCompatImageView;
        this.optionB = appCompatImageView2;
        this.optionC = appCompatImageView3;
        this.answersList = recyclerView;
        this.progressBar = progressBar;
        this.counterText = appCompatTextView;
        this.titleText = textView4;
        this.scoreText = textView5;
        this.resultText = appCompatTextView2;
    }
}
