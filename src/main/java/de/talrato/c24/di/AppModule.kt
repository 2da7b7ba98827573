/*
 * Registers the app's use cases, navigators, holders and repository wrappers with Koin, so
 * consumers receive them through constructor injection rather than building them by hand.
 * factoryOf and singleOf take a constructor reference, and Koin fills each constructor parameter
 * by looking up that parameter's type in the same container. Every dependency of a listed class
 * must therefore be registered here, in the included module, or in another loaded module, or
 * resolution fails when the class is first requested. The bind and binds clauses register one
 * implementation under an extra interface type, so callers can ask for the interface alone.
 * LocalSettingsHolder is imported twice from different packages, and the alias
 * DiscreetModeProvider keeps both classes usable in this file as separate definitions.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder as DiscreetModeProvider
import de.talrato.c24.base.domain.LocalSettingsHolder
import de.talrato.c24.base.usecases.ConsentUseCase
import de.talrato.c24.base.usecases.IntentHandler
import de.talrato.c24.base.usecases.KontoManagerUseCase
import de.talrato.c24.base.usecases.LookupUseCase
import de.talrato.c24.usecase.SignUpUseCase
import de.talrato.c24.base.usecases.ProviderStatusRefreshUseCase
import de.talrato.c24.base.usecases.SuspendAction
import de.talrato.c24.base.usecases.VoidUseCase
import de.talrato.c24.base.usecases.accounts.AccountLoader
import de.talrato.c24.base.usecases.accounts.AccountRefresher
import de.talrato.c24.base.usecases.accounts.AccountUpdater
import de.talrato.c24.base.usecases.biometrics.BiometricAvailability
import de.talrato.c24.base.usecases.sso.SsoAvailability
import de.talrato.c24.base.usecases.sso.SsoCallback
import de.talrato.c24.base.usecases.sso.SsoEnabledCheck
import de.talrato.c24.base.usecases.transaction.GetTransactionCategoriesUseCase
import de.talrato.c24.base.usecases.transaction.TransactionCategoryUseCase
import de.talrato.c24.base.usecases.user.UserLogoutUseCase
import de.talrato.c24.base.usecases.user.UserRefreshUseCase
import de.talrato.c24.pages.banking.startpage.useCase.SharedAccountChecker
import de.talrato.c24.pages.banking.startpage.useCase.StartPageHintsProvider
import de.talrato.c24.pages.banking.startpage.useCase.StartPageOnboardingUseCase
import de.talrato.c24.pages.banking.startpage.useCase.StartPageRepositories
import de.talrato.c24.pages.banking.startpage.useCase.StartPageUseCase
import de.talrato.c24.pages.banking.startpage.useCase.StartPageUseCase2
import de.talrato.c24.pages.more.useCase.ComparisonNavigateUseCase
import de.talrato.c24.pages.more.useCase.MoneyTransferAccountsUseCase
import de.talrato.c24.pages.more.useCase.RecurringTransactionsNavigator
import de.talrato.c24.pages.more.viewmodel.CardSettingsNavigator
import de.talrato.c24.pages.more.viewmodel.CashbackNavigator
import de.talrato.c24.pages.more.viewmodel.WebLoginNavigator
import de.talrato.c24.pages.profile.designSettings.useCases.GetLiveDesignSettingsUseCase
import de.talrato.c24.pages.profile.designSettings.useCases.SetDesignSettingsUseCase
import de.talrato.c24.pages.profile.messagecenter.message.usecase.SendMessageUseCase
import de.talrato.c24.pages.profile.settings.pinverification.usecase.EmailChangeUseCase
import de.talrato.c24.pages.profile.settings.pinverification.usecase.EmploymentTaxPatchUseCase
import de.talrato.c24.pages.profile.settings.pinverification.usecase.UserDataUseCase
import de.talrato.c24.pages.profile.settings.pinverification.usecase.UserPatchUseCase
import de.talrato.c24.pages.profile.settings.pushnotifications.usecase.PushSettingsRepositories
import de.talrato.c24.security.data.devicelock.usecases.CheckDeviceLockUseCase
import de.talrato.c24.security.data.devicelock.usecases.DeviceLockCheckUseCase
import de.talrato.c24.security.data.devicelock.usecases.DeviceLockUserStateUseCase
import de.talrato.c24.security.data.devicelock.usecases.DeviceLockUserUseCase
import de.talrato.c24.security.data.devicelock.usecases.GetDeviceLockReasonUseCase
import de.talrato.c24.security.data.devicelock.usecases.GetDeviceLockStatusUseCase
import de.talrato.c24.security.data.devicelock.usecases.GetDeviceLockUnlockStatusUseCase
import de.talrato.c24.security.data.devicelock.usecases.GetUnpairedPhoneNumberUseCase
import de.talrato.c24.security.data.devicelock.usecases.IsDeviceLockedUseCase
import de.talrato.c24.security.data.devicelock.usecases.LockStatusUseCase
import de.talrato.c24.security.data.devicelock.usecases.ResetDeviceLockUseCase
import de.talrato.c24.security.data.devicelock.usecases.UnlockDeviceLockForUnpairedPhoneUseCase
import de.talrato.c24.security.data.devicelock.usecases.UnlockDeviceLockIdentStartUseCase
import de.talrato.c24.security.data.devicelock.usecases.UnlockDeviceLockUseCase
import de.talrato.c24.security.data.devicelock.usecases.ValidateUnpairedPhoneNumberUseCase
import de.talrato.c24.signup.pages.account.progress.usecases.IdentProvidersUseCase
import de.talrato.c24.usecase.BankAccountPocketComponent
import de.talrato.c24.usecase.BankAccountUseCase
import de.talrato.c24.usecase.NameChangeUseCase
import de.talrato.c24.usecase.NameChangeUseCase2
import de.talrato.c24.usecase.PairedLoginUseCase
import de.talrato.c24.usecase.ProfilePictureHolder
import de.talrato.c24.usecase.PromotionTilesContext
import de.talrato.c24.usecase.SyncTransactionCategoryUseCase
import de.talrato.c24.usecase.TransactionCategorizer
import de.talrato.c24.usecase.TransactionCategoryHolder
import de.talrato.c24.usecase.TransactionCategoryProvider
import de.talrato.c24.usecase.TransactionConfirmationUseCase
import de.talrato.c24.usecase.TransactionDetailLookup
import de.talrato.c24.usecase.TransactionKoinComponent
import de.talrato.c24.usecase.TransactionKoinHolder
import de.talrato.c24.usecase.TransactionQueryUseCase
import de.talrato.c24.usecase.TransactionRepositoryUseCase
import de.talrato.c24.usecase.TransactionUseCase
import de.talrato.c24.usecase.UpdateTransactionCategoryUseCase
import de.talrato.c24.base.usecases.UserUseCase
import de.talrato.c24.usecase.consents.ConsentRepositoryHolder
import de.talrato.c24.usecase.consents.ConsentRepositoryHolder2
import de.talrato.c24.usecase.consents.LegalCommunicationSaveConsent
import de.talrato.c24.usecase.consents.LegalCommunicationSharedConsent
import de.talrato.c24.usecase.consents.SelfieIdentConsentUpdater
import de.talrato.c24.usecase.consents.SetSharePhotoConsentUseCase
import de.talrato.c24.usecase.consents.SharePhotoConsentUseCase
import de.talrato.c24.usecase.profile.FeatureProfileImageUseCase
import de.talrato.c24.usecase.profile.LocalProfilePictureDraftHolder
import de.talrato.c24.usecase.profile.LocalProfilePictureHolder
import de.talrato.c24.usecase.profile.ProfileImageLoadUseCase
import de.talrato.c24.usecase.profile.ProfilePictureUseCase
import de.talrato.c24.usecase.profile.SharedProfilePictureUseCase
import de.talrato.c24.util.adjust.AdjustAttributionSaver
import de.talrato.c24.util.adjust.AdjustKoinHolder
import de.talrato.c24.util.adjust.AdjustUacChecker
import org.koin.core.module.Module
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.binds
import de.talrato.c24.signup.usecase.SaveAccountUseCase
import de.talrato.c24.signup.usecase.SignUpAccountUseCase
import de.talrato.c24.usecase.BiometricAvailabilityCheck
import de.talrato.c24.usecase.RepositoryServerStatusCheck
import de.talrato.c24.usecase.RepositorySsoPreFillingAvailability
import de.talrato.c24.usecase.RepositorySsoPreFillingFlag
import de.talrato.c24.usecase.ResumeMultiStepProcessUseCase
import de.talrato.c24.usecase.ShareFileIntentChecker
import de.talrato.c24.usecase.SsoPreFillingUseCase
import de.talrato.c24.base.usecases.accounts.HasMultipleReceiverAccountUseCase

/**
 * AppModule is a lambda with a Module receiver, not a Module itself, so it only takes effect when
 * applied to a Module, for example by passing it as the body of Koin's module builder. The two
 * single definitions (BankingStartPageFactory and StartPageOnboardingUseCase) give one shared
 * instance per container, and every other definition written directly in this block is a factory
 * that builds a new instance on each injection. State kept in a factory-registered holder is
 * therefore not shared between two consumers. Koin resolves lazily, so the order of lines here
 * does not decide which instance is built first.
 */
