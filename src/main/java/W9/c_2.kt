package W9

import U9.a_2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object c_2 {
    fun <T> a(pref: a_2<T>, default: T) = object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            pref.read(pref.model.preferences, pref.key, default)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            pref.write(pref.model.preferences.edit(), pref.key, value).apply()
        }
    }
}
