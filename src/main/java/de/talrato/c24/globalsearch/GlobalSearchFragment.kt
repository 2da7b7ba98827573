/*
 * Hosts the global search Compose screen. Koin supplies the view model and an ImageLoader bound
 * under a named qualifier, and initUI sets the screen as the ComposeView's content.
 */
package de.talrato.c24.globalsearch

import androidx.compose.ui.platform.ComposeView
import coil.ImageLoader
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.documentcenter.composables.GlobalSearchScreen
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class GlobalSearchFragment : BaseComposeFragment<GlobalSearchViewModel>() {

    override val viewModel: GlobalSearchViewModel by viewModel<GlobalSearchViewModel>()
    /**
     * The qualifier picks one specific ImageLoader binding, which is then passed on as the loader
     * for user images.
     */
    private val imageLoader: ImageLoader by inject(named("ImageLoaderAuthorizedDiKey"))

    override fun initUI(view: ComposeView) {
        view.setContent {
            // The view model serves at once as the state source, the event source for the contact
            // permission check, and the receiver of screen callbacks.
            GlobalSearchScreen(
                uiState = viewModel.state,
                checkContactPermissionStatus = viewModel.events,
                callback = viewModel,
                userImageImageLoader = imageLoader,
            )
        }
    }
}
