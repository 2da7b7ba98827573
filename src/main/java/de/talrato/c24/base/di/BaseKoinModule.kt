/*
 * Registers the base layer's use cases, readers, checkers and holders in a Koin Module so other
 * code can inject them by type. Most entries use factoryOf, which builds a new instance on every
 * resolution by calling the referenced constructor and filling each parameter with an unqualified
 * get(). A smaller group uses singleOf, which keeps one shared instance per Koin container.
 * Resolution is lazy, so the order of these lines does not decide what gets built first; an object
 * is built when something asks for it. Four entries use explicit definitions because a plain
 * constructor reference is not enough: a named qualifier, caller-supplied parameters, or a
 * separate definition object.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.comparison.useCase.RequestComparisonDeepLinkViaIdentifierUseCase
import de.talrato.c24.base.data.comparison.useCase.RequestContractComparisonDeepLinkUseCase
import de.talrato.c24.base.data.comparison.useCase.ResolveComparisonDeepLinkUseCase
import de.talrato.c24.base.data.exemptionOrder.useCase.ExemptionOrderUseCase
import de.talrato.c24.base.data.messagecenter.useCase.MessageCenterUseCase
import de.talrato.c24.base.data.pockets.useCase.PocketDeleteUseCase
import de.talrato.c24.base.data.pockets.useCase.PocketFetchUseCase
import de.talrato.c24.base.data.pockets.useCase.PocketSaveUseCase
import de.talrato.c24.base.notifications.data.NotificationDataSource
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterReader
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterUseCase
import de.talrato.c24.base.pdf.usecase.DocumentPdfPathUseCase
import de.talrato.c24.base.pdf.usecase.PdfFileUseCase
import de.talrato.c24.base.usecases.AccountsUseCase
import de.talrato.c24.base.usecases.ChattySessionUseCase
import de.talrato.c24.base.usecases.CountryList
import de.talrato.c24.base.usecases.LegalCommunicationUseCase
import de.talrato.c24.base.usecases.MultiStepProcessFinishedUseCase
import de.talrato.c24.base.usecases.OutgoingTransactionsUseCase
import de.talrato.c24.base.usecases.ProviderStatusRefreshUseCase
import de.talrato.c24.base.usecases.PromotionUseCase
import de.talrato.c24.base.usecases.StartPageFlowUseCase
import de.talrato.c24.base.usecases.StartPageUseCase
import de.talrato.c24.base.usecases.AddressUseCase
import de.talrato.c24.base.usecases.BankAccountsFlowUseCase
import de.talrato.c24.base.usecases.KontoManagerQueryUseCase
import de.talrato.c24.base.usecases.UserUseCase
import de.talrato.c24.base.usecases.contracts.ContractsBaseUseCase
import de.talrato.c24.base.usecases.accounts.AccountDetailStore
import de.talrato.c24.base.usecases.accounts.AccountFlowUseCase
import de.talrato.c24.base.usecases.accounts.AccountOrPocketLookup
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.base.usecases.accounts.AccountUseCaseDependencies
import de.talrato.c24.base.usecases.accounts.AccountsAndPocketsFlowUseCase
import de.talrato.c24.base.usecases.accounts.AccountsRefresher
import de.talrato.c24.base.usecases.accounts.AccountsUseCases
import de.talrato.c24.base.usecases.accounts.BankAccountFlagChecker
import de.talrato.c24.base.usecases.accounts.BankAccountUseCase
import de.talrato.c24.base.usecases.accounts.GetAccountOrPocketUseCase
import de.talrato.c24.base.usecases.accounts.GetBankAccountByIdUseCase
import de.talrato.c24.base.usecases.accounts.GetPrimaryBankAccountUseCase
import de.talrato.c24.base.usecases.accounts.HasBankAccountsUseCase
import de.talrato.c24.base.usecases.accounts.LoadAccountUseCase
import de.talrato.c24.base.usecases.accounts.RefreshAccountsUseCase
import de.talrato.c24.base.usecases.accounts.RefreshBankAccountsUseCase
import de.talrato.c24.base.usecases.accounts.SaveBankAccountsUseCase
import de.talrato.c24.base.usecases.accounts.TransactionsUseCase
import de.talrato.c24.base.usecases.accounts.joint.JointAccountChecker
import de.talrato.c24.base.usecases.accounts.joint.JointAccountDataSource
import de.talrato.c24.base.usecases.accounts.joint.JointAccountFinder
import de.talrato.c24.base.usecases.balanceAlarm.AnyAlarmChecker
import de.talrato.c24.base.usecases.balanceAlarm.BalanceAlarmChecker
import de.talrato.c24.base.usecases.bankconnection.BankConnectionsProvider
import de.talrato.c24.base.usecases.bankconnection.BankConnectionsReader
import de.talrato.c24.base.usecases.bankconnection.BankConnectionsWriter
import de.talrato.c24.base.usecases.banking.bankAccount.BankAccountsProvider
import de.talrato.c24.base.usecases.biometrics.BiometricTokenUseCase
import de.talrato.c24.base.usecases.biometrics.BiometricUseCase
import de.talrato.c24.base.usecases.card.AccountPlanWarningUseCase
import de.talrato.c24.base.usecases.card.ActiveCardUseCase
import de.talrato.c24.base.usecases.card.CardByIdUseCase
import de.talrato.c24.base.usecases.card.CardColorWarningUseCase
import de.talrato.c24.base.usecases.card.CardListUseCase
import de.talrato.c24.base.usecases.card.CardNameDependencies
import de.talrato.c24.base.usecases.card.CardPreloadUseCase
import de.talrato.c24.base.usecases.card.CardRefreshUseCase
import de.talrato.c24.base.usecases.card.CardRepositoryHolder
import de.talrato.c24.base.usecases.card.CardStatusUseCase
import de.talrato.c24.base.usecases.card.PhysicalCardsUseCase
import de.talrato.c24.base.usecases.contracts.RefreshKontoManagerCapabilitiesUseCase
import de.talrato.c24.base.usecases.logout.LogoutUseCase
import de.talrato.c24.base.usecases.notifications.NotificationsUseCase
import de.talrato.c24.base.usecases.notifications.UpdateNotificationSettingsUseCase
import de.talrato.c24.base.usecases.oneClick.FindOneClickAccountUseCase
import de.talrato.c24.base.usecases.oneClick.FindOneClickInvestmentAccountUseCase
import de.talrato.c24.base.usecases.oneClick.GetOneClickAccountTypeUseCase
import de.talrato.c24.base.usecases.oneClick.LoadOneClickContentUseCase
import de.talrato.c24.base.usecases.oneClick.OneClickBankAccountUseCase
import de.talrato.c24.base.usecases.oneClick.OneClickContentUseCase
import de.talrato.c24.base.usecases.overdraft.GetAccountHasOverdraftUseCase
import de.talrato.c24.base.usecases.overdraft.GetOrFetchActiveOverdraftUseCase
import de.talrato.c24.base.usecases.overdraft.RequestOverdraftForAccountUseCase
import de.talrato.c24.base.usecases.overdraft.RequestOverdraftUseCase as OverdraftLimitUseCase
import de.talrato.c24.base.usecases.pocket.GetAllPocketsUseCase
import de.talrato.c24.base.usecases.pocket.PocketUseCase
import de.talrato.c24.base.usecases.pocket.HasPocketWithMissingSharedUserUseCase as PocketsOverviewUseCase
import de.talrato.c24.base.usecases.pocket.SavePocketsUseCase as PocketsSyncUseCase
import de.talrato.c24.base.usecases.pocket.RequestPocketsUseCase
import de.talrato.c24.base.usecases.profile.ProfilePictureSharingUseCase
import de.talrato.c24.base.usecases.promo.PdfPromoUseCase
import de.talrato.c24.base.usecases.promo.PromoCodeApplyUseCase
import de.talrato.c24.base.usecases.promo.PromoCodeRedeemUseCase
import de.talrato.c24.base.usecases.promo.PromoCodeResetUseCase
import de.talrato.c24.base.usecases.promo.PromoCodeValidationUseCase
import de.talrato.c24.base.usecases.promo.PromotionTilesLoader
import de.talrato.c24.base.usecases.promo.PromotionTilesSyncUseCase
import de.talrato.c24.base.usecases.promo.StartPagePromoUseCase
import de.talrato.c24.base.usecases.sso.SsoUnlinkHandler
import de.talrato.c24.base.usecases.tax.TaxDeclarationUseCase
import de.talrato.c24.base.usecases.tax.TaxDetailsUseCase
import de.talrato.c24.base.usecases.tax.TaxHistoryUseCase
import de.talrato.c24.base.usecases.tax.TaxOverviewUseCase
import de.talrato.c24.base.usecases.tax.TaxRefundUseCase
import de.talrato.c24.base.usecases.tax.TaxReminderUseCase
import de.talrato.c24.base.usecases.tax.TaxStatusUseCase
import de.talrato.c24.base.usecases.tax.TaxSummaryUseCase
import de.talrato.c24.base.usecases.transaction.AccountTransactionsUseCase
import de.talrato.c24.base.usecases.transaction.HasPlannedTransactionsUseCase
import de.talrato.c24.base.usecases.transaction.IsLocalTransactionUseCase
import de.talrato.c24.base.usecases.transaction.ObserveAccountTransactionsUseCase
import de.talrato.c24.base.usecases.transaction.PlannedTransactionsDependencies
import de.talrato.c24.base.usecases.transaction.RequestAllTransactionsUseCase
import de.talrato.c24.base.usecases.transaction.SavingsRuleTransactionChecker
import de.talrato.c24.base.usecases.transaction.SavingsRuleUseCase
import de.talrato.c24.base.usecases.transaction.SsoConnectionUseCase
import de.talrato.c24.base.usecases.transaction.TransactionAccessor
import de.talrato.c24.base.usecases.transaction.TransactionDependencies
import de.talrato.c24.base.usecases.transaction.TransactionListUseCase
import de.talrato.c24.base.usecases.transaction.TransactionPager
import de.talrato.c24.base.usecases.transaction.TransactionRepositoryHolder
import de.talrato.c24.base.usecases.transaction.TransactionRepositoryUseCase
import de.talrato.c24.base.usecases.transaction.TransactionSaver
import de.talrato.c24.base.usecases.transaction.TransactionStartPageUseCase
import de.talrato.c24.base.usecases.transaction.TransactionStatusUpdater
import de.talrato.c24.base.usecases.transaction.TransactionSyncUseCase
import de.talrato.c24.base.usecases.transaction.TransactionUseCase
import de.talrato.c24.base.usecases.user.ApplyOldTaxCountriesUseCase
import de.talrato.c24.base.util.FeatureToggleDarkMode
import de.talrato.c24.base.usecases.accounts.joint.HasUserVirtualCardFlagUseCase
import de.talrato.c24.base.usecases.user.GetUserTaxInformationUseCase
import de.talrato.c24.base.usecases.user.RefreshUserTaxInformationUseCase
import de.talrato.c24.base.usecases.tax.GetMandatoryTinCountriesFlowUseCase
import de.talrato.c24.base.usecases.tax.GetTaxCountriesFromEditInformationUseCase
import de.talrato.c24.base.usecases.tax.RefreshMandatoryTinCountriesUseCase
import de.talrato.c24.base.usecases.tax.RemoveTaxCountryFromEditInformationUseCase
import de.talrato.c24.base.usecases.user.ClearUserCacheUseCase
import de.talrato.c24.base.usecases.user.GetTaxCountryUseCase
import de.talrato.c24.base.usecases.user.GetUserStatusUseCase
import de.talrato.c24.base.usecases.user.GetUserUseCase
import de.talrato.c24.base.usecases.user.LoginSessionUseCase
import de.talrato.c24.base.usecases.user.LoginUseCase
import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import de.talrato.c24.base.usecases.user.OverdraftUseCase
import de.talrato.c24.base.usecases.user.UserAppStateUseCase
import de.talrato.c24.base.usecases.user.UserPictureRequestUseCase
import de.talrato.c24.base.usecases.user.UserSessionUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.core.qualifier.named

/**
 * Implementing (Module) -> Unit lets the object be invoked like a function with a Module, so this
 * same set of definitions can be applied to whichever Module the caller builds. The object holds
 * no state of its own.
 */
