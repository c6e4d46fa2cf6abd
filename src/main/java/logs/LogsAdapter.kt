/*
 * Shows LogModel entries in a RecyclerView, one row each. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder passes the model at that position to bind, which fills the texts
 * and wires the delete and copy buttons. Deleting removes the backing file first, and only then
 * the entry from the shared logs list and its row. Copying puts the log's content on the
 * clipboard.
 */
package logs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.g0_2
import androidx.recyclerview.widget.RecyclerView
import app.binding.LogItemBinding
import app.resources.ids.StringIds
import model.LogModel
import ui.NoConnectionHandler
import util.ClipboardHelper

class LogsAdapter(
    private val logs: ArrayList<LogModel>,
    private val textColor: Int
) : RecyclerView.Adapter<LogsAdapter.LogViewHolder>() {
    /**
     * The count follows logs, which deleteLog shrinks, so removals must also be reported with
     * notifyItemRemoved.
     */
    override fun getItemCount(): Int = logs.size

    inner class LogViewHolder(private val binding: LogItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Clips the row's children to the outline of the root view.
            binding.root.clipToOutline = true

            // Attach the labels of the delete and copy buttons
            with(binding.root.context) {
                g0_2.U0(binding.deleteButton, getString(StringIds.tooltipDelete))
                g0_2.U0(binding.copyButton, getString(StringIds.tooltipCopy))
            }
        }

        fun bind(logModel: LogModel) {
            binding.titleText.text = logModel.title()
            binding.dateText.text = logModel.date()
            binding.detailsText.text = logModel.details()
            // textColor applies only to the date. It is set on every bind because holders are
            // reused.
            binding.dateText.setTextColor(textColor)

            // Listeners are reattached on each bind so that a recycled holder acts on the model it
            // currently shows.
            binding.deleteButton.setOnClickListener {
                deleteLog(logModel, this@LogsAdapter, this, it)
            }

            binding.copyButton.setOnClickListener {
                copyLog(logModel, it)
            }
        }

        private fun deleteLog(
            logModel: LogModel,
            adapter: LogsAdapter,
            viewHolder: LogViewHolder,
            view: View
        ) {
            // The list and the row change only if the file delete returns true. If it fails,
            // nothing is shown or removed.
            if (logModel.file().delete()) {
                NoConnectionHandler.showMessage(view.context, StringIds.logDeleted, 0)
                // The list entry is removed before notifying so the count already matches. For
                // example, deleting the third of five rows removes index 2 and leaves four.
                adapter.logs.removeAt(viewHolder.bindingAdapterPosition)
                adapter.notifyItemRemoved(viewHolder.bindingAdapterPosition)
            }
        }

        /**
         * Copies content(), which may differ from the details text shown in the row.
         */
        private fun copyLog(logModel: LogModel, view: View) {
            ClipboardHelper.copyToClipboard(view.context, logModel.content())
            NoConnectionHandler.showMessage(view.context, StringIds.copiedToClipboard, 0)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder {
        // Passes false for attachToParent because the RecyclerView attaches the row itself.
        return LogViewHolder(LogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
        val logModel = logs[position]
        holder.bind(logModel)
    }
}
