/*
 * Hosts the chat screen in Compose. It injects the view model and an image loader, passes both to
 * ContactMessageScreen, and tells the view model on each resume.
 */
package de.talrato.c24.payment.contact.message

import androidx.compose.ui.platform.ComposeView
import coil.ImageLoader
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.payment.contact.message.screen.ContactMessageScreen
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * The chat with a contact: messages, money sent and money requests, with the message input.
 */
class ContactMessageFragment : BaseComposeFragment<ContactMessageViewModel>() {

    override val viewModel by viewModel<ContactMessageViewModel>()

    /**
     * The named qualifier selects which Koin ImageLoader binding is injected.
     */
    private val imageLoader: ImageLoader by inject(named("ImageLoaderAuthorizedDiKey"))

    override fun initUI(view: ComposeView) {
        view.setContent {
            // The view model is passed both as the state source and as the screen's event handler.
            ContactMessageScreen(viewModel.uiStateFlow, imageLoader, viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Called after super.onResume on every resume, not only the first.
        viewModel.onResumed()
    }
}
