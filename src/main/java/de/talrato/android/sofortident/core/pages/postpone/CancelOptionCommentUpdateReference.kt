/*
 * Binds optionCommentUpdate on the given view model into a callback taking two Strings.
 */
package de.talrato.android.sofortident.core.pages.postpone

private fun onOptionCommentUpdate(viewModel: CancelProcessViewModel): (String, String) -> Unit =
    viewModel::optionCommentUpdate
