// Stand-in for the AdMost ad mediation SDK: init callbacks.
package admost.sdk.listener

interface AdMostInitListener {
    fun onInitCompleted()
    fun onInitFailed(errorCode: Int)
}
