/*
 * Binds AyatModel rows into the shared scripture item layout from BaseScriptureAdapter and
 * forwards each row tap to the listener.
 */
package app.scripture

import android.view.LayoutInflater
import app.ui.databinding.ItemScriptureBinding
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.AyatModel

class AyatAdapter(
    listener: ItemClickListener<AyatModel>,
    layoutInflater: LayoutInflater
) : BaseScriptureAdapter<AyatModel>(listener, layoutInflater) {
    override fun bindItem(binding: ItemScriptureBinding, item: Any, position: Int) {
        // Every element of items must be an AyatModel; any other type throws ClassCastException
        // here.
        bindAyat(binding, item as AyatModel, position)
    }

    fun bindAyat(binding: ItemScriptureBinding, item: AyatModel, position: Int) {
        binding.ayatArabic.text = item.arabic
        binding.ayatEnglish.text = item.content
        binding.ayatSourceTv.text = item.sure_name + " " + item.ayat_no
        // The displayed number is one-based, so position 0 shows "1".
        binding.ayatNo.text = (position + 1).toString()


        binding.root.setOnClickListener {
            listener.onItemClick(item)
        }
    }


    fun updateItems(list: List<Any>) {
        // An empty list is ignored, so the previous items stay on screen.
        if (list.isNotEmpty()) {
            this.items = list
            notifyDataSetChanged()
        }
    }


}
