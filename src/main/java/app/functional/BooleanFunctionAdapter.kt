package app.functional

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a [Function0] returning a boolean as an instance of the [AppBarConfiguration.OnNavigateUpListener] functional interface.
 * Equality and hash code follow the wrapped function.
 */
class BooleanFunctionAdapter(private val function: () -> Boolean) :
  AppBarConfiguration.OnNavigateUpListener,
  FunctionAdapter {

  /**
   * Calls the wrapped function on every invocation. Nothing is cached.
   */
  override fun onNavigateUp(): Boolean = function()

  override fun equals(other: Any?): Boolean =
    if (other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter) {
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
