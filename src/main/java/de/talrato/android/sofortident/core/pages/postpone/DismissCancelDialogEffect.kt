/*
 * Calls dismissDialog on the given view model once per invocation and returns nothing.
 */
package de.talrato.android.sofortident.core.pages.postpone

private fun dismissCancelDialog(viewModel: CancelProcessViewModel) {
    viewModel.dismissDialog()
}
