package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.G_2;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevel.room.QuestionModel;
import com.lorrevel.ui.question.QuestionFragment;

import java.util.List;

import callback.ClickHandler;
import ui.question.QuizBindings;
import ui.question.QuizViewModel;
import res.BindingFields;
import res.DrawableIds;
import res.ViewIds;

public class QuestionBindingImpl extends QuestionBinding implements ClickHandler.Listener {
    private static final androidx.databinding.q_2.i_2 INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    /**
     * All bits set at start, so A() is true until the first pass clears them.
     */
    private long mDirtyFlags = -1;
    private final NestedScrollView mboundView0;

    static {
        // Only the option images are looked up by id; slots 0 to 7 are not in this map.
        VIEW_ID_MAP.put(ViewIds.optionA, 8);
        VIEW_ID_MAP.put(ViewIds.optionB, 9);
        VIEW_ID_MAP.put(ViewIds.optionC, 10);
    }

    public QuestionBindingImpl(androidx.databinding.f_2 bindingComponent, View view) {
        // 11 slots, 0 to 10, matching the highest map index 10.
        this(bindingComponent, view, androidx.databinding.q_2.F(bindingComponent, view, 11, INCLUDES, VIEW_ID_MAP));
    }

    private QuestionBindingImpl(androidx.databinding.f_2 bindingComponent, View view, Object[] bindings) {
        // The 4 local fields are ids 0 to 3 handled in H.
        super(bindingComponent, view, 4, (TextView) bindings[7], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (RecyclerView) bindings[6], (ProgressBar) bindings[4], (AppCompatTextView) bindings[3], (TextView) bindings[1], (TextView) bindings[5], (AppCompatTextView) bindings[2]);
        this.hint.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.answersList.setTag(null);
        this.progressBar.setTag(null);
        this.counterText.setTag(null);
        this.titleText.setTag(null);
        this.scoreText.setTag(null);
        this.resultText.setTag(null);
        Q(view);
        // Must exist before any pass with bit 128, which installs it on hint.
        this.mCallback1 = new ClickHandler(this, 1);

        C();
    }

    @Override
    public boolean A() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void C() {
        synchronized (this) {
            // Bit 128 is in every mask tested in q, so it forces a full rebind.
            this.mDirtyFlags = 128;
        }
        L();
    }

