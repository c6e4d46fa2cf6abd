/*
 * Binds the question screen's views to a QuestionViewModel, a QuestionFragment and a part number.
 * Setters and LiveData observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits and refreshes only the views whose mask
 * overlaps them. The view model supplies four LiveData values, each observed under its own local
 * field id from 0 to 3: the section's question list, the current 1-based question rank, the
 * elapsed-time text and the next-button state. Clicks on the next button come back through the
 * ClickCallback handler and go to the fragment's nextClicked.
 */
package com.lorrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevel.BR;
import com.lorrevel.R;

import uk.co.peldaria.qiblafinder.prayertimes.generated.callback.ClickCallback;

public class FragmentQuestionBindingImpl extends FragmentQuestionBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression, and they go in slots 8 to 10 of the
        // array that mapBindings fills. mapBindings fills the remaining slots, 0 to 7, from the
        // layout's other views, with slot 0 holding the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_main_1, 8);
        sViewsWithIds.put(R.id.image_main_2, 9);
        sViewsWithIds.put(R.id.image_main_3, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into an 11-slot array (indices 0 to 10), which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each bound view's tag is cleared after mapping, which removes the layout's binding
        // markers from the live views; setRootTag then tags the root so the binding can be found
        // from it.
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAnswer.setTag(null);
        this.seekBar.setTag(null);
        this.textPartNumber.setTag(null);
        this.textPassedTime.setTag(null);
        this.textQuestion.setTag(null);
        this.textQuestionNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // This starts the binding with flag 0x80. Every mask in executeBindings includes 0x80, so
        // the first pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing them in: 0x80 alone already forces
                // every block, so earlier bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, that is, between a setter or LiveData change and
            // the next executeBindings, which clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id returns false and changes nothing, while a value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.lorrevel.ui.question.QuestionFragment) variable);
        }
        else if (BR.part == variableId) {
            setPart((java.lang.Integer) variable);
        }
        else if (BR.questionViewModel == variableId) {
            setQuestionViewModel((com.lorrevel.ui.question.QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.lorrevel.ui.question.QuestionFragment Fragment) {
        // The field is written before the flag and the rebind request, so the next pass reads the
        // new fragment. No block in executeBindings tests 0x10, because the click handler reads
        // mFragment when the click happens; this pass therefore leaves the views unchanged.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setPart(@Nullable java.lang.Integer Part) {
        // Only the 0xa0 mask matches flag 0x20, so a new part refreshes just textPartNumber; a
        // null part is passed to setPartNumber unchanged.
        this.mPart = Part;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.part);
        super.requestRebind();
    }
    @Override
    public void setQuestionViewModel(@Nullable com.lorrevel.ui.question.QuestionViewModel QuestionViewModel) {
        // Flag 0x40 is in every mask except 0xa0. A new view model therefore re-reads all four
        // LiveData fields, moves the observers onto the new instances and refreshes every view
        // except the part number. A null view model leaves each LiveData null, which binds null, 0
        // or false values.
        this.mQuestionViewModel = QuestionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.questionViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered LiveData emits; localFieldId is the id that was given to
        // updateLiveDataRegistration. Returning true marks the binding dirty so that a rebind
        // follows, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestionViewModelSectionAllQuestions((androidx.lifecycle.LiveData<java.util.List<com.lorrevel.room.QuestionModel>>) object, fieldId);
            case 1 :
                return onChangeQuestionViewModelPassedTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeQuestionViewModelIsNextButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeQuestionViewModelCurQuestionRank((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestionViewModelSectionAllQuestions(androidx.lifecycle.LiveData<java.util.List<com.lorrevel.room.QuestionModel>> QuestionViewModelSectionAllQuestions, int fieldId) {
        // Only BR._all is handled, since a LiveData reports its whole value rather than single
        // properties. The 0x1 bit then makes the next pass pick the current question and answers
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionViewModelPassedTime(androidx.lifecycle.LiveData<java.lang.String> QuestionViewModelPassedTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionViewModelIsNextButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> QuestionViewModelIsNextButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionViewModelCurQuestionRank(androidx.lifecycle.LiveData<java.lang.Integer> QuestionViewModelCurQuestionRank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives mid-pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer part = mPart;
        java.lang.String questionViewModelPassedTimeGetValue = null;
        java.lang.String questionViewModelSectionAllQuestionsGetCurrentModelQuestion = null;
        java.lang.Boolean questionViewModelIsNextButtonEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> questionViewModelPassedTime = null;
        androidx.lifecycle.LiveData<java.util.List<com.lorrevel.room.QuestionModel>> questionViewModelSectionAllQuestions = null;
        boolean questionViewModelIsNextButtonEnabledBoolean = false;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableBtnNextContextQuestionViewModelIsNextButtonEnabledBtnNextActiveBtnNextPassive = null;
        int safeUnboxQuestionViewModelCurQuestionRankGetValue = 0;
        java.util.List<com.lorrevel.room.QuestionModel> questionViewModelSectionAllQuestionsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> questionViewModelIsNextButtonEnabled = null;
        com.lorrevel.room.QuestionModel questionViewModelSectionAllQuestionsGetCurrentModel = null;
        java.lang.Integer questionViewModelCurQuestionRankGetValue = null;
        com.lorrevel.ui.question.QuestionViewModel questionViewModel = mQuestionViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> questionViewModelCurQuestionRank = null;

        // 0xcf covers flags 0 to 3, the view model and the full refresh. A change to only the
        // fragment (0x10) or the part (0x20) skips all view model reads.
        if ((dirtyFlags & 0xcfL) != 0) {


            // 0xc9 groups the question list (0x1) and the rank (0x8) with the view model and
            // full-refresh flags, because both values are needed to pick the current question.
            if ((dirtyFlags & 0xc9L) != 0) {

                    if (questionViewModel != null) {
                        // read QuestionViewModel.sectionAllQuestions
                        questionViewModelSectionAllQuestions = questionViewModel.getSectionAllQuestions();
                        // read QuestionViewModel.curQuestionRank
                        questionViewModelCurQuestionRank = questionViewModel.getCurQuestionRank();
                    }
                    // Re-registering on every pass keeps the observer on whichever LiveData the
                    // current view model returns; a null argument drops the old registration.
                    updateLiveDataRegistration(0, questionViewModelSectionAllQuestions);
                    updateLiveDataRegistration(3, questionViewModelCurQuestionRank);


                    if (questionViewModelSectionAllQuestions != null) {
                        // read QuestionViewModel.sectionAllQuestions.getValue()
                        questionViewModelSectionAllQuestionsGetValue = questionViewModelSectionAllQuestions.getValue();
                    }
                    if (questionViewModelCurQuestionRank != null) {
                        // read QuestionViewModel.curQuestionRank.getValue()
                        questionViewModelCurQuestionRankGetValue = questionViewModelCurQuestionRank.getValue();
                    }


                    // read safeUnbox(QuestionViewModel.curQuestionRank.getValue())
                    safeUnboxQuestionViewModelCurQuestionRankGetValue = androidx.databinding.ViewDataBinding.safeUnbox(questionViewModelCurQuestionRankGetValue);

                if((dirtyFlags & 0xc9L) != 0) {
                    if(questionViewModelSectionAllQuestionsGetValue != null) {
                        // read QuestionViewModel.sectionAllQuestions.getValue().get(safeUnbox(QuestionViewModel.curQuestionRank.getValue()) - 1)
                        questionViewModelSectionAllQuestionsGetCurrentModel = questionViewModelSectionAllQuestionsGetValue.get(safeUnboxQuestionViewModelCurQuestionRankGetValue - 1);
                    }


                    // A null entry in the list leaves the question text null, which clears
                    // textQuestion.
                    if (questionViewModelSectionAllQuestionsGetCurrentModel != null) {
                        // read QuestionViewModel.sectionAllQuestions.getValue().get(safeUnbox(QuestionViewModel.curQuestionRank.getValue()) - 1).getQuestion()
                        questionViewModelSectionAllQuestionsGetCurrentModelQuestion = questionViewModelSectionAllQuestionsGetCurrentModel.getQuestion();
                    }
                }
            }
            // 0xc2 limits the elapsed-time read to passedTime changes, a new view model or a full
            // refresh.
            if ((dirtyFlags & 0xc2L) != 0) {



                    if (questionViewModel != null) {
                        // read QuestionViewModel.passedTime
                        questionViewModelPassedTime = questionViewModel.getPassedTime();
                    }
                    updateLiveDataRegistration(1, questionViewModelPassedTime);


                    if (questionViewModelPassedTime != null) {
                        // read QuestionViewModel.passedTime.getValue()
                        questionViewModelPassedTimeGetValue = questionViewModelPassedTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (questionViewModel != null) {
                        // read QuestionViewModel.isNextButtonEnabled
                        questionViewModelIsNextButtonEnabled = questionViewModel.isNextButtonEnabled();
                    }
                    updateLiveDataRegistration(2, questionViewModelIsNextButtonEnabled);


                    // A missing LiveData or a null value unboxes to false, so the button is
                    // disabled and gets the passive background.
                    if (questionViewModelIsNextButtonEnabled != null) {
                        // read QuestionViewModel.isNextButtonEnabled.getValue()
                        questionViewModelIsNextButtonEnabledGetValue = questionViewModelIsNextButtonEnabled.getValue();
                    }


                    // read safeUnbox(QuestionViewModel.isNextButtonEnabled.getValue())
                    questionViewModelIsNextButtonEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(questionViewModelIsNextButtonEnabledGetValue);

                if((dirtyFlags & 0xc4L) != 0) {
                    if(questionViewModelIsNextButtonEnabledBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(QuestionViewModel.isNextButtonEnabled.getValue()) ? @drawable/btn_next_active : @drawable/btn_next_passive
                    androidxAppcompatResourcesGetDrawableBtnNextContextQuestionViewModelIsNextButtonEnabledBtnNextActiveBtnNextPassive = questionViewModelIsNextButtonEnabledBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnNext.getContext(), R.drawable.btn_next_active) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnNext.getContext(), R.drawable.btn_next_passive);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // The background and the enabled state come from the same boolean: true gives
            // btn_next_active and an enabled button, false gives btn_next_passive and a disabled
            // one.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnNext, androidxAppcompatResourcesGetDrawableBtnNextContextQuestionViewModelIsNextButtonEnabledBtnNextActiveBtnNextPassive);
            this.btnNext.setEnabled(questionViewModelIsNextButtonEnabledBoolean);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener is attached only on a full refresh (0x80), since mCallback1 never
            // changes; what a click does depends on mFragment instead.
            this.btnNext.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            // setAnswers receives the boxed rank as it is, so it sees null where the seek bar
            // below sees 0.
            com.lorrevel.ui.question.QuestionBindingAdapters.setAnswers(this.rvAnswer, questionViewModelSectionAllQuestionsGetValue, questionViewModelCurQuestionRankGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQuestion, questionViewModelSectionAllQuestionsGetCurrentModelQuestion);
        }
        // 0xc8 leaves out the list flag 0x1, because progress and question number depend only on
        // the rank; a new question list on its own does not touch them.
        if ((dirtyFlags & 0xc8L) != 0) {

            // Progress equals the 1-based rank, so rank 4 sets progress 4 and a null rank sets 0.
            this.seekBar.setProgress(safeUnboxQuestionViewModelCurQuestionRankGetValue);
            com.lorrevel.ui.question.QuestionBindingAdapters.setQuestionNumber(this.textQuestionNumber, questionViewModelCurQuestionRankGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.lorrevel.ui.question.QuestionBindingAdapters.setPartNumber(this.textPartNumber, part);
        }
        // The elapsed-time text updates on each passedTime emission without touching any other
        // view.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPassedTime, questionViewModelPassedTimeGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Fragment
        com.lorrevel.ui.question.QuestionFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        // sourceId is not checked because 1 is the only callback id. mFragment is copied into a
        // local first, so a concurrent setFragment(null) cannot clear it between the null check
        // and the call; with no fragment, the click does nothing.
        if (fragmentJavaLangObjectNull) {

            fragment.nextClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionAllQuestions
        flag 1 (0x2L): passedTime
        flag 2 (0x4L): isNextButtonEnabled
        flag 3 (0x8L): curQuestionRank
        flag 4 (0x10L): Fragment
        flag 5 (0x20L): Part
        flag 6 (0x40L): QuestionViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): isNextButtonEnabled ? btn_next_active : btn_next_passive
        flag 9 (0x200L): isNextButtonEnabled ? btn_next_active : btn_next_passive
    flag mapping end*/
}
