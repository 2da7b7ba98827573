package de.talrato.c24.payment.contact.message.screen

import androidx.compose.material.icons.filled.b
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.m
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ContactMessageScreen
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageActions
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageScreenUiState
import kotlinx.coroutines.flow.r1

class ContactMessageScreenWrapper(
    val uiState: r1<ContactMessageScreenUiState>,
    val imageLoader: m,
    val viewModel: ContactMessageActions,
    val modifier: Modifier,
    val flags: Int,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * changed is ignored. The stored flags go to b.M with their lowest bit set, and changedFlags
     * is passed unchanged.
     */
    public override fun invoke(composer: Composer, changed: Int) {
        ContactMessageScreen(
            uiState,
            imageLoader,
            viewModel,
            modifier,
            composer,
            b.M(flags or 1),
            changedFlags
        )
    }
}
