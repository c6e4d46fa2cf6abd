/*
 * Holds one named gate keeper and its boolean value.
 */
package gatekeeper

data class GateKeeper(
    val name: String,
    val value: Boolean
)
