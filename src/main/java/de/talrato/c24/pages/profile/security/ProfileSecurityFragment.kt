/*
 * Hosts the profile security screen in a biometric fragment. Each loading and biometric stream
 * from the view model is folded into its screen state. The Compose content receives the view
 * model's flows and the view model itself.
 */
package de.talrato.c24.pages.profile.security

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ProfileSecurityScreen
import de.talrato.c24.pages.profile.security.viewmodel.ProfileSecurityViewModel
import de.talrato.c24.security.base.BiometricFragment
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileSecurityFragment : BiometricFragment<ProfileSecurityViewModel>() {

    private val viewModelDelegate by viewModel<ProfileSecurityViewModel>()

    /**
     * Returns the lazily resolved Koin instance, so the base class and this fragment work on the
     * same view model.
     */
    override val viewModel: ProfileSecurityViewModel get() =
        viewModelDelegate

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: ProfileSecurityViewModel) {
        // Calls super first so the base class keeps its own observers.
        super.observeViewModelData(viewLifecycleOwner, viewModel)
        with(viewModel) {
            // The flow is turned into LiveData so it is observed with the view's lifecycle like
            // the other two sources.
            isUnparing.asLiveData().observe(viewLifecycleOwner) { isLoading ->

                screenState.update {
                    // Comparing with true turns a null value into false.
                    it.copy(isLoading = isLoading == true)
                }
            }

            biometricInProgress.observe(viewLifecycleOwner) { isLoading ->
                screenState.update {
                    it.copy(
                        biometricsState = it.biometricsState.copy(
                            loading = isLoading == true
                        )
                    )
                }
            }

            // Only the activated flag changes; the loading flag set by the observer above is kept
            // by the nested copy.
            biometricEnabled.observe(viewLifecycleOwner) { enabled ->
                screenState.update {
                    it.copy(
                        biometricsState = it.biometricsState.copy(
                            activated = enabled == true
                        )
                    )
                }
            }
        }
    }

    override fun initUI(view: ComposeView) {
        view.setContent {
            // The view model is passed twice, filling two separate parameters of the screen with
            // the same object.
            ProfileSecurityScreen(
                viewModel.isUnparing,
                viewModel.selfieConsentBottomSheetUiState,
                viewModel.photoConsentBottomSheetUiState,
                viewModel.screenStateFlow,
                viewModel,
                viewModel,
                viewModel.highlightBiometrics,
            )
        }
    }


}
