package U9

import android.content.SharedPreferences

/**
 * A typed preference under a key of a model; its default is given by W9.c_2.a.
 */
class a_2<T>(
    val model: c_2,
    val key: String,
    val read: SharedPreferences.(String, T) -> T,
    val write: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor
) {
    companion object {
        fun a(model: c_2, key: String) = a_2<Boolean>(model, key, { k, d -> getBoolean(k, d) }, { k, v -> putBoolean(k, v) })
        fun b(model: c_2, key: String) = a_2<Int>(model, key, { k, d -> getInt(k, d) }, { k, v -> putInt(k, v) })
        fun c(model: c_2, key: String) = a_2<Long>(model, key, { k, d -> getLong(k, d) }, { k, v -> putLong(k, v) })
    }
}