    @Override
    protected boolean H(int localFieldId, Object object, int fieldId) {
        // Ids follow the first argument of the T calls in q: 0 questions, 1 elapsed time, 2 answer
        // revealed, 3 question number. The helper names do not match those ids.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelElapsedTime((G_2) object, fieldId);
            case 1:
                return onChangeViewModel((G_2) object, fieldId);
            case 2:
                return onChangeViewModelPosition((G_2) object, fieldId);
            case 3:
                return onChangeFragment((G_2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelElapsedTime(G_2 observable, int fieldId) {
        if (fieldId != BindingFields.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(G_2 observable, int fieldId) {
        if (fieldId != BindingFields.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelPosition(G_2 observable, int fieldId) {
        if (fieldId != BindingFields.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeFragment(G_2 observable, int fieldId) {
        if (fieldId != BindingFields.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void setFragment(QuestionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // No mask in q tests bit 16, so a new fragment changes no view. onClick reads
            // mFragment when tapped.
            this.mDirtyFlags |= 16;
        }
        h(BindingFields.fragment);
        super.L();
    }

    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Bit 32 only drives counterText (mask 160 = 128 + 32).
            this.mDirtyFlags |= 32;
        }
        h(BindingFields.position);
        super.L();
    }

    @Override
    public void setViewModel(QuizViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 64 is in every view-model mask: 201, 194, 196 and 200.
            this.mDirtyFlags |= 64;
        }
        h(BindingFields.viewModel);
        super.L();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored because there is one callback. A null fragment drops the tap.
        QuestionFragment fragment = this.mFragment;
        if (fragment != null) {
            fragment.onNextClicked();
        }
    }

    @Override
    protected void q() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change arriving mid-pass sets bits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer position = this.mPosition;
        QuizViewModel viewModel = this.mViewModel;
        String viewModelElapsedTimeTime = null;
        String questionModelQuestion = null;
        Drawable answerRevealedAnswerDrawable = null;
        boolean answerRevealed = false;
        List viewModelQuestions = null;
        Integer viewModelQuestionNumber = null;
        int score0 = 0;
        // 207 = 128 + 64 + 8 + 4 + 2 + 1. It is every bit except fragment (16) and position (32).
        if ((dirtyFlags & 207) != 0) {
            // 201 = 128 + 64 + 8 + 1: full rebind, view model, question number or questions.
            if ((dirtyFlags & 201) != 0) {
                G_2 viewModelQuestions0 = null;
                G_2 viewModelQuestionNumber0 = null;
                if (viewModel != null) {
                    viewModelQuestions0 = viewModel.getQuestions();
                    viewModelQuestionNumber0 = viewModel.getQuestionNumber();
                }
                T(0, viewModelQuestions0);
                T(3, viewModelQuestionNumber0);
                if (viewModelQuestions0 != null) {
                    viewModelQuestions = (List) viewModelQuestions0.e();
                }
                if (viewModelQuestionNumber0 != null) {
                    viewModelQuestionNumber = (Integer) viewModelQuestionNumber0.e();
                }
                // Because 200 is a subset of 201, score0 is always computed whenever the progress
                // block below runs.
                score0 = androidx.databinding.q_2.M(viewModelQuestionNumber);
                int score1 = score0 - 1;
                QuestionModel questionModel = null;
                if (viewModelQuestions != null) {
                    // Index is score0 - 1 and must lie inside the list, or List.get throws. A null
                    // list skips the lookup.
                    questionModel = (QuestionModel) viewModelQuestions.get(score1);
                }
                if (questionModel != null) {
                    questionModelQuestion = questionModel.getQuestion();
                }
            }
            // 194 = 128 + 64 + 2: elapsed time changes alone reach titleText.
            if ((dirtyFlags & 194) != 0) {
                G_2 viewModelElapsedTime = null;
                if (viewModel != null) {
                    viewModelElapsedTime = viewModel.getElapsedTime();
                }
                T(1, viewModelElapsedTime);
                if (viewModelElapsedTime != null) {
                    viewModelElapsedTimeTime = (String) viewModelElapsedTime.e();
                }
            }
            // 196 = 128 + 64 + 4: answer-revealed state.
            if ((dirtyFlags & 196) != 0) {
                G_2 viewModelAnswerRevealed = null;
                if (viewModel != null) {
                    viewModelAnswerRevealed = viewModel.getAnswerRevealed();
                }
                T(2, viewModelAnswerRevealed);
                answerRevealed = androidx.databinding.q_2.N(viewModelAnswerRevealed != null ? (Boolean) viewModelAnswerRevealed.e() : null);
                if ((dirtyFlags & 196) != 0) {
                    dirtyFlags |= answerRevealed ? 512 : 256;
                }
                answerRevealedAnswerDrawable = h.a_2.b(this.hint.getContext(), answerRevealed ? DrawableIds.optionRevealed : DrawableIds.optionDefault);
            }
        }
        if ((dirtyFlags & 196) != 0) {
            i0.f_2.a(this.hint, answerRevealedAnswerDrawable);
            // Disabled until the answer is revealed. A disabled view delivers no taps, so
            // onNextClicked cannot fire earlier.
            this.hint.setEnabled(answerRevealed);
        }
        if ((dirtyFlags & 128) != 0) {
            // Installed only on a full rebind. The listener itself never changes.
            this.hint.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 201) != 0) {
            QuizBindings.setQuestionForPosition(this.answersList, viewModelQuestions, viewModelQuestionNumber);
            i0.e_2.b(this.scoreText, questionModelQuestion);
        }
        if ((dirtyFlags & 200) != 0) {
            // Progress gets score0 itself, not the zero-based index used above.
            this.progressBar.setProgress(score0);
            QuizBindings.setScoreText(this.resultText, viewModelQuestionNumber);
        }
        if ((160 & dirtyFlags) != 0) {
            QuizBindings.setQuestionNumber(this.counterText, position);
        }
        if ((dirtyFlags & 194) != 0) {
            i0.e_2.b(this.titleText, viewModelElapsedTimeTime);
        }
    }
}
