/*
 * Builds an AccountAddressViewModel from a Koin scope. Each collaborator is looked up by its class
 * in the given scope and held in a local, then handed to the constructor by parameter name.
 * Because the class is itself a function of (Scope, ParametersHolder), an instance can be passed
 * wherever Koin expects a definition lambda. Several parameter names differ from the bound types:
 * for example, pdfRepository receives the PdfDataSource and textProvider receives the
 * PluralStringResources. So changing a binding means changing the class looked up here, not just
 * the argument name.
 */
package de.talrato.c24.signup.di

import android.app.Application
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.user.address.AddressRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.base.util.ssoprefillingnavigationhelper.SsoPrefillingNavigator
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.account.address.viewmodel.AccountAddressViewModel
import de.talrato.c24.signup.pages.account.util.SignUpNavigator
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import de.talrato.c24.signup.data.SignUpRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This class represents the definition
 * of how the [de.talrato.c24.signup.pages.account.address.viewmodel.AccountAddressViewModel]
 * should be injected.
 * All the parameters are injected using the koin.
 */
internal class AddressViewModelDefinition : (Scope, ParametersHolder) -> AccountAddressViewModel {
    /**
     * Resolves all twelve dependencies first and only then constructs the view model. If any
     * lookup fails, Koin throws before construction, so no partially wired view model is ever
     * created.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AccountAddressViewModel {
        val application = scope.get<Application>(Application::class)
        val addressRepository = scope.get<AddressRepository>(AddressRepository::class)
        val promoCodeRepository = scope.get<PromoCodeRepository>(PromoCodeRepository::class)
        val pdfDataSource = scope.get<PdfDataSource>(PdfDataSource::class)
        val hasJointAccountUseCase = scope.get<HasJointAccountUseCase>(HasJointAccountUseCase::class)
        val pdfDocumentLoader = scope.get<PdfDocumentLoader>(PdfDocumentLoader::class)
        // The bottom-sheet view model is fetched from the scope like any other dependency. Whether
        // it is shared with other screens depends on how it is registered in that scope, not on
        // this code.
        val promoCodeBottomSheetViewModel = scope.get<PromoCodeBottomSheetViewModel>(PromoCodeBottomSheetViewModel::class)
        val pluralStringResources = scope.get<PluralStringResources>(PluralStringResources::class)
        val ssoPrefillingNavigator = scope.get<SsoPrefillingNavigator>(SsoPrefillingNavigator::class)
        val appNavigator = scope.get<AppNavigator>(AppNavigator::class)
        val signUpNavigator = scope.get<SignUpNavigator>(SignUpNavigator::class)
        val signUpRepository = scope.get<SignUpRepository>(SignUpRepository::class)

        return AccountAddressViewModel(
            app = application,
            addressRepository = addressRepository,
            promoCodeRepository = promoCodeRepository,
            pdfRepository = pdfDataSource,
            shouldShowJointAccountBannerUseCase = hasJointAccountUseCase,
            pdfNavigationHandler = pdfDocumentLoader,
            promoCodeBottomSheetComponentModel = promoCodeBottomSheetViewModel,
            textProvider = pluralStringResources,
            ssoPreFillingNavigationHelper = ssoPrefillingNavigator,
            navigationDelegate = appNavigator,
            leadNavigationHelper = signUpNavigator,
            signupRepository = signUpRepository
        )
    }
}
