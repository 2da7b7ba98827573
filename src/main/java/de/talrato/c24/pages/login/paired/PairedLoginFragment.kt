package de.talrato.c24.pages.login.paired

import androidx.compose.ui.platform.ComposeView
import coil.ImageLoader
import de.talrato.c24.pages.login.paired.screen.PairedLoginRoute
import de.talrato.c24.pages.login.paired.viewmodel.PairedLoginViewModel
import de.talrato.c24.security.base.BiometricFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * Start destination of nav_graph_paired_login: the login of a paired device with PIN or
 * biometrics. The screen sends the user's input to [PairedLoginViewModel]; as a biometric screen
 * it shows the prompts that the view model asks for, whose success hands on the stored token.
 */
class PairedLoginFragment : BiometricFragment<PairedLoginViewModel>() {
    override val viewModel: PairedLoginViewModel by viewModel()

    private val imageLoader: ImageLoader by inject(named("ImageLoaderAuthorizedDiKey"))

    override fun initUI(composeView: ComposeView) {
        composeView.setContent {
            PairedLoginRoute(
                imageLoader = imageLoader,
                stateFlow = viewModel.uiState,
                callback = viewModel,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResumed()
    }

    /**
     * Clears the entered PIN and the loading and error state, as when the screen is resumed.
     */
    fun resetLoginState() {
        viewModel.onResumed()
    }
}
