/*
 * Renders the message screen from the current UI state. Each user action that MessageScreen
 * accepts is wired to a small callback object, and each of those objects forwards to one
 * ContactMessageActions method.
 */
package de.talrato.c24.payment.contact.message.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.talrato.c24.payment.contact.message.composable.MessageScreen
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageActions
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageScreenUiState

/**
 * Wrapper composable for screen content
 */
@Composable
internal fun MessageScreenContent(viewModel: ContactMessageActions, state: State<ContactMessageScreenUiState>) {
    // The callbacks are passed positionally, so their order must match MessageScreen's parameters:
    // text change, submit, send money, request money, GIF icon, full Giphy dialog, keyboard
    // visibility.
    MessageScreen(
        state.value,
        MessageTextChangeLambda(viewModel),
        SubmitButtonClickReference(viewModel),
        SendMoneyClickReference(viewModel),
        RequestMoneyClickReference(viewModel),
        GifIconClickReference(viewModel),
        FullGiphyDialogReference(viewModel),
        KeyboardVisibilityReference(viewModel)
    )
}
