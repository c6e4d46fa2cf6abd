/*
 * Shows HadithModel rows in the shared scripture layout, keeping only the hadiths in one language
 * that is chosen from the list each time filterByLanguage runs.
 */
package app.scripture

import android.view.LayoutInflater
import app.ui.databinding.ItemScriptureBinding
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.HadithModel
import java.util.Locale

class HadithAdapter(
    listener: ItemClickListener<HadithModel>,
    layoutInflater: LayoutInflater
) : BaseScriptureAdapter<HadithModel>(listener, layoutInflater) {
    override fun bindItem(binding: ItemScriptureBinding, item: Any, position: Int) {
        // Items must be HadithModel; other types throw ClassCastException.
        bindHadith(binding, item as HadithModel, position)
    }

    // Device language if any item of the list is in it, otherwise English.
    private fun resolveLanguage(list: List<Any>): String {

       val appLanguage = Locale.getDefault().language

       // Example: with device language "ar" and items in "ar" and "en", this returns "ar"; with
       // only "fr" and "de" items, it returns "en".
       return  if (list.any { (it as HadithModel).lang == appLanguage }) appLanguage else "en"

    }


    fun bindHadith(binding: ItemScriptureBinding, item: HadithModel, position: Int) {
        binding.ayatArabic.text = item.arabic
        binding.ayatEnglish.text = item.hadith
        binding.ayatSourceTv.text = item.reference
        binding.ayatNo.text = (position + 1).toString()


        binding.root.setOnClickListener {
            listener.onItemClick(item)
        }
    }



    /**
     * The language is resolved against the incoming list. An empty input is ignored.
     */
    fun filterByLanguage(list: List<Any>) {
        if (list.isNotEmpty()) {
            val language = resolveLanguage(list)
            // If no item is in the fallback "en", the filtered list is empty and the adapter shows
            // no rows.
            this.items = list.filter { (it as HadithModel).lang == language }
            notifyDataSetChanged()
        }
    }


}
