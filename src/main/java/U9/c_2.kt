package U9

import android.content.Context
import android.content.SharedPreferences

/**
 * Base of a preference model: one SharedPreferences file named after the model's class.
 */
open class c_2(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences(javaClass.simpleName, Context.MODE_PRIVATE)
}
