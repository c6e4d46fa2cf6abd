/*
 * Maps this module's ten layouts to their data binding classes for the AndroidX data binding
 * runtime. layoutIdMap turns a layout resource id into a case number, and getDataBinder checks the
 * root view's tag against that layout before building the matching binding. LayoutTagLookup gives
 * the reverse lookup from tag string to layout id, and InnerBrLookup turns binding variable ids
 * into names. An unknown layout yields null or 0, and collectDependencies lists two further
 * mappers for layouts outside these maps.
 */
package com.lorrevel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import resources.LayoutIds;

import app.ui.binding.MainBindingImpl;
import app.ui.binding.QuestionBindingImpl;
import app.ui.binding.QuizFinishBindingImpl;
import app.ui.binding.QuizHistoryBindingImpl;
import com.lorrevel.databinding.QuizFinishRowBindingImpl;
import databinding.QuizHomeBindingImpl;
import com.lorrevel.databinding.QuizHistoryRowBindingImpl;
import com.lorrevel.databinding.QuizHomePartItemBindingImpl;
import com.lorrevel.databinding.QuizQuitDialogBindingImpl;
import com.lorrevel.databinding.QuizRowAnswerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Values 1 to 10 must match the switch cases in getDataBinder(). SparseIntArray.get returns 0 for a
     * missing key, so 0 means "not this module's layout".
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(10);

    static {
        // Adding a layout needs three matching edits: a put here with the next case number, a new
        // switch case in getDataBinder, and a tag entry in LayoutTagLookup.
        layoutIdMap.put(LayoutIds.activity_lorrevel, 1);
        layoutIdMap.put(LayoutIds.fragment_question, 2);
        layoutIdMap.put(LayoutIds.fragment_quiz_finish, 3);
        layoutIdMap.put(LayoutIds.fragment_quiz_history, 4);
        layoutIdMap.put(LayoutIds.quiz_finish_row, 5);
        layoutIdMap.put(LayoutIds.quiz_fragment_home, 6);
        layoutIdMap.put(LayoutIds.quiz_history_row, 7);
        layoutIdMap.put(LayoutIds.quiz_home_part_item, 8);
        layoutIdMap.put(LayoutIds.quiz_quit_dialog, 9);
        layoutIdMap.put(LayoutIds.quiz_row_answer, 10);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list holding two new mapper instances is built on every call; the capacity of 2
        // matches the two adds.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.github.lanvotor.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int localizedLayoutId) {
        // An id absent from the map gives 0, which skips the whole block and returns null. For
        // example, LayoutIds.quiz_row_answer gives 10 and reaches the last case.
        int tag = layoutIdMap.get(localizedLayoutId);
        if (tag > 0) {
            // Binding layouts carry a root tag such as "layout/quiz_row_answer_0". A known layout
            // id with no tag is treated as an error, not as a miss.
            final Object tagObj = view.getTag();
            if (tagObj == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (tag) {
                case 1: {
                    // The tag must name the same layout as the id. A fragment_question tag
                    // arriving under the activity_lorrevel id throws instead of building the wrong
                    // binding. Only the _0 suffix is accepted in each case.
                    if ("layout/activity_lorrevel_0".equals(tagObj)) {
                        return new MainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_lorrevel is invalid. Received: " + tagObj);
                }
                case 2: {
                    if ("layout/fragment_question_0".equals(tagObj)) {
                        return new QuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tagObj);
                }
                case 3: {
                    if ("layout/fragment_quiz_finish_0".equals(tagObj)) {
                        return new QuizFinishBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quiz_finish is invalid. Received: " + tagObj);
                }
                case 4: {
                    if ("layout/fragment_quiz_history_0".equals(tagObj)) {
                        return new QuizHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quiz_history is invalid. Received: " + tagObj);
                }
                case 5: {
                    if ("layout/quiz_finish_row_0".equals(tagObj)) {
                        return new QuizFinishRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for quiz_finish_row is invalid. Received: " + tagObj);
                }
                case 6: {
                    if ("layout/quiz_fragment_home_0".equals(tagObj)) {
                        return new QuizHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for quiz_fragment_home is invalid. Received: " + tagObj);
                }
                case 7: {
                    if ("layout/quiz_history_row_0".equals(tagObj)) {
                        return new QuizHistoryRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for quiz_history_row is invalid. Received: " + tagObj);
                }
                case 8: {
                    if ("layout/quiz_home_part_item_0".equals(tagObj)) {
                        return new QuizHomePartItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for quiz_home_part_item is invalid. Received: " + tagObj);
                }
                case 9: {
                    if ("layout/quiz_quit_dialog_0".equals(tagObj)) {
                        return new QuizQuitDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for quiz_quit_dialog is invalid. Received: " + tagObj);
                }
                case 10: {
                    // The map holds only the values 1 to 10 and every one has a case. So the
                    // switch never falls through for a known id, and null is returned only for
                    // unknown ids.
                    if ("layout/quiz_row_answer_0".equals(tagObj)) {
                        return new QuizRowAnswerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for quiz_row_answer is invalid. Received: " + tagObj);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int localizedLayoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if (views == null || views.length == 0) {
            return null;
        }
        int tag = layoutIdMap.get(localizedLayoutId);
        if (tag > 0) {
            // Only the first view's tag is checked, and no multi-root case exists. Even a known
            // layout therefore ends with null once its tag passes the null check.
            final Object tagObj = views[0].getTag();
            if (tagObj == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
        // apart.
        if (tag == null) {
            return 0;
        }
        // The cast is needed because layoutTagIds is a raw HashMap. Unboxing happens only after
        // the null check, so a missing tag returns 0 instead of throwing.
        Integer tmpVal = (Integer) LayoutTagLookup.layoutTagIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an id not in sKeys, such as 19, so the caller gets null
        // rather than a name.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Binding variable ids mapped to their names, with id 0 as "_all". Ids in the gaps, such as 1
     * to 16, have no entry.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(10);

        static {
            sKeys.put(0, "_all");
            sKeys.put(17, "dialog");
            sKeys.put(18, "fragment");
            sKeys.put(20, "isSelected");
            sKeys.put(24, "part");
            sKeys.put(28, "questionViewModel");
            sKeys.put(36, "selectionEnumClass");
            sKeys.put(37, "sharedViewModel");
            sKeys.put(38, "textAnswerMain");
            sKeys.put(39, "textRankMain");
        }
    }

    /**
     * Nested holder whose static block runs on first access to layoutTagIds, so the map is built
     * only when getLayoutId first needs it.
     */
    private abstract static class LayoutTagLookup {
        /**
         * Reverse of layoutIdMap: tag string to layout id. Keys must stay identical to the strings
         * compared in getDataBinder().
         */
        final static HashMap layoutTagIds = new HashMap<String, Integer>(10);

        static {
            layoutTagIds.put("layout/activity_lorrevel_0", LayoutIds.activity_lorrevel);
            layoutTagIds.put("layout/fragment_question_0", LayoutIds.fragment_question);
            layoutTagIds.put("layout/fragment_quiz_finish_0", LayoutIds.fragment_quiz_finish);
            layoutTagIds.put("layout/fragment_quiz_history_0", LayoutIds.fragment_quiz_history);
            layoutTagIds.put("layout/quiz_finish_row_0", LayoutIds.quiz_finish_row);
            layoutTagIds.put("layout/quiz_fragment_home_0", LayoutIds.quiz_fragment_home);
            layoutTagIds.put("layout/quiz_history_row_0", LayoutIds.quiz_history_row);
            layoutTagIds.put("layout/quiz_home_part_item_0", LayoutIds.quiz_home_part_item);
            layoutTagIds.put("layout/quiz_quit_dialog_0", LayoutIds.quiz_quit_dialog);
            layoutTagIds.put("layout/quiz_row_answer_0", LayoutIds.quiz_row_answer);
        }
    }
}
