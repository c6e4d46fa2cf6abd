/*
 * Shows one row per HarakatModel: by default the six-entry list above, or any list passed as
 * items, since the class is open and takes its data as a parameter. Each row inflates
 * learn_harakat_item, shows the model's small image and its title with the first letter
 * capitalised, and passes the model to onClick on a tap. No state is kept beyond the list and the
 * callback, so the rows always match items.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.learn_quran.model.HarakatModel
import com.app.learn_quran.utils.ExampleRepository
import com.app.learn_quran.utils.capitalizeFirst
import res.HarakatKind
import uk.co.peldaria.qiblafinder.prayertimes.R

/** The vowel marks, each with its examples; the tanvin entry has its own list (TanvinAdapter) instead. */
private val harakats = listOf(
    HarakatModel("fatha", R.drawable.harakat_fatha, R.drawable.harakat_fatha, R.string.learn_fatha_description, ExampleRepository.fathaExamples),
    HarakatModel("kasra", R.drawable.harakat_kasra, R.drawable.harakat_kasra, R.string.learn_kasra_description, ExampleRepository.kasraExamples),
    HarakatModel("damma", R.drawable.harakat_damma, R.drawable.harakat_damma, R.string.learn_damma_description, ExampleRepository.dammaExamples),
    HarakatModel("sukun", R.drawable.harakat_sukun, R.drawable.harakat_sukun, R.string.learn_sukun_description, ExampleRepository.sukunNunExamples),
    HarakatModel("shadda", R.drawable.harakat_shadda, R.drawable.harakat_shadda, R.string.learn_shadda_description, ExampleRepository.shaddaExamples),
    HarakatModel("tanvin", HarakatKind.TANVIN, R.drawable.harakat_tanvin, R.string.learn_tanvin_description, emptyList()),
)

/** Rows of picture and title over a fixed list of harakat; a tap hands the row's model to onClick. */
open class HarakatListAdapter(
    private val items: List<HarakatModel> = harakats,
    private val onClick: (HarakatModel) -> Unit
) : RecyclerView.Adapter<HarakatListAdapter.HarakatViewHolder>() {

    class HarakatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation fail at once if the inflated layout lacks this id, rather
         * than failing later at bind time.
         */
        val image: ImageView = view.findViewById<ImageView>(R.id.imageHarakatSmall)!!
        val title: TextView = view.findViewById<TextView>(R.id.textHarakatTitle)!!
    }

    // attachToRoot is false because RecyclerView adds the row view itself; the parent is passed
    // only so the row's layout params are resolved against it.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HarakatViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.learn_harakat_item, parent, false)
    )

    // The count follows items as given; an empty list shows no rows.
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: HarakatViewHolder, position: Int) {
        val model = items[position]
        holder.image.setImageResource(model.imageSmall)
        holder.title.text = model.title.capitalizeFirst()
        // The listener is set again on every bind and captures the model for this position, so a
        // recycled row reports the model it now shows, not the earlier one.
        holder.itemView.setOnClickListener { onClick(model) }
    }
}
