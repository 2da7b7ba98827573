/*
 * Assembles ProfileSecurityViewModel by pulling twenty-six dependencies out of the Koin scope, one
 * scope.get for each constructor argument, and never reads the parameters holder. The type named
 * in each scope.get decides which binding is used, not the name of the parameter it fills. For
 * example, getUserDataFlowUseCase receives the ClearUserCacheUseCase binding and
 * biometricTokenRepository receives SessionPreferences.
 */
package de.talrato.c24.di

import android.app.Application
import androidx.biometric.BiometricManager
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.pdf.usecase.DocumentPdfPathUseCase
import de.talrato.c24.base.usecases.ConsentUseCase
import de.talrato.c24.base.usecases.LegalCommunicationUseCase
import de.talrato.c24.base.usecases.user.ClearUserCacheUseCase
import de.talrato.c24.base.util.MessageSink
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.pages.profile.security.viewmodel.ProfileSecurityViewModel
import de.talrato.c24.payment.contact.usecases.ContactRepositoryHolder
import de.talrato.c24.payment.contact.usecases.ContactRepositoryWrapper
import de.talrato.c24.payment.contact.usecases.ContactSettingsUpdater
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import de.talrato.c24.usecase.consents.ConsentRepositoryHolder
import de.talrato.c24.usecase.consents.ConsentRepositoryHolder2
import de.talrato.c24.usecase.consents.LegalCommunicationSharedConsent
import de.talrato.c24.usecase.consents.SelfieIdentConsentUpdater
import de.talrato.c24.usecase.consents.SetSharePhotoConsentUseCase
import de.talrato.c24.usecase.consents.SharePhotoConsentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A stateless singleton that serves as a Koin definition function. Each call yields a new
 * ProfileSecurityViewModel, and none of the resolved dependencies is cached here.
 */
internal object SecurityViewModelProvider : Function2<Scope, ParametersHolder, ProfileSecurityViewModel> {
    /**
     * If any requested type cannot be resolved from this scope, scope.get throws and no view model
     * is returned, even though the arguments before it have already been resolved. Changing a
     * constructor parameter's type means changing the matching scope.get type argument in this
     * list as well.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileSecurityViewModel {
        // Named arguments are resolved from the scope in the order written here.
        return ProfileSecurityViewModel(
            biometricManager = scope.get<BiometricManager>(),
            navigationDelegate = scope.get<AppNavigator>(),
            app = scope.get<Application>(),
            userRepository = scope.get<AccountRepository>(),
            biometricTokenRepository = scope.get<SessionPreferences>(),
            cardRepository = scope.get<CardRepository>(),
            textProvider = scope.get<PluralStringResources>(),
            zendeskData = scope.get<ZendeskData>(),
            updateContactBookSettingsUseCase = scope.get<ContactSettingsUpdater>(),
            getContactBookVisibilitySettingFlowUseCase = scope.get<ContactRepositoryWrapper>(),
            requestContactBookSettingsUseCase = scope.get<ContactRepositoryHolder>(),
            buildProvider = scope.get<ProductInfo>(),
            accountPlanRepository = scope.get<AccountPlanRepository>(),
            helpCenterNavigationHelper = scope.get<ContactBottomSheetNavigator>(),
            getAvailableBiometricsUseCase = scope.get<BiometricsAvailabilityUseCase>(),
            unpairHandler = scope.get<MessageSink>(),
            isSelfieShareDataConsentGivenUseCase = scope.get<ConsentRepositoryHolder>(),
            setSelfieShareDataConsentUseCase = scope.get<ConsentRepositoryHolder2>(),
            downloadDocumentAndGetAbsolutePath = scope.get<DocumentPdfPathUseCase>(),
            acceptLegalDocument = scope.get<LegalCommunicationUseCase>(),
            getSelfieShareDataConsentVersion = scope.get<ConsentUseCase>(),
            refreshSelfieShareDataConsentData = scope.get<SelfieIdentConsentUpdater>(),
            getUserDataFlowUseCase = scope.get<ClearUserCacheUseCase>(),
            isSharePhotoConsentGivenUseCase = scope.get<LegalCommunicationSharedConsent>(),
            setSharePhotoConsentUseCase = scope.get<SetSharePhotoConsentUseCase>(),
            refreshSharePhotoConsent = scope.get<SharePhotoConsentUseCase>(),
        )
    }
}
