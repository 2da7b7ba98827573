/*
 * Fragment that shows the shared-account participants screen through Compose. Koin supplies the
 * view model and a named image loader. initUI hands both, together with the view model's state, to
 * ParticipantsScreenWrapper.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants

import androidx.compose.ui.platform.ComposeView
import coil.ImageLoader
import de.talrato.c24.account.pages.sharedAccounts.participants.screen.ParticipantsScreenWrapper
import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.ParticipantsViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class SharedAccountParticipantsFragment : BaseComposeFragment<ParticipantsViewModel>() {

    override val viewModel: ParticipantsViewModel by viewModel()

    /**
     * The named qualifier picks the ImageLoader registered under that key in Koin. An unqualified
     * injection would ask for a different binding.
     */
    private val imageLoader: ImageLoader by inject(qualifier = named("ImageLoaderAuthorizedDiKey"))

    override fun initUI(view: ComposeView) {
        view.setContent {
            // The wrapper gets the state flow and the view model separately: the flow to render
            // and the view model to send actions to.
            ParticipantsScreenWrapper(imageLoader = imageLoader, uiStateFlow = viewModel.state, viewModel = viewModel)
        }
    }

}
