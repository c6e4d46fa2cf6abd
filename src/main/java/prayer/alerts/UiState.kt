/*
 * Closed set of screen states: loaded data, an error message, loading, or empty.
 */
package prayer.alerts

sealed class UiState {
    data class SuccessState(
        val data: Any?
    ) : UiState()

    data class ErrorState(
        private val errorMessage: String
    ) : UiState()

    data object LoadingState : UiState()

data object EmptyState : UiState()
}
