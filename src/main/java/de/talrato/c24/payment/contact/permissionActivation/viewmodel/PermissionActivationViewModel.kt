package de.talrato.c24.payment.contact.permissionActivation.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.enums.ContactBookEntryEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.payment.contact.permissionActivation.ContactPermissionActivationFragmentArgs
import de.talrato.c24.payment.contact.usecases.ContactSettingsUpdater
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.signup.composables.promocodeBottomSheet.toLoadingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds shared state for the permission screen. The action classes take this view model and read
 * its dependencies and isLoading directly, so these members must stay public.
 */
class PermissionActivationViewModel(
    app: Application,

    /**
     * Use case to update the Contact Book settings
     */
    val updateContactBookSettingsUseCase: ContactSettingsUpdater,

    /**
     * Zendesk data to get the correct Zendesk article for contactbook
     */
    val zendeskData: ZendeskData,

    /**
     * Navigation delegate used to open the PDF viewer and to navigate back.
     */
    val navigationDelegate: AppNavigator,

    /**
     * Navigation delegate for the payment contact pages
     */
    val paymentNavigationDelegate: PaymentNavigator,

    /**
     * Repository used to fetch PDF documents.
     */
    val pdfRepository: PdfDataSource,

    /**
     * This class has functions to navigate to Help Center/Zendesk
     */
    val helpCenterNavigationHelper: ContactBottomSheetNavigator,
) : BasePageViewModel(app) {

    /**
     * Contact book entry read from the fragment arguments
     */
    lateinit var contactBookEntryEnum: ContactBookEntryEnum

    /**
     * Screen name this page reports for tracking.
     */
    override var trackingScreen: String = "contactBookInitialScreen"

    /**
     * True while an operation is running
     */
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Read-only state of isLoading
     */
    val loadingState: StateFlow<Boolean> = isLoading.toLoadingState()

    /**
     * Must run before any action reads contactBookEntryEnum, because the lateinit property throws
     * if it is read unset. The entry is parsed from the bundle passed in here.
     */
    override fun onCreate(arguments: Bundle) {
        val args = ContactPermissionActivationFragmentArgs.fromBundle(arguments)
        contactBookEntryEnum = args.contactBookEntry
    }

}
