/*
 * Backs the screen where the user picks an identification provider. onCreate must run first. It
 * reads the fragment arguments and publishes the provider list, or leaves the screen when no
 * providers were passed. It also starts copying support information into referenceFlow and
 * idNowChipFlow. onContinueClicked passes the selected provider string to one of three click
 * action classes, which read this view model's navigator, tracker, time provider and support data.
 * navigateNext chooses the exit route from hasProgress.
 */
package de.talrato.c24.signup.pages.account.legiselection.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.IdNowChip
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.account.legiselection.AccountLegiSelectionFragmentArgs
import de.talrato.c24.signup.pages.generic.signupaccount.viewmodel.SignupAccountViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LegitimationOptionsViewModel(
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    pdfNavigationHandler: PdfDocumentLoader,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    val navigationDelegate: AppNavigator,
    val timeSynchronizer: TimeProvider,
    val supportInformationRepository: SupportInformationDataSource,
) : SignupAccountViewModel(
    shouldShowJointAccountBannerUseCase,
    pdfNavigationHandler,
    promoCodeBottomSheetComponentModel,
    app,
    promoCodeRepository,
    pdfRepository
) {
    /**
     * Same string the click actions use as their tracking category.
     */
    override var trackingScreen: String = "accountCreationLegitimationOptions2"
    /**
     * Chooses navigateNext's route: true goes to the account progress screen and false pops the
     * back stack. It is set from the arguments in onCreate and forced to true when no providers
     * are passed.
     */
    private var hasProgress: Boolean = false
    private var pendingTarget: String? = null

    /** The provider chosen before on this screen, if any; its card is checked first. */
    var selectedProvider: String?
        get() = pendingTarget
        set(value) {
            pendingTarget = value
        }

    /**
     * Customer service text for identification; it is an empty string while support information is
     * null or lacks that text.
     */
    val referenceFlow = MutableStateFlow("")

    val providerListFlow = MutableStateFlow<List<String>>(emptyList())
    /**
     * Same MutableStateFlow instance as providerListFlow, so a write through either name changes
     * both.
     */
    val providers = providerListFlow

    val sofortIdentFlag = MutableStateFlow(false)
    val sofortIdentEnabled = sofortIdentFlag

    val idNowChipFlow = MutableStateFlow<IdNowChip?>(null)
    val idNowChip = idNowChipFlow

    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)

        hasProgress =
            AccountLegiSelectionFragmentArgs.fromBundle(arguments).goBackToProgressScreen

        viewModelScope.launch {
            // Without providers in the arguments there is nothing to choose from, so leave the screen
            AccountLegiSelectionFragmentArgs.fromBundle(arguments)
                .providers?.providers?.let { innerFlow ->
                    providerListFlow.emit(
                        innerFlow
                            .filterNot {
                                // Sofortident is dropped only if the flag is already true at this
                                // moment, and the list is not filtered again when the flag changes
                                // later. Example: with the flag true and providers [Sofortident
                                // value, Idnow value], only the Idnow value is emitted.
                                sofortIdentFlag.value &&
                                it == IdentStartProvidersEnum.Sofortident.value
                            }
                    )
                } ?: run {
                // Forcing true sends navigateNext to the account progress screen instead of
                // popping back, whatever goBackToProgressScreen held.
                hasProgress = true
                navigateNext()
            }

            // Also runs after the no-provider exit above. launchIn gives the collection its own
            // job in viewModelScope, so it keeps collecting until the view model is cleared.
            supportInformationRepository.observeData()
                .onEach { supportInformation ->

                    referenceFlow.value =
                        supportInformation?.legiCustomerServiceInformation.orEmpty()

                    // Without a chip type, idNowChipFlow keeps its previous chip and only
                    // referenceFlow changes for this emission.
                    val chipType = supportInformation?.idNowChipType ?: return@onEach
                    val chipText = supportInformation.idNowChipText.orEmpty()
                    idNowChipFlow.emit(
                        IdNowChip(
                            type = chipType,
                            text = chipText
                        )
                    )
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Continues with the provider stored in selectedProvider, as the next button does; any other
     * value continues with Postident.
     */
    fun onContinueClicked() {
        when (selectedProvider) {
            // Each action receives this view model and runs in viewModelScope.
            IdentStartProvidersEnum.Sofortident.value ->
                viewModelScope.launchSingleJob { SofortIdentClickAction(this@LegitimationOptionsViewModel)() }
            IdentStartProvidersEnum.Idnow.value ->
                viewModelScope.launchSingleJob { VideoIdentClickAction(this@LegitimationOptionsViewModel)() }
            else ->
                viewModelScope.launchSingleJob { PostIdentClickAction(this@LegitimationOptionsViewModel)() }
        }
    }

    fun navigateNext() {
        if (hasProgress) {
            navigationDelegate.navigateToAccountProgress()
        } else {
            navigationDelegate.popBackStackTo()
        }
    }
}
