/*
 * The two states NetworkObserver posts: default network gained or lost.
 */
package network

enum class NetworkState { NETWORK_AVAILABLE, NETWORK_UNAVAILABLE }
