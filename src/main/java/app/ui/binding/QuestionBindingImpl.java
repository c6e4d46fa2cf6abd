/*
 * Binds the question screen's views to a QuizViewModel's LiveData values, and hint taps to a
 * QuestionFragment. Each source of change owns a bit in mDirtyFlags: LiveData callbacks set bits
 * 1, 2, 4 and 8 through onFieldChange, the three setters set 16, 32 and 64, and invalidateAll sets
 * 128. After requestRebind, executeBindings takes and clears the bits. It re-reads and
 * re-registers only the LiveData whose masks match, and updates only the views whose masks match.
 * mCallback1, attached to hint, wraps this class as its ClickActionHandler, and onClick passes the
 * tap to the fragment.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevel.room.QuestionModel;
import com.lorrevel.ui.question.QuestionFragment;

import java.util.List;

import callback.ActionClickListener;
import ui.question.QuizBindings;
import ui.question.QuizViewModel;
import com.lorrevel.BR;
import res.DrawableIds;
import res.ViewIds;

public class QuestionBindingImpl extends QuestionBinding implements ActionClickListener.ClickActionHandler {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Built once in the constructor. Because it never changes, it is attached to hint only on a
     * full rebind.
     */
    private final View.OnClickListener mCallback1;
    /**
     * All bits set at start, so hasPendingBindings() is true until the first pass clears them.
     */
    private long mDirtyFlags = -1;
    /**
     * The NestedScrollView in slot 0, kept so its tag can be cleared.
     */
    private final NestedScrollView mboundView0;

    static {
        // Only the three option images come from this map, in slots 8 to 10. They are handed to
        // the base class, but executeBindings never touches them.
        VIEW_ID_MAP.put(ViewIds.optionA, 8);
        VIEW_ID_MAP.put(ViewIds.optionB, 9);
        VIEW_ID_MAP.put(ViewIds.optionC, 10);
    }

    public QuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Eleven slots: 0 is the scroll view, 1 to 7 are the bound views, and 8 to 10 are the
        // option images.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEW_ID_MAP));
    }

    private QuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 local fields are ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, view, 4, (TextView) bindings[7], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (RecyclerView) bindings[6], (ProgressBar) bindings[4], (AppCompatTextView) bindings[3], (TextView) bindings[1], (TextView) bindings[5], (AppCompatTextView) bindings[2]);
        // Tags are cleared on the root scroll view and on every view that executeBindings updates,
        // but not on the option images.
        this.hint.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.answersList.setTag(null);
        this.progressBar.setTag(null);
        this.counterText.setTag(null);
        this.titleText.setTag(null);
        this.scoreText.setTag(null);
        this.resultText.setTag(null);
        setRootTag(view);
        // Source id 1 is passed, though onClick ignores the id because this is the only callback.
        this.mCallback1 = new ActionClickListener(this, 1);

        // Sets bit 128, so the first pass reads every LiveData and sets every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is in every mask tested in executeBindings, so it forces a full rebind.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the first argument of the updateLiveDataRegistration calls in executeBindings: 0 questions, 1 elapsed time, 2 answer
        // revealed, 3 question number. The helper names do not match those ids.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelElapsedTime((LiveData) object, fieldId);
            case 1:
                return onChangeViewModel((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelPosition((LiveData) object, fieldId);
            case 3:
                return onChangeFragment((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelElapsedTime(LiveData observable, int fieldId) {
        // Only a whole-object change, BR._all, counts. Returning true makes the base class request
        // a rebind, and bit 1 reruns the questions and question-number block.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(LiveData observable, int fieldId) {
        // Bit 2 is only in mask 194, so only the elapsed-time text is refreshed.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelPosition(LiveData observable, int fieldId) {
        // Bit 4 is only in mask 196, so only hint's background and enabled state are refreshed.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeFragment(LiveData observable, int fieldId) {
        // Bit 8 is in masks 201 and 200, so the question text, answersList, progress bar and
        // result text are all refreshed.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids fall through and return false, telling the caller this layout has no such
        // variable.
        if (BR.fragment == variableId) {
            setFragment((QuestionFragment) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((QuizViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(QuestionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // No mask in executeBindings tests bit 16, so a new fragment changes no view. onClick reads
            // mFragment when tapped.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Bit 32 appears only in mask 160, so a new position updates counterText alone.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setViewModel(QuizViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 64 is in every LiveData mask. Swapping the view model therefore re-reads all
            // four LiveData objects, moves the observers to them and refreshes every bound view.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules a pass instead of binding at once, so several setter calls made
        // together lead to one executeBindings.
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The fragment is read at tap time, so a later setFragment takes effect without a rebind.
        // With no fragment set, the tap does nothing.
        QuestionFragment fragment = this.mFragment;
        if (fragment != null) {
            fragment.onNextClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under one lock. A change arriving during the pass sets
            // fresh bits and is picked up by a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into locals so every view in this pass sees the same position and view model.
        Integer position = this.mPosition;
        QuizViewModel viewModel = this.mViewModel;
        String viewModelElapsedTimeTime = null;
        String questionModelQuestion = null;
        Drawable answerRevealedAnswerDrawable = null;
        boolean answerRevealed = false;
        List viewModelQuestions = null;
        Integer viewModelQuestionNumber = null;
        int score0 = 0;
        // Mask 207 holds every bit tied to the view model: 1, 2, 4, 8, 64 and 128.
        if ((dirtyFlags & 207) != 0) {
            // Questions and question number are read together because the current question needs
            // both. Mask 201 covers their LiveData bits 1 and 8, plus 64 and 128.
            if ((dirtyFlags & 201) != 0) {
                LiveData viewModelQuestions0 = null;
                LiveData viewModelQuestionNumber0 = null;
                if (viewModel != null) {
                    viewModelQuestions0 = viewModel.getQuestions();
                    viewModelQuestionNumber0 = viewModel.getQuestionNumber();
                }
                // Registers under the same ids that onFieldChange switches on. A null LiveData, as
                // when the view model is null, drops the earlier observer for that id.
                updateLiveDataRegistration(0, viewModelQuestions0);
                updateLiveDataRegistration(3, viewModelQuestionNumber0);
                if (viewModelQuestions0 != null) {
                    viewModelQuestions = (List) viewModelQuestions0.getValue();
                }
                if (viewModelQuestionNumber0 != null) {
                    viewModelQuestionNumber = (Integer) viewModelQuestionNumber0.getValue();
                }
                // safeUnbox turns a missing number into 0.
                score0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQuestionNumber);
                // The number is treated as one-based: question number 3 reads list index 2.
                int score1 = score0 - 1;
                QuestionModel questionModel = null;
                if (viewModelQuestions != null) {
                    questionModel = (QuestionModel) viewModelQuestions.get(score1);
                }
                if (questionModel != null) {
                    questionModelQuestion = questionModel.getQuestion();
                }
            }
            if ((dirtyFlags & 194) != 0) {
                LiveData viewModelElapsedTime = null;
                if (viewModel != null) {
                    viewModelElapsedTime = viewModel.getElapsedTime();
                }
                updateLiveDataRegistration(1, viewModelElapsedTime);
                if (viewModelElapsedTime != null) {
                    viewModelElapsedTimeTime = (String) viewModelElapsedTime.getValue();
                }
            }
            if ((dirtyFlags & 196) != 0) {
                LiveData viewModelAnswerRevealed = null;
                if (viewModel != null) {
                    viewModelAnswerRevealed = viewModel.getAnswerRevealed();
                }
                updateLiveDataRegistration(2, viewModelAnswerRevealed);
                answerRevealed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnswerRevealed != null ? (Boolean) viewModelAnswerRevealed.getValue() : null);
                if ((dirtyFlags & 196) != 0) {
                    dirtyFlags |= answerRevealed ? 512 : 256;
                }
                // The drawable is resolved with hint's context: optionRevealed once the answer is
                // revealed, optionDefault otherwise.
                answerRevealedAnswerDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.hint.getContext(), answerRevealed ? DrawableIds.optionRevealed : DrawableIds.optionDefault);
            }
        }
        // Mask 196 is tested again outside the block, so these writes happen only when the
        // revealed value was just recomputed.
        if ((dirtyFlags & 196) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hint, answerRevealedAnswerDrawable);
            // hint stays disabled until the answer is revealed.
            this.hint.setEnabled(answerRevealed);
        }
        if ((dirtyFlags & 128) != 0) {
            // Only a full rebind attaches the listener. mCallback1 is final, so reattaching it on
            // other passes would change nothing.
            this.hint.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 201) != 0) {
            // answersList receives the whole list and the current number. scoreText shows the
            // current question's text.
            QuizBindings.setQuestionForPosition(this.answersList, viewModelQuestions, viewModelQuestionNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, questionModelQuestion);
        }
        if ((dirtyFlags & 200) != 0) {
            // score0 was set in the 201 block, whose mask contains every bit of 200, so it is
            // current here. For example, question number 3 sets progress to 3.
            this.progressBar.setProgress(score0);
            QuizBindings.setScoreText(this.resultText, viewModelQuestionNumber);
        }
        if ((160 & dirtyFlags) != 0) {
            // Only position drives counterText; the view model is not consulted.
            QuizBindings.setQuestionNumber(this.counterText, position);
        }
        if ((dirtyFlags & 194) != 0) {
            // titleText shows the elapsed-time string read in the 194 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelElapsedTimeTime);
        }
    }
}
