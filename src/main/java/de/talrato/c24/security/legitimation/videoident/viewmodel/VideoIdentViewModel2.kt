/*
 * Drives the screen shown before an identity check that unlocks the security lock. On creation it
 * reads the ident provider from the fragment arguments and fills the title, the next-button label
 * and the document-type list for either auto ident or video ident. A MediatorLiveData recomputes
 * the next button's enabled state whenever loading, consent or button state changes. Pressing next
 * logs a tracking event, then starts the unlock ident flow for the stored provider in a coroutine,
 * so onCreate must run before navigateTo.
 */
package de.talrato.c24.security.legitimation.videoident.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.ConsentUseCase
import de.talrato.c24.base.usecases.LegalCommunicationUseCase
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.security.data.videoident.businesshours.BusinessHoursChecker
import de.talrato.c24.security.data.videoident.enums.AutoIdentDocumentType
import de.talrato.c24.security.legitimation.videoident.UnlockSecurityVideoIdentFragmentArgs
import de.talrato.c24.security.pages.videoident.VideoIdentBaseViewModel
import de.talrato.c24.security.usecases.CameraPermissionUseCase
import de.talrato.c24.security.usecases.GetSelfieShareDataConsentUseCase

class VideoIdentViewModel2(
    val securityLockRepository: SecurityLockDataSource,
    val userRepository: AccountRepository,
    textProvider: PluralStringResources,
    hasCameraPermissionUseCase: CameraPermissionUseCase,
    businessHourRepository: BusinessHoursChecker,
    supportInformationRepository: SupportInformationDataSource,
    timeSynchronizer: TimeProvider,
    app: Application,
    calendarProvider: DateProvider,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    getSelfieShareDataConsentUseCase: GetSelfieShareDataConsentUseCase,
    acceptLegalDocument: LegalCommunicationUseCase,
    getSelfieShareDataConsentVersionUseCase: ConsentUseCase
) : VideoIdentBaseViewModel(
    app,
    hasCameraPermissionUseCase,
    businessHourRepository,
    supportInformationRepository,
    timeSynchronizer,
    calendarProvider,
    textProvider,
    promoCodeRepository,
    pdfRepository,
    getSelfieShareDataConsentUseCase,
    acceptLegalDocument,
    getSelfieShareDataConsentVersionUseCase
) {
    val titleLiveData = MutableLiveData<String>()
    val titleLiveDataReadOnly = titleLiveData
    val nextLabelLiveData = MutableLiveData<String>()
    val nextLabelLiveDataReadOnly = nextLabelLiveData
    val documentTypesLiveData = MutableLiveData<List<AutoIdentDocumentType>>()
    val documentTypesLiveDataReadOnly = documentTypesLiveData
    override val isLoading = MutableLiveData(true)
    /**
     * Assigned only in onCreate from the fragment arguments; reading it before that, as navigateTo
     * does, throws UninitializedPropertyAccessException.
     */
    lateinit var identProvider: IdentStartProvidersEnum
    /**
     * Gets its sources only at the end of onCreate, so until then its value stays null.
     */
    private val mediator = MediatorLiveData<Boolean>()

    /** Whether the next button is enabled (the mediator's isNextEnabled result). */
    val nextEnabledLiveData: MediatorLiveData<Boolean> get() = mediator
    /**
     * A constant true, so the isSelfieIdentEnabled override below always reports true.
     */
    val isIdentAvailable = true

    /**
     * Returns to the previous back-stack entry and passes NavigateToLoginAction as the alternative
     * action to popBackStackToPreviousEntryOrElse.
     */
    override fun navigateBack(navigationDelegate: AppNavigator) {
        navigationDelegate.popBackStackToPreviousEntryOrElse(
            NavigateToLoginAction(navigationDelegate)
        )
    }

    override val isSelfieIdentEnabled: Boolean get() {
        return isIdentAvailable
    }

    /**
     * The click is tracked before the coroutine starts. Inside the launched block, this view
     * model, the stored identProvider and the block's own receiver are wrapped in
     * StartUnlockIdentCoroutine, which then receives the navigator through handleAction.
     */
    override fun navigateTo(navigationDelegate: AppNavigator) {
        tracker.trackEvent("securitylockUnlock", "click", "identStart")
        viewModelScope.launchSingleJob {
            StartUnlockIdentCoroutine(
                identProvider = identProvider,
                videoIdentViewModel = this@VideoIdentViewModel2,
                identResult = this
            ).handleAction(navigationDelegate)
        }
    }

    /**
     * The checks run in order. A true buttonEnabled always yields false. Otherwise any isLoading
     * other than true (false or null) yields true, and only while loading does the result follow
     * consentChecked. Example: buttonEnabled null, isLoading true and consentChecked false give
     * false; setting isLoading to false then gives true.
     */
    fun isNextEnabled(): Boolean {
        return if (buttonEnabled.value == true) {
            false
        } else if (isLoading.value != true) {
            true
        } else {
            consentChecked.value == true
        }
    }

    /**
     * Sets LiveData values directly, so it must be called on the main thread. It must also run
     * before navigateTo, because identProvider is assigned here.
     */
    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)
        identProvider = UnlockSecurityVideoIdentFragmentArgs.fromBundle(arguments).identProvider
        // Reset to true on each call, so the next button's state starts out in the loading branch
        // of isNextEnabled.
        isLoading.value = true
        titleResId.value = R.string.relegi_ident_terms_and_conditions

        // Only IdnowAutoident gets the auto-ident texts and a selfie step. Every other provider
        // value falls into the video-ident branch, which lists a call step instead.
        when (identProvider) {
            IdentStartProvidersEnum.IdnowAutoident -> {
                titleLiveData.value = app.getString(R.string.auto_ident_information_title)
                nextLabelLiveData.value = app.getString(R.string.auto_ident_information_next)
                documentTypesLiveData.value = listOf(
                    AutoIdentDocumentType.AUTO_IDENT_ID_CARD,
                    AutoIdentDocumentType.AUTO_IDENT_WIFI,
                    AutoIdentDocumentType.AUTO_IDENT_SELFIE
                )
            }

            else -> {
                titleLiveData.value = app.getString(R.string.video_ident_information_title)
                nextLabelLiveData.value = app.getString(R.string.video_ident_information_next)
                documentTypesLiveData.value = listOf(
                    AutoIdentDocumentType.VIDEO_IDENT_ID_CARD,
                    AutoIdentDocumentType.VIDEO_IDENT_WIFI,
                    AutoIdentDocumentType.VIDEO_IDENT_CALL
                )
            }
        }

        // Each of the three sources recomputes from all three current values, so whichever one
        // changes, the mediator receives the full combined result.
        mediator.observeWithSource(isLoading) {
            mediator.value = isNextEnabled()
        }

        mediator.observeWithSource(consentChecked) {
            mediator.value = isNextEnabled()
        }

        mediator.observeWithSource(buttonEnabled) {
            mediator.value = isNextEnabled()
        }
    }
}
