/*
 * Builds an EmailViewModel from a Koin scope: fourteen dependencies are looked up by class, stored
 * in locals and passed to the constructor by parameter name. As a function of (Scope,
 * ParametersHolder), an instance can stand in for a Koin definition lambda. The wiring maps types
 * to roles that the names alone do not reveal. For example, AccountRepository becomes
 * userRepository, MessageSink becomes unpairHandler and SsoPreFillingState becomes
 * ssoPreFillingRepository.
 */
package de.talrato.c24.signup.di

import android.app.Application
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.MessageSink
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.base.util.ssoprefillingnavigationhelper.SsoPrefillingNavigator
import de.talrato.c24.base.util.validation.EmailValidator
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.pages.account.email.viewmodel.EmailViewModel
import de.talrato.c24.signup.pages.account.prefilling.sso.data.SsoPreFillingState
import de.talrato.c24.signup.pages.account.util.SignUpNavigator
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import de.talrato.c24.sso.repository.SsoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This class represents the definition
 * of how the [de.talrato.c24.signup.pages.account.email.viewmodel.EmailViewModel]
 * should be injected.
 * All the parameters are injected using the koin.
 */
internal class EmailViewModelDefinition : (Scope, ParametersHolder) -> EmailViewModel {
    /**
     * Every lookup completes before the constructor runs, so a missing binding makes Koin throw
     * here and no view model is built. Each lookup names its class explicitly, so the type
     * argument and the class literal must agree.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): EmailViewModel {
        val application = scope.get<Application>(Application::class)
        val promoCodeRepository = scope.get<PromoCodeRepository>(PromoCodeRepository::class)
        val pdfDataSource = scope.get<PdfDataSource>(PdfDataSource::class)
        val hasJointAccountUseCase = scope.get<HasJointAccountUseCase>(HasJointAccountUseCase::class)
        val pdfDocumentLoader = scope.get<PdfDocumentLoader>(PdfDocumentLoader::class)
        val promoCodeBottomSheetViewModel = scope.get<PromoCodeBottomSheetViewModel>(PromoCodeBottomSheetViewModel::class)
        val emailValidator = scope.get<EmailValidator>(EmailValidator::class)
        val accountRepository = scope.get<AccountRepository>(AccountRepository::class)
        val ssoRepository = scope.get<SsoRepository>(SsoRepository::class)
        val messageSink = scope.get<MessageSink>(MessageSink::class)
        // SSO prefill state and navigation come from the same scope as the SSO repository, so the
        // view model receives whatever instances that scope holds for them.
        val ssoPreFillingState = scope.get<SsoPreFillingState>(SsoPreFillingState::class)
        val ssoPrefillingNavigator = scope.get<SsoPrefillingNavigator>(SsoPrefillingNavigator::class)
        val signUpNavigator = scope.get<SignUpNavigator>(SignUpNavigator::class)
        val signUpRepository = scope.get<SignUpRepository>(SignUpRepository::class)

        // Named arguments decouple this call from the lookup order above. Renaming a constructor
        // parameter requires changing the matching name here.
        return EmailViewModel(
            app = application,
            promoCodeRepository = promoCodeRepository,
            pdfRepository = pdfDataSource,
            shouldShowJointAccountBannerUseCase = hasJointAccountUseCase,
            pdfNavigationHandler = pdfDocumentLoader,
            promoCodeBottomSheetComponentModel = promoCodeBottomSheetViewModel,
            emailValidator = emailValidator,
            userRepository = accountRepository,
            ssoRepository = ssoRepository,
            unpairHandler = messageSink,
            ssoPreFillingRepository = ssoPreFillingState,
            ssoPreFillingNavigationHelper = ssoPrefillingNavigator,
            leadNavigationHelper = signUpNavigator,
            signupRepository = signUpRepository
        )
    }
}
