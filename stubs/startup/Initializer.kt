// Stand-in for the maker's in-house SDK bootstrap: starts nothing.
package startup

import android.app.Application

class Initializer private constructor() {
    class Builder(application: Application) {
        fun start() {}
    }
}
