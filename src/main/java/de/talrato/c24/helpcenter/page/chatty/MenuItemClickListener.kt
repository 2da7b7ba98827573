/*
 * Handles the chat menu: the reset and finish items each launch their dialog emitter in the view
 * model's scope.
 */
package de.talrato.c24.helpcenter.page.chatty

import android.view.MenuItem
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.helpcenter.page.chatty.viewmodel.ChattyFinishDialogEmitter
import de.talrato.c24.helpcenter.page.chatty.viewmodel.ChattyResetDialogEmitter
import kotlinx.coroutines.launch

internal class MenuItemClickListener(private val fragment: ChattyWebViewFragment): (MenuItem) -> Boolean {
    override fun invoke(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.sessionReset -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(block = ChattyResetDialogEmitter(viewModel))
            }

            R.id.chatFinish -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(block = ChattyFinishDialogEmitter(viewModel))
            }
        }
        // true is returned for every item, including ids not matched above, so every click counts
        // as handled.
        return true
    }
}
