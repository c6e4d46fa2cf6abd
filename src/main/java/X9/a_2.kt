package X9

import U9.c_2
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A nullable value stored as Gson JSON under the key, or under the property name when the key is null.
 */
object a_2 {
    private val gson = Gson()

    fun <T> a(model: c_2, key: String?, type: Type) = object : ReadWriteProperty<Any?, T?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T? =
            model.preferences.getString(key ?: property.name, null)?.let { gson.fromJson<T>(it, type) }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            model.preferences.edit().putString(key ?: property.name, value?.let { gson.toJson(it, type) }).apply()
        }
    }
}
