/*
 * Shows the profile picture crop screen, with one view model serving as the state source, the
 * screen callback and the navigation callback. Every event the view model emits leads to the app
 * details settings screen, collected only while the fragment's view lifecycle is alive.
 */
package de.talrato.c24.pages.profile.picture

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.pages.profile.picture.screen.ProfilePictureCropScreen
import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureCropViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfilePictureCropFragment : BaseComposeFragment<ProfilePictureCropViewModel>() {

    override val viewModel: ProfilePictureCropViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            ProfilePictureCropScreen(
                uiStateFlow = viewModel.uiStateFlow,
                callback = viewModel,
                navigationCallback = viewModel,
            )
        }
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: ProfilePictureCropViewModel) {
        // Keeps the base class observation before adding the event collector.
        super.observeViewModelData(viewLifecycleOwner, viewModel)
        // The emitted value is ignored, so any event navigates; inside onEach, this refers to the
        // fragment.
        viewModel.eventFlow
            .onEach { viewModel.navigationDelegate.navigateToApplicationDetails(this) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
