package de.talrato.c24.payment.contact.message

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.payment.contact.message.screen.MessageScreenContent
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The chat with a contact: messages, money sent and money requests, with the message input.
 */
class ContactMessageFragment : BaseComposeFragment<ContactMessageViewModel>() {

    override val viewModel by viewModel<ContactMessageViewModel>()

    override fun initUI(view: ComposeView) {
        view.setContent {
            MessageScreenContent(viewModel, viewModel.uiStateFlow.collectAsState())
        }
    }
}
