/*
 * Hosts the profile photo overview in Compose. One view model acts as state source, picture
 * callbacks, profile actions and system interactor for ProfilePhotoScreenHostContent, and images
 * load through an ImageLoader resolved from Koin by name. Each value on the view model's events
 * flow, whatever its content, opens the app details settings. This runs in the view lifecycle
 * scope, so collection stops when the view is destroyed.
 */
package de.talrato.c24.pages.profile.picture

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ProfilePhotoScreenHostContent
import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureOverviewViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class ProfilePictureFragment : BaseComposeFragment<ProfilePictureOverviewViewModel>() {

    override val viewModel: ProfilePictureOverviewViewModel by viewModel()
    /**
     * Must use the same qualifier name as the registered authorized ImageLoader, or Koin fails on
     * first access.
     */
    private val imageLoader by inject<ImageLoader>(named("ImageLoaderAuthorizedDiKey"))

    override fun initUI(view: ComposeView) {
        view.setContent {
            ProfilePhotoScreenHostContent(
                viewStateFlow = viewModel.state,
                pictureCallbacks = viewModel,
                profileActions = viewModel,
                imageLoader = imageLoader,
                systemInteractor = viewModel
            )
        }
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: ProfilePictureOverviewViewModel) {
        // Base class observation runs first, and the event collector is added after it.
        super.observeViewModelData(viewLifecycleOwner, viewModel)
        viewModel.events
            .onEach { viewModel.navigationDelegate.navigateToApplicationDetails(this) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
