package de.talrato.c24.payment.contact.message.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import coil.ImageLoader
import de.talrato.c24.base.navigation.toolbar
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageActions
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageScreenUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * The chat: the toolbar with the contact's name and number (its back arrow runs onBackClicked), the messages
 * ([ContactMessageContent]) and under them the banner and the message input ([MessageScreenContent]).
 */
@Composable
fun ContactMessageScreen(
    uiState: StateFlow<ContactMessageScreenUiState>,
    imageLoader: ImageLoader,
    viewModel: ContactMessageActions,
    modifier: Modifier = Modifier,
) {
    val state = uiState.collectAsState()
    toolbar(
        title = state.value.toolbarTitle,
        onBackPressed = viewModel::onBackClicked,
        modifier = modifier,
        subtitle = state.value.toolbarSubTitle,
        bottomContent = { MessageScreenContent(viewModel, state) },
    ) { listState -> ContactMessageContent(imageLoader, state, viewModel)(this, listState) }
}
