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
 * Builds ProfileSecurityViewModel from twenty-six scope lookups; the object holds no state, so one
 * instance can serve every definition that uses it.
 */
internal object SecurityViewModelProvider : Function2<Scope, ParametersHolder, ProfileSecurityViewModel> {
    /**
     * parameters is never read, so any values a caller supplies at lookup time have no effect;
     * every argument is fetched from scope by its class. Several similar types are fetched
     * separately and must stay paired with their own argument names: ConsentRepositoryHolder goes
     * to consentRepositoryHolder and ConsentRepositoryHolder2 goes to consentRepoHolder, while
     * ContactRepositoryWrapper and ContactRepositoryHolder fill their matching arguments. Because
     * the arguments are named, their order here may differ from the constructor's. When the
     * constructor gains a parameter, add a lookup for its class here as well. Every lookup passes
     * null as its first and third arguments, and only the class changes.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileSecurityViewModel {
        // Named arguments are resolved from the scope in the order written here.
        return ProfileSecurityViewModel(
            biometricManager = scope.a(
                null,
                BiometricManager::class,
                null,
            ),
            navigationDelegate = scope.a(
                null,
                AppNavigator::class,
                null,
            ),
            app = scope.a(
                null,
                Application::class,
                null,
            ),
            accountRepository = scope.a(
                null,
                AccountRepository::class,
                null,
            ),
            sessionPreferences = scope.a(
                null,
                SessionPreferences::class,
                null,
            ),
            cardRepository = scope.a(
                null,
                CardRepository::class,
                null,
            ),
            textProvider = scope.a(
                null,
                PluralStringResources::class,
                null,
            ),
            zendeskData = scope.a(
                null,
                ZendeskData::class,
                null,
            ),
            contactSettingsUpdater = scope.a(
                null,
                ContactSettingsUpdater::class,
                null,
            ),
            contactRepositoryWrapper = scope.a(
                null,
                ContactRepositoryWrapper::class,
                null,
            ),
            contactRepositoryHolder = scope.a(
                null,
                ContactRepositoryHolder::class,
                null,
            ),
            productInfo = scope.a(
                null,
                ProductInfo::class,
                null,
            ),
            accountPlanRepository = scope.a(
                null,
                AccountPlanRepository::class,
                null,
            ),
            contactBottomSheetNavigator = scope.a(
                null,
                ContactBottomSheetNavigator::class,
                null,
            ),
            biometricsAvailabilityUseCase = scope.a(
                null,
                BiometricsAvailabilityUseCase::class,
                null,
            ),
            messageSink = scope.a(
                null,
                MessageSink::class,
                null,
            ),
            consentRepositoryHolder = scope.a(
                null,
                ConsentRepositoryHolder::class,
                null,
            ),
            consentRepoHolder = scope.a(
                null,
                ConsentRepositoryHolder2::class,
                null,
            ),
            documentPdfPathUseCase = scope.a(
                null,
                DocumentPdfPathUseCase::class,
                null,
            ),
            legalCommunicationUseCase = scope.a(
                null,
                LegalCommunicationUseCase::class,
                null,
            ),
            consentUseCase = scope.a(
                null,
                ConsentUseCase::class,
                null,
            ),
            selfId = scope.a(
                null,
                SelfieIdentConsentUpdater::class,
                null,
            ),
            clearUserCacheUseCase = scope.a(
                null,
                ClearUserCacheUseCase::class,
                null,
            ),
            legalCommunicationSharedConsent = scope.a(
                null,
                LegalCommunicationSharedConsent::class,
                null,
            ),
            setSharePhotoConsentUseCase = scope.a(
                null,
                SetSharePhotoConsentUseCase::class,
                null,
            ),
            sharePhotoConsentUseCase = scope.a(
                null,
                SharePhotoConsentUseCase::class,
                null,
            ),
        )
    }
}
