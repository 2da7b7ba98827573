/*
 * Captures all that ContactMessageScreen needs, namely the state flow, image loader, action
 * handler, modifier and two flag ints, so the screen can be drawn later from a plain (Composer,
 * Int) call. uiState is kept as the StateFlow itself, not a snapshot value.
 */
package de.talrato.c24.payment.contact.message.screen

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.ImageLoader
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ContactMessageScreen
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageActions
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageScreenUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * viewModel is typed only as ContactMessageActions, so any implementation of that interface can be
 * passed.
 */
class ContactMessageScreenWrapper(
    val uiState: StateFlow<ContactMessageScreenUiState>,
    val imageLoader: ImageLoader,
    val viewModel: ContactMessageActions,
    val modifier: Modifier,
    val flags: Int,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * changed is ignored. The stored flags go to updateChangedFlags with their lowest bit set, and changedFlags
     * is passed unchanged.
     */
    public override fun invoke(composer: Composer, changed: Int) {
        // Arguments follow the screen's order: the four values, then the composer, then both flag
        // ints.
        ContactMessageScreen(
            uiState,
            imageLoader,
            viewModel,
            modifier,
            composer,
            updateChangedFlags(flags or 1),
            changedFlags
        )
    }
}
