/*
 * Feeds a RecyclerView with one data-bound row per reminder prayer-times model. Each row's binding
 * receives its model, the adapter-wide switchesEnabled flag and the shared click listener.
 * Replacing the list through setModels or flipping the flag through setSwitchesEnabled calls
 * notifyDataSetChanged, so every visible row rebinds with the new state.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.reminder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.ReminderItemBinding
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel

class ReminderAdapter(private val listener: ReminderClickListener) : RecyclerView.Adapter<ReminderAdapter.ReminderViewHolder>() {

    private var models: List<ReminderPrayerTimesModel> = listOf()
    /**
     * This flag is shared by all rows and starts true, so switches stay enabled until
     * setSwitchesEnabled(false) is called.
     */
    private var switchesEnabled: Boolean = true

    fun setSwitchesEnabled(enabled: Boolean) {
        switchesEnabled = enabled
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderViewHolder {
        return ReminderViewHolder(
            ReminderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ReminderViewHolder, position: Int) {
        holder.bind(models.get(position), listener)
    }

    override fun getItemCount() = models.size

    fun setModels(newList: List<ReminderPrayerTimesModel>) {
        // The given list reference is stored as is, so getItemCount and onBindViewHolder read
        // whatever that list holds from now on.
        this.models = newList
        notifyDataSetChanged()
    }

    inner class ReminderViewHolder(private val binding: ReminderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ReminderPrayerTimesModel, listener: ReminderClickListener) {
            with(binding) {
                setReminderModel(model)
                setEnabled(switchesEnabled)
                setListener(listener)
                // executePendingBindings applies the new values at once, so a recycled row does
                // not briefly show its previous model.
                executePendingBindings()
            }
        }
    }

    /**
     * These callbacks are handed to each row's binding, and the edited and toggled variants carry
     * the tapped row's model.
     */
    interface ReminderClickListener {
        fun onReminderClicked(model: ReminderPrayerTimesModel)
        fun onReminderEdited(model: ReminderPrayerTimesModel)
        fun onSwitchToggled(toggle: SwitchCompat, model: ReminderPrayerTimesModel)
    }
}
