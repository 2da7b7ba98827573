/*
 * Passes each exception it is given to the main view model's reportReviewError.
 */
package de.talrato.c24

class ExceptionHandler(private val viewModel: MainViewModel) : (Exception) -> Unit {
	override fun invoke(exception: Exception) {
		viewModel.reportReviewError(exception)
	}
}
