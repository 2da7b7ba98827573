/*
 * View model for the sign-up address step that serves both the normal flow and the edit flow. It
 * passes most of its dependencies to the base address view model. onCreate reads the fragment
 * arguments and uses them to set edit mode, the entry point, the tracking screen name and the
 * next-button label, and then starts AccountAddressLoader. submitAddress hands the entered fields
 * to SaveAddressAction. Until onCreate runs, editMode and entryPoint keep their defaults of false
 * and Regular.
 */
package de.talrato.c24.signup.pages.account.address.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.base.util.ssoprefillingnavigationhelper.SsoPrefillingNavigator
import de.talrato.c24.base.data.user.address.AddressRepository
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.pages.account.address.AccountAddressFragmentArgs as AccountAddressFragmentArgsFactory
import de.talrato.c24.signup.pages.account.address.base.AccountAddressViewModel as BaseAccountAddressViewModel
import de.talrato.c24.signup.pages.account.name.AccountNameFragmentArgs
import de.talrato.c24.signup.pages.account.util.SignUpNavigator
import de.talrato.c24.signup.usecase.HasJointAccountUseCase

/**
 * Only the last four constructor parameters are kept as public properties; all others are passed
 * straight to the base class.
 */
class AccountAddressViewModel(
    app: Application,
    addressRepository: AddressRepository,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    pdfNavigationHandler: PdfDocumentLoader,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    textProvider: PluralStringResources,
    val ssoPreFillingNavigationHelper: SsoPrefillingNavigator,
    val navigationDelegate: AppNavigator,
    val leadNavigationHelper: SignUpNavigator,
    val signupRepository: SignUpRepository

) : BaseAccountAddressViewModel(
    app = app,
    addressRepository = addressRepository,
    textProvider = textProvider,
    promoCodeBottomSheetComponentModel = promoCodeBottomSheetComponentModel,
    shouldShowJointAccountBannerUseCase = shouldShowJointAccountBannerUseCase,
    pdfNavigationHandler = pdfNavigationHandler,
    promoCodeRepository = promoCodeRepository,
    pdfRepository = pdfRepository
) {
    /**
     * Becomes the isAdjustment argument from the bundle in onCreate and selects both the tracking
     * screen and the button label.
     */
    var editMode = false

    var entryPoint: AccountSignUpEntryPoint = AccountSignUpEntryPoint.Regular

    /**
     * Default tracking name, replaced in onCreate when editMode is true.
     */
    override var trackingScreen: String = "accountCreationAddress2"

    override fun onCreate(bundle: Bundle) {
        // Base setup runs first, so the tracking screen and button text assigned below take
        // precedence over anything the base class set.
        super.onCreate(bundle)

        editMode = AccountAddressFragmentArgsFactory.fromBundle(bundle).isAdjustment
        // The entry point is parsed from the same bundle, but with the name page's argument class.
        entryPoint = AccountNameFragmentArgs.fromBundle(bundle).entryPoint

        if (editMode) {
            trackingScreen = "accountCreationAddressEdit2"
        }

        // For example, isAdjustment = true gives the "save" label and the
        // "accountCreationAddressEdit2" screen, while false gives "next" and the default screen.
        val strKey = if (editMode) R.string.save else R.string.next

        nextButtonText.value = app.getString(strKey)
        // Loading starts only after the label is set, with this view model handed to
        // AccountAddressLoader.
        CoroutineUtils.launchCoroutine(viewModelScope, null, null, AccountAddressLoader(this, null), 3)
    }

    override fun submitAddress(
        zipCode: String,
        city: String,
        street: String,
        houseNumber: String,
        addressLine: String,
        country: AccountCountry
    ) {

        // The form values go unchanged to SaveAddressAction, which runs through launchSingleJob in
        // viewModelScope together with this view model.
        viewModelScope.launchSingleJob(block = SaveAddressAction(
            viewModel = this,
            addressLine = addressLine,
            zipCode = zipCode,
            city = city,
            street = street,
            houseNumber = houseNumber,
            country = country,
        ))
    }
}
