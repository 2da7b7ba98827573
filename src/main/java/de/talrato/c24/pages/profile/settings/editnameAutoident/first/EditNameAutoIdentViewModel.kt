/*
 * Submits a name change through an automated identity check and then opens the identity loading
 * screen. onCreate must run first: it reads the new first and last name from the fragment
 * arguments, fills the title, button text and document list, and connects the button-enabled
 * mediator to three flags. navigateTo later uses those names. It checks camera permission first,
 * then submits the name change and passes the returned ids to the navigator.
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.first

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.AcceptLegalDocumentsUseCase
import de.talrato.c24.base.usecases.ConsentUseCase
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.security.data.videoident.businesshours.BusinessHoursChecker
import de.talrato.c24.security.data.videoident.enums.AutoIdentDocumentType
import de.talrato.c24.security.pages.videoident.VideoIdentBaseViewModel
import de.talrato.c24.security.usecases.CameraPermissionUseCase
import de.talrato.c24.security.usecases.LegalCommunicationUseCase
import de.talrato.c24.usecase.NameChangeUseCase

class EditNameAutoIdentViewModel(
    private val startIdentForNameChangeUseCase: NameChangeUseCase,
    hasCameraPermissionUseCase: CameraPermissionUseCase,
    textProvider: PluralStringResources,
    businessHourRepository: BusinessHoursChecker,
    supportInformationRepository: SupportInformationDataSource,
    timeSynchronizer: TimeProvider,
    app: Application,
    calendarProvider: DateProvider,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    getSelfieShareDataConsentUseCase: LegalCommunicationUseCase,
    acceptLegalDocument: AcceptLegalDocumentsUseCase,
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

    /**
     * Set only in onCreate and read by navigateTo, so calling navigateTo before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firstName: String
    private lateinit var lastName: String

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _nextButtonText = MutableLiveData<String>()
    val nextButtonText: LiveData<String> = _nextButtonText

    private val _documentTypes = MutableLiveData<List<AutoIdentDocumentType>>()
    val documentTypes: LiveData<List<AutoIdentDocumentType>> = _documentTypes

    /**
     * Starts true and is set to true again in onCreate; while it is true, the button also needs
     * consentChecked to be exactly true.
     */
    internal val termsVisible = MutableLiveData(true)
    /**
     * Holds no value until one of the three sources added in onCreate emits; after that, every
     * emission recomputes it through isButtonEnabled.
     */
    val buttonEnabledMediator = MediatorLiveData<Boolean>()

    override var trackingScreen: String = "setNewNameAutoidentStart"

    override val isSelfieIdentEnabled = true

    override fun navigateTo(navigationDelegate: AppNavigator) {
        launchSingleJob(viewModelScope) {
            try {
                // Raised before the permission check; the finally block below clears it on every
                // path, including a missing permission, a null response, a navigation and a thrown
                // exception.
                loadingState.postValue(true)
                if (!hasCameraPermissionUseCase.hasCameraPermission(app)) {
                    // Without camera permission nothing is submitted, and this emitted Unit is the
                    // only signal that observers get.
                    eventFlow.emit(Unit)
                } else {
                    // The consent flag is sent as true only when consentChecked holds true; null
                    // and false both send false.
                    val response = startIdentForNameChangeUseCase.nameChangeRepository.submitNameChange(
                        firstName,
                        lastName,
                        consentChecked.value == true
                    )

                    // A null response ends the call without navigating, so the user stays on this
                    // screen with loading cleared.
                    response?.let {
                        navigationDelegate.navigateToEditNameIdentLoading(
                            companyId = it.companyId,
                            transactionId = it.transactionId,
                            externalId = it.externalId
                        )
                    }
                }
            } finally {
                loadingState.postValue(false)
            }
        }
    }

    // Disabled while busy; otherwise enabled unless the terms are shown and not accepted
    fun isButtonEnabled(): Boolean {
        // Example: with buttonEnabled false, termsVisible true and consentChecked null, the result
        // is false; once consentChecked becomes true, the result is true.
        return if (buttonEnabled.value == true) {
            false
        } else {
            if (termsVisible.value != true) {
                true
            } else {
                consentChecked.value == true
            }
        }
    }

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)

        // The names must be copied here before any call to navigateTo, because the lateinit fields
        // are otherwise unset.
        val args = EditNameAutoIdentFragmentArgs.fromBundle(bundle)
        firstName = args.firstName
        lastName = args.lastName
        termsVisible.value = true
        // titleResId holds a resource id for the base class, while _title holds a string already
        // resolved through app.
        titleResId.value = R.string.relegi_ident_terms_and_conditions
        _title.value = app.getString(R.string.auto_ident_information_title)
        _nextButtonText.value = app.getString(R.string.auto_ident_information_next)
        _documentTypes.value = listOf(
            AutoIdentDocumentType.EDIT_NAME_AUTO_IDENT_ID_CARD,
            AutoIdentDocumentType.AUTO_IDENT_WIFI,
            AutoIdentDocumentType.AUTO_IDENT_SELFIE
        )

        // All three sources run the same recomputation, so a change to any one of them, in any
        // order, leaves the mediator matching the latest combination.
        buttonEnabledMediator.addSource(termsVisible) {
            buttonEnabledMediator.value = isButtonEnabled()
        }
        buttonEnabledMediator.addSource(consentChecked) {
            buttonEnabledMediator.value = isButtonEnabled()
        }
        buttonEnabledMediator.addSource(buttonEnabled) {
            buttonEnabledMediator.value = isButtonEnabled()
        }
    }
}