val AppModule: Module.() -> Unit = {
    single(definition = BankingStartPageFactory)
    singleOf(::StartPageOnboardingUseCase)
    factoryOf(::StartPageHintsProvider)
    factoryOf(::StartPageRepositories)
    factoryOf(::CardSettingsNavigator)
    factoryOf(::CashbackNavigator)
    factoryOf(::RecurringTransactionsNavigator)
    factoryOf(::SharedAccountChecker)
    factoryOf(::HasMultipleReceiverAccountUseCase)
    factoryOf(::WebLoginNavigator)
    factoryOf(::ComparisonNavigateUseCase)
    factoryOf(::LocalSettingsHolder)
    factoryOf(::SetDesignSettingsUseCase)
    factoryOf(::GetLiveDesignSettingsUseCase)
    factoryOf(::SendMessageUseCase)
    factoryOf(::IdentProvidersUseCase)
    factoryOf(::PushSettingsRepositories)
    factoryOf(::DiscreetModeProvider)
    factoryOf(::LockStatusUseCase)
    factoryOf(::ResetDeviceLockUseCase)
    factoryOf(::CheckDeviceLockUseCase)
    factoryOf(::GetDeviceLockUnlockStatusUseCase)
    factoryOf(::GetDeviceLockStatusUseCase)
    factoryOf(::IsDeviceLockedUseCase)
    factoryOf(::ValidateUnpairedPhoneNumberUseCase)
    factoryOf(::GetDeviceLockReasonUseCase)
    factoryOf(::GetUnpairedPhoneNumberUseCase)
    factoryOf(::DeviceLockUserStateUseCase)
    factoryOf(::DeviceLockCheckUseCase)
    factoryOf(::UnlockDeviceLockUseCase)
    factoryOf(::UnlockDeviceLockIdentStartUseCase)
    factoryOf(::DeviceLockUserUseCase)
    factoryOf(::UnlockDeviceLockForUnpairedPhoneUseCase)
    factoryOf(::TransactionCategorizer)
    factoryOf(::GetTransactionCategoriesUseCase)
    factoryOf(::TransactionCategoryHolder)
    factoryOf(::TransactionCategoryUseCase)
    factoryOf(::ProviderStatusRefreshUseCase)
    factoryOf(::BankAccountUseCase)
    factoryOf(::TransactionQueryUseCase)
    factoryOf(::TransactionRepositoryUseCase)
    factoryOf(::TransactionConfirmationUseCase)
    factoryOf(::TransactionKoinComponent)
    factoryOf(::BankAccountPocketComponent)
    factoryOf(::TransactionKoinHolder)
    factoryOf(::TransactionUseCase)
    factoryOf(::KontoManagerUseCase)
    factoryOf(::AdjustAttributionSaver)
    // also resolvable as AccountRefresher
    factoryOf(::MoneyTransferAccountsUseCase) binds arrayOf(AccountRefresher::class)
    factoryOf(::AdjustKoinHolder)
    factoryOf(::AdjustUacChecker)
    factoryOf(::NameChangeUseCase)
    factoryOf(::NameChangeUseCase2)
    factoryOf(::UserRefreshUseCase)
    factoryOf(::TransactionDetailLookup)
    factoryOf(::TransactionCategoryProvider)
    factoryOf(::SyncTransactionCategoryUseCase)
    factoryOf(::UpdateTransactionCategoryUseCase)
    factoryOf(::PromotionTilesContext)
    factoryOf(::ConsentRepositoryHolder)
    factoryOf(::ConsentRepositoryHolder2)
    factoryOf(::LegalCommunicationSharedConsent)
    factoryOf(::LegalCommunicationSaveConsent)
    factoryOf(::PairedLoginUseCase)
    factoryOf(::ResumeMultiStepProcessUseCase) bind VoidUseCase::class
    factoryOf(::ShareFileIntentChecker) bind IntentHandler::class
    factoryOf(::RepositoryServerStatusCheck) bind SuspendAction::class
    factoryOf(::SsoPreFillingUseCase) bind SsoCallback::class
    factoryOf(::RepositorySsoPreFillingAvailability) bind SsoEnabledCheck::class
    factoryOf(::RepositorySsoPreFillingFlag) bind SsoAvailability::class
    factoryOf(::SignUpUseCase) bind LookupUseCase::class
    factoryOf(::SaveAccountUseCase) bind AccountUpdater::class
    factoryOf(::SignUpAccountUseCase) bind AccountLoader::class
    factoryOf(::BiometricAvailabilityCheck) bind BiometricAvailability::class
    factoryOf(::FeatureProfileImageUseCase) { createdAtStart(); ProfileUseCaseBinding(this) }
    factory<ProfileImageLoadUseCase>(definition = ProfileUseCaseFactory)
    factoryOf(::ProfilePictureUseCase)
    includes(profilePictureUseCaseModule)
    factoryOf(::SharedProfilePictureUseCase)
    factoryOf(::LocalProfilePictureDraftHolder)
    factoryOf(::LocalProfilePictureHolder)
    factoryOf(::EmailChangeUseCase)
    factoryOf(::UserDataUseCase)
    factoryOf(::EmploymentTaxPatchUseCase)
    factoryOf(::UserPatchUseCase)
    factoryOf(::SelfieIdentConsentUpdater)
    factoryOf(::SharePhotoConsentUseCase)
    factoryOf(::ConsentUseCase)
    factoryOf(::StartPageUseCase2)
    factoryOf(::SetSharePhotoConsentUseCase)
    factoryOf(::UserLogoutUseCase)
    factoryOf(::ProfilePictureHolder)
    factoryOf(::UserUseCase)
}
