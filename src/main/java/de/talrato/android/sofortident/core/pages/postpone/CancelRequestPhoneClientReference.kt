/*
 * Binds requestPhoneClient on the given view model into a callback with no arguments.
 */
package de.talrato.android.sofortident.core.pages.postpone

private fun requestPhoneClient(viewModel: CancelProcessViewModel): () -> Unit =
    viewModel::requestPhoneClient
