package tanvin

import adapter.HarakatListAdapter
import com.app.learn_quran.model.HarakatModel
import com.app.learn_quran.utils.ExampleRepository
import uk.co.peldaria.qiblafinder.prayertimes.R

/** The three tanvin marks, each with its examples. */
private val tanvins = listOf(
    HarakatModel("fathatan", R.drawable.harakat_tanvin_fatha, R.drawable.harakat_tanvin_fatha, R.string.learn_fathatan_description, ExampleRepository.tanwinFathExamples),
    HarakatModel("kasratan", R.drawable.harakat_tanvin_kasra, R.drawable.harakat_tanvin_kasra, R.string.learn_kasratan_description, ExampleRepository.tanwinKasraExamples),
    HarakatModel("dammatan", R.drawable.harakat_tanvin_damma, R.drawable.harakat_tanvin_damma, R.string.learn_dammatan_description, ExampleRepository.tanwinDammaExamples),
)

/** The tanvin rows, laid out as the harakat list's. */
class TanvinAdapter(onClick: (HarakatModel) -> Unit) : HarakatListAdapter(tanvins, onClick)
