/*
 * Holds one reminder weekday: its id, short name and whether it is selected.
 */
package app.reminder

data class ReminderDayModel(
    val dayId: Int,
    val dayShortName: String,
    val isSelected: Boolean
)
