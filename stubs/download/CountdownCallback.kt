// Stand-in for the download library (not served) that the sticker downloader names: counts finished
// downloads, tells the listener the progress ("done/total") after each, and runs onFinished after
// the last one.
package download

import java.util.function.Consumer

class CountdownCallback(private val total: Int, private val onFinished: Runnable) {
    private var done = 0
    private var listener: Consumer<String>? = null

    fun setListener(listener: Consumer<String>) {
        this.listener = listener
    }

    @Synchronized
    fun countDown() {
        if (done == total) return
        done++
        listener?.accept("$done/$total")
        if (done == total) onFinished.run()
    }
}
