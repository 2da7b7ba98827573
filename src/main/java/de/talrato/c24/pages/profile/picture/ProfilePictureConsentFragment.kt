/*
 * Hosts the profile picture consent page in Compose. The Koin-provided view model supplies both
 * the UI state and the callbacks for PictureScreen, and an ImageLoader chosen by qualifier is
 * passed in to load the images.
 */
package de.talrato.c24.pages.profile.picture

import androidx.compose.ui.platform.ComposeView
import coil.ImageLoader
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.pages.profile.picture.screen.PictureScreen
import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class ProfilePictureConsentFragment : BaseComposeFragment<ProfilePictureViewModel>() {

    override val viewModel: ProfilePictureViewModel by viewModel()
    /**
     * Resolved lazily from Koin by this qualifier name, so the name must match the registered
     * ImageLoader definition.
     */
    private val imageLoader by inject<ImageLoader>(named("ImageLoaderAuthorizedDiKey"))

    override fun initUI(view: ComposeView) {
        view.setContent {
            PictureScreen(
                imageLoader = imageLoader,
                uiState = viewModel.uiState,
                callback = viewModel,
            )
        }
    }
}
