/*
 * Callback that asks the view model to dismiss the pocket sheet.
 */
package de.talrato.c24.pages.more

import de.talrato.c24.pages.more.viewmodel.MoreTabViewModel

class ViewModelRefreshAction(private val viewModel: MoreTabViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dismissPocketSheet()
    }
}
