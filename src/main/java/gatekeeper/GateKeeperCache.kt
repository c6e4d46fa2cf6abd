/*
 * Keeps gate keeper lists per app id in a concurrent map whose values are concurrent maps keyed by
 * keeper name; reads return a fresh list, or null if nothing was stored for that app.
 */
package gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperCache {

    private val gateKeepersByApp = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    fun getGateKeepers(appId: String): List<GateKeeper>? {
        val map = gateKeepersByApp[appId] ?: return null
        val result = ArrayList<GateKeeper>(map.size)
        for (entry in map.entries) {
            result.add(entry.value)
        }
        return result
    }

    fun storeGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val map = ConcurrentHashMap<String, GateKeeper>()
        for (keeper in gateKeeperList) {
            map[keeper.name] = keeper
        }
        // Replaces the app's whole map at once. A later keeper with the same name overwrites an
        // earlier one.
        gateKeepersByApp[appId] = map
    }
}
