/*
 * Binds requestEmailClient on the given view model into a callback with no arguments.
 */
package de.talrato.android.sofortident.core.pages.postpone

private fun requestEmailClient(viewModel: CancelProcessViewModel): () -> Unit =
    viewModel::requestEmailClient
