/*
 * Binds clickButton on the given view model into a callback taking one String.
 */
package de.talrato.android.sofortident.core.pages.postpone

private fun clickButton(viewModel: CancelProcessViewModel): (String) -> Unit =
    viewModel::clickButton
