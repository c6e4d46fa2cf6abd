package app.quiz;

import app.enums.EntryList;
import app.enums.EntryLists;

public enum AnswerState {
    NOT_SELECTED,
    RIGHT_SELECTED,
    WRONG_SELECTED;

    /**
     * Built from values(), so it holds the constants in declaration order.
     */
    private static final EntryList lookup = EntryLists.of(AnswerState.values());
}
