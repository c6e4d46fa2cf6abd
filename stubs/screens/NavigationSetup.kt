// Stand-in for the maker's in-house screen registry (ad/analytics screen list): keeps nothing.
package screens

import android.app.Application

class NavigationSetup private constructor() {
    class Builder(application: Application) {
        fun fragments(vararg classes: Class<*>): Builder = this
        fun activities(vararg classes: Class<*>): Builder = this
        fun build(): NavigationSetup = NavigationSetup()
    }
}
