package app.functional

import I0.d_2
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a [Function0] returning a boolean as an instance of the [d_2.b_2] functional interface.
 * Equality and hash code follow the wrapped function.
 */
class BooleanFunctionAdapter(private val function: () -> Boolean) :
  d_2.b_2,
  FunctionAdapter {

  /**
   * Calls the wrapped function on every invocation. Nothing is cached.
   */
  override fun a(): Boolean = function()

  override fun equals(other: Any?): Boolean =
    if (other is d_2.b_2 && other is FunctionAdapter) {
      // Two adapters over the same function compare equal, whatever their concrete class.
      getFunctionDelegate() == other.getFunctionDelegate()
    } else {
      false
    }

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Hashes the wrapped function so it stays consistent with equals.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
