package tanvin

import android.os.Bundle
import androidx.navigation.NavArgs

/** The tanvin screen's argument: its title, sent by the harakat list under the key "toolbarTitle". */
data class TanvinFragmentArgs(
    val title: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TanvinFragmentArgs {
            val title = bundle.getString("toolbarTitle")
                ?: throw IllegalArgumentException("Required argument \"toolbarTitle\" is missing or null")
            return TanvinFragmentArgs(title)
        }
    }
}