object BaseKoinModule : (Module) -> Unit {
    /**
     * Nothing is returned; definitions are only written into the given module, and they become
     * resolvable once that module is loaded into a Koin application.
     */
    override fun invoke(module: Module) {
        // with(module) makes the module the receiver, so every factoryOf, singleOf and factory
        // call below adds its definition to this module.
        with(module) {
            // factoryOf(::X) keys the definition by X's own class with no qualifier, so each
            // request for X yields a new X. For example, two consumers injecting
            // DocumentPdfPathUseCase hold two separate instances. Every constructor parameter of X
            // must itself be resolvable by type alone, or get() throws when X is first requested.
            factoryOf(::DocumentPdfPathUseCase)
            factoryOf(::PdfFileUseCase)
            factoryOf(::RequestOverdraftForAccountUseCase)
            factoryOf(::RequestContractComparisonDeepLinkUseCase)
            factoryOf(::PocketFetchUseCase)
            factoryOf(::PocketSaveUseCase)
            factoryOf(::PocketDeleteUseCase)
            // TransactionPager and the other singleOf entries are built once, on first request,
            // and then shared by every consumer in the container, so any state they keep is seen
            // by all of them. Moving an entry between singleOf and factoryOf changes that sharing
            // for every consumer at once.
            singleOf(::TransactionPager)
            singleOf(::TransactionSaver)
            singleOf(::ProviderStatusRefreshUseCase)
            factoryOf(::RequestPocketsUseCase)
            factoryOf(::SaveBankAccountsUseCase)
            factoryOf(::StartPageUseCase)
            factoryOf(::RefreshBankAccountsUseCase)
            factoryOf(::AccountDetailStore)
            factoryOf(::TransactionUseCase)
            factoryOf(::HasPlannedTransactionsUseCase)
            // A single keeps whatever it received at construction. If LoadAccountUseCase takes a
            // factory-defined type in its constructor, that one factory-built instance lives as
            // long as the single does and is not rebuilt per use.
            singleOf(::LoadAccountUseCase)
            singleOf(::GetPrimaryBankAccountUseCase)
            singleOf(::TransactionRepositoryUseCase)
            singleOf(::ExemptionOrderUseCase)
            singleOf(::SsoConnectionUseCase)
            // PlannedTransactionsDependencies is shared, while TransactionDependencies just below
            // is a factory. Consumers of the first see one common instance; consumers of the
            // second each get their own.
            singleOf(::PlannedTransactionsDependencies)
            singleOf(::RefreshAccountsUseCase)
            singleOf(::SsoUnlinkHandler)
            factoryOf(::TransactionDependencies)
            factoryOf(::LegalCommunicationUseCase)
            singleOf(::ContractsBaseUseCase)
            singleOf(::SavingsRuleUseCase)
            singleOf(::SavingsRuleTransactionChecker)
            // This is the last singleOf in the block. Every definition from here to the end is a
            // factory, so each resolution of those types returns a new object.
            singleOf(::GetBankAccountByIdUseCase)
            factoryOf(::AccountTransactionsUseCase)
            factoryOf(::TransactionStartPageUseCase)
            factoryOf(::TransactionSyncUseCase)
            factoryOf(::TransactionStatusUpdater)
            factoryOf(::OutgoingTransactionsUseCase)
            factoryOf(::AccountPlanWarningUseCase)
            factoryOf(::ActiveCardUseCase)
            factoryOf(::GetAllPocketsUseCase)
            factoryOf(::BankAccountFlagChecker)
            // As a factory, CountryList is constructed anew for each consumer, so any work its
            // constructor does is repeated per injection.
            factoryOf(::CountryList)
            factoryOf(::PocketUseCase)
            factoryOf(::GetAccountOrPocketUseCase)
            factoryOf(::AccountsRefresher)
            factoryOf(::AccountOrPocketLookup)
            factoryOf(::CardByIdUseCase)
            factoryOf(::CardColorWarningUseCase)
            factoryOf(::PhysicalCardsUseCase)
            factoryOf(::CardRefreshUseCase)
            factoryOf(::BankAccountsFlowUseCase)
            factoryOf(::ChattySessionUseCase)
            factoryOf(::RequestAllTransactionsUseCase)
            // PocketsSyncUseCase is an import alias for SavePocketsUseCase. An alias only renames
            // the class inside this file, so the definition is keyed by SavePocketsUseCase, and
            // consumers must request that type.
            factoryOf(::PocketsSyncUseCase)
            // factoryOf would resolve every parameter without a qualifier, so PromotionUseCase is
            // built by hand. Its first argument is looked up under the name "applicationScope" and
            // its second by type alone. The string must match the name under which that dependency
            // is declared, or resolution fails when PromotionUseCase is requested.
            factory { PromotionUseCase(get(named("applicationScope")), get()) }
            factoryOf(::TransactionsUseCase)
            factoryOf(::PromoCodeValidationUseCase)
            factoryOf(::PromotionTilesLoader)
            factoryOf(::AddressUseCase)
            factoryOf(::AccountsUseCases)
            factoryOf(::BankAccountsProvider)
            factoryOf(::ResolveComparisonDeepLinkUseCase)
            factoryOf(::RequestComparisonDeepLinkViaIdentifierUseCase)
            factoryOf(::UserSessionUseCase)
            factoryOf(::GetUserStatusUseCase)
            factoryOf(::GetTaxCountryUseCase)
            factoryOf(::PdfPromoUseCase)
            factoryOf(::TaxRefundUseCase)
            factoryOf(::TaxReminderUseCase)
            factoryOf(::TaxOverviewUseCase)
            factoryOf(::TaxHistoryUseCase)
            factoryOf(::TaxSummaryUseCase)
            factoryOf(::TaxDeclarationUseCase)
            factoryOf(::TaxDetailsUseCase)
            factoryOf(::TaxStatusUseCase)
            factoryOf(::GetUserUseCase)
            factoryOf(::CardStatusUseCase)
            factoryOf(::TransactionRepositoryHolder)
            factoryOf(::FindOneClickAccountUseCase)
            factoryOf(::LoadOneClickContentUseCase)
            factoryOf(::OneClickContentUseCase)
            factoryOf(::OneClickBankAccountUseCase)
            factoryOf(::MessageCenterUseCase)
            factoryOf(::TransactionAccessor)
            factoryOf(::NotificationCounterReader)
            factoryOf(::NotificationCounterUseCase)
            factoryOf(::AccountsAndPocketsFlowUseCase)
            factoryOf(::BalanceAlarmChecker)
            factoryOf(::AnyAlarmChecker)
            // This registers the imported accounts.BankAccountUseCase. The next line registers a
            // different class with the same simple name, so the two definitions have different
            // type keys and do not replace each other.
            factoryOf(::BankAccountUseCase)
            // The lambda receives the resolving Scope as this and the caller's ParametersHolder as
            // it, and hands both to a new BankAccountActionUseCaseFactory. The cast to the fully
            // qualified usecases.BankAccountUseCase fixes the type this definition is keyed by. It
            // also throws ClassCastException at resolution if the factory returns anything else.
            // Callers that need to supply parameters pass them with parametersOf when injecting
            // this type.
            factory { BankAccountActionUseCaseFactory().invoke(this, it) as de.talrato.c24.base.usecases.BankAccountUseCase }
            factoryOf(::AccountFlowUseCase)
            factoryOf(::GetAccountHasOverdraftUseCase)
            factoryOf(::AccountUseCaseDependencies)
            factoryOf(::IsLocalTransactionUseCase)
            factoryOf(::ObserveAccountTransactionsUseCase)
            factoryOf(::AccountPlanUseCase)
            factoryOf(::FindOneClickInvestmentAccountUseCase)
            factoryOf(::HasBankAccountsUseCase)
            factoryOf(::PromoCodeRedeemUseCase)
            factoryOf(::PromoCodeApplyUseCase)
            factoryOf(::ObserveUserUseCase)
            factoryOf(::UserAppStateUseCase)
            factoryOf(::JointAccountDataSource)
            factoryOf(::UserUseCase)
            factoryOf(::TransactionListUseCase)
            factoryOf(::JointAccountChecker)
            factoryOf(::GetOneClickAccountTypeUseCase)
            factoryOf(::BiometricUseCase)
            factoryOf(::BiometricTokenUseCase)
            factoryOf(::JointAccountFinder)
            factoryOf(::ClearUserCacheUseCase)
            // OverdraftLimitUseCase is an alias of RequestOverdraftUseCase, so this definition is
            // keyed by RequestOverdraftUseCase. It is separate from the user OverdraftUseCase
            // registered a few lines below, which has its own type key.
            factoryOf(::OverdraftLimitUseCase)
            factoryOf(::GetOrFetchActiveOverdraftUseCase)
            factoryOf(::LogoutUseCase)
            factoryOf(::LoginSessionUseCase)
            factoryOf(::OverdraftUseCase)
            // The explicit type argument keys this definition by CardPreloadUseCase.
            // CardUseCaseFactory is passed as the definition itself, so it must be usable as a
            // Scope.(ParametersHolder) -> CardPreloadUseCase. Because this is a factory, Koin
            // invokes it on every request.
            factory<CardPreloadUseCase>(definition = CardUseCaseFactory)
            factoryOf(::CardRepositoryHolder)
            factoryOf(::UpdateNotificationSettingsUseCase)
            factoryOf(::NotificationsUseCase)
            // This works like the bank account entry above. The resolving Scope and the caller's
            // parameters go to a new NotificationUseCaseFactory. The cast to
            // usecases.NotificationStatusUseCase sets the key type and fails with
            // ClassCastException if the product is of another type.
            factory { NotificationUseCaseFactory().invoke(this, it) as de.talrato.c24.base.usecases.NotificationStatusUseCase }
            factoryOf(::KontoManagerQueryUseCase)
            factoryOf(::StartPagePromoUseCase)
            factoryOf(::PromoCodeResetUseCase)
            factoryOf(::StartPageFlowUseCase)
            factoryOf(::PromotionTilesSyncUseCase)
            factoryOf(::AccountsUseCase)
            factoryOf(::ApplyOldTaxCountriesUseCase)
            // FeatureToggleDarkMode is registered like the use cases. As a factory, each consumer
            // gets its own object, so any value it keeps in a field is not shared between
            // consumers.
            factoryOf(::FeatureToggleDarkMode)
            factoryOf(::HasUserVirtualCardFlagUseCase)
            factoryOf(::RefreshUserTaxInformationUseCase)
            factoryOf(::GetUserTaxInformationUseCase)
            factoryOf(::GetMandatoryTinCountriesFlowUseCase)
            factoryOf(::RefreshMandatoryTinCountriesUseCase)
            factoryOf(::GetTaxCountriesFromEditInformationUseCase)
            factoryOf(::RemoveTaxCountryFromEditInformationUseCase)
            factoryOf(::UserPictureRequestUseCase)
            factoryOf(::MultiStepProcessFinishedUseCase)
            factoryOf(::BankConnectionsReader)
            factoryOf(::BankConnectionsWriter)
            factoryOf(::BankConnectionsProvider)
            // PocketsOverviewUseCase is an alias of HasPocketWithMissingSharedUserUseCase.
            // Consumers resolve this definition under that class name, not under the alias.
            factoryOf(::PocketsOverviewUseCase)
            factoryOf(::RefreshKontoManagerCapabilitiesUseCase)
            factoryOf(::LoginUseCase)
            factoryOf(::ProfilePictureSharingUseCase)
            factoryOf(::CardListUseCase)
            // This is the final definition. Because Koin looks definitions up lazily, a new entry
            // can go anywhere in this block, as long as its type and qualifier pair is not already
            // declared here.
            factoryOf(::CardNameDependencies)
        }
    }
}
