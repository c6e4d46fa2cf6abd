/*
 * The three selection states of a quiz answer, with their Kotlin enum entries kept in a private
 * field.
 */
package app.quiz;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnswerState {
    NOT_SELECTED,
    RIGHT_SELECTED,
    WRONG_SELECTED;

    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(AnswerState.values());
}
