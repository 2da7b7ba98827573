/*
 * Hosts the profile overview screen in a ComposeView. Koin supplies the view model and an
 * authorized image loader. initUI sets ProfileFragmentContent with this fragment as its content.
 * observeViewModelData adds a collector for the view model's events on top of the base observers.
 */
package de.talrato.c24.pages.profile.main

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.pages.profile.main.viewmodel.ProfileOverviewViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class ProfileFragment :
    BaseComposeFragment<BasePageViewModel>() {
    override val viewModel: ProfileOverviewViewModel by viewModel()
    /**
     * Resolved by Koin under the qualifier ImageLoaderAuthorizedDiKey. It is internal so code in
     * this module can reach it through the fragment.
     */
    internal val imageLoader: ImageLoader by inject(named("ImageLoaderAuthorizedDiKey"))

    override fun initUI(view: ComposeView) {
        view.setContent {
            // Passes the fragment itself to ProfileFragmentContent, whose Content composable
            // builds the screen.
            ProfileFragmentContent(this).Content()
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BasePageViewModel,
    ) {
        lateinit var actualViewModel: ProfileOverviewViewModel
        // The cast throws ClassCastException if the base class passes any view model other than a
        // ProfileOverviewViewModel.
        actualViewModel = viewModel as ProfileOverviewViewModel
        // The base observers are registered first, then the event collector below.
        super.observeViewModelData(viewLifecycleOwner, actualViewModel)

        // Collection runs in the view lifecycle's scope, so it stops when the fragment's view is
        // destroyed.
        actualViewModel.eventsReadOnly
            .onEach {
                // The only event (sent after the permission rationale closes) opens the app's
                // system settings page.
                navigateToApplicationDetailsAction(actualViewModel)(Unit)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
