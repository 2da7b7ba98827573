package de.talrato.c24.di

import de.talrato.c24.base.data.AccountFetcher
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.AdjustTrackingStore
import de.talrato.c24.base.data.EmailRepository
import de.talrato.c24.base.data.GoldClubRepository
import de.talrato.c24.base.data.LoginRepository2
import de.talrato.c24.base.data.OnboardingRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.ActivityLauncher
import de.talrato.c24.base.data.unpairing.UnpairingHandler
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.data.transaction.TransactionStore
import de.talrato.c24.base.util.RemoteConfigSource
import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionRepository
import de.talrato.c24.base.data.banking.customerbalance.CustomerBalanceRepository
import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.base.data.banking.StartPageHintsHandler
import de.talrato.c24.base.data.banking.StartPageOnboardingRepository
import de.talrato.c24.payment.cardpinchange.data.CardPinChangeRepository
import de.talrato.c24.base.data.content.ContentRepository
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.data.user.address.AddressRepository
import de.talrato.c24.base.data.iban.IbanValidator
import de.talrato.c24.base.data.time.TimeServiceClient
import de.talrato.c24.base.data.importbank.ImportBankRepository
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.data.securityLock.SecurityLockRepository
import de.talrato.c24.security.data.devicelock.DeviceLockRepository
import de.talrato.c24.base.data.sandbox.SandboxRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.notifications.data.NotificationDataSource
import de.talrato.c24.base.notifications.data.NotificationPreferences
import de.talrato.c24.base.notifications.data.NotificationRepository
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.categories.TransactionCategoryService2
import de.talrato.c24.base.imagepreview.data.ImageShareRepository
import de.talrato.c24.base.data.comparison.ComparisonLinkRepository
import de.talrato.c24.pages.profile.settings.disableTracking.data.DisableTrackingRepository
import de.talrato.c24.pages.tracking.repository.TrackingRepository
import de.talrato.c24.pages.tracking.repository.TrackingRepositoryHolder
import de.talrato.c24.base.data.nameOnCard.NameOnCardFactory
import de.talrato.c24.base.data.rating.RatingStateStore
import de.talrato.c24.base.data.cardassignment.CardAssignmentDao
import de.talrato.c24.base.data.multibanking.OnProcessFinishedProvider
import de.talrato.c24.base.data.phonenumber.PhoneNumberStore
import de.talrato.c24.base.data.profilepicture.ProfilePictureDataSource
import de.talrato.c24.pages.profile.settings.editnameAutoident.data.NameChangeAutoIdentRepository
import de.talrato.c24.data.ProfilePictureStore
import de.talrato.c24.base.data.consent.ConsentStore
import de.talrato.c24.base.data.tax.TaxDataSource
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository
import de.talrato.c24.multibanking.base.data.multistepprocessmanager.MultiStepProcessManager
import de.talrato.c24.multibanking.base.data.repository.MultiStepUpdaterRepository
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds

/**
 * Holds the data-layer bindings as a declaration block rather than a built Module. Nothing is
 * registered until the block is invoked on a Module, so it can be applied inside whichever module
 * builder loads it.
 */
object KoinDataModule {

    /**
     * The NotificationPreferences factory takes a String through Koin's parameter destructuring.
     * Every caller must pass it, as in get { parametersOf(token) }. A plain get() for that type
     * fails because the parameter is missing.
     */
    val instance: Module.() -> Unit = {
        single<AccountRepository> { AccountRepositoryDefinition.instance(get(), get(), get(), get(), get()) }

        single<LoginRepository2> { DeviceLoginRepositoryFactory.instance(get(), get(), get(), get()) }

        single<AccountPlanRepository> { UserRepositoryDefinition.INSTANCE(get(), get(), get(), get()) }

        single<SignUpRepository> { SignUpDataDefinition.instance(get(), get(), get(), get()) }

        single<SessionPreferences> { UserRepositoryProvider.instance(get(), get()) }

        single<AdjustTrackingStore> { BaseDataSourceDefinition(get(), get(), get()) }

        single<EmailRepository> { UserDataRepositoryDefinition(get(), get(), get(), get()) }

        single<GoldClubRepository> { UserRepositoryDefinition2(get(), get(), get(), get()) }

        single<AccountFetcher> { LogoutRepositoryDefinition.instance(get(), get(), get(), get(), get()) }

        single<TrackingRepository> { TrackingRepositoryDefinition(get(), get(), get(), get()) }

        single<TrackingRepositoryHolder> { TrackingRepositoryImplDefinition(get(), get(), get(), get(), get(), get(), get()) }

        single<AccountStateHolder> { DataRepositoryDefinition2(get(), get(), get(), get(), get()) }

        single<UnpairingHandler> { UnpairingCoordinatorDefinition(get(), get(), get(), get()) }

        single<BankAccountRepository> { BankAccountFactory(get(), get(), get(), get(), get(), get()) }

        single<TransactionRepository> { TransactionServiceFactory(get(), get(), get()) } bind RemoteConfigSource::class

        single<TransactionStore> { TransactionServiceSingleton.instance(get(), get(), get()) }

        single<DirectDebitTransactionRepository> { DirectDebitRepositoryProvider.instance(get(), get(), get()) }

        single<CustomerBalanceRepository> { CustomerBalanceProvider.instance(get(), get()) }

        single<AnalysisFilterStore> { AnalysisServiceDefinition.instance(get(), get()) }

        single<BankConnectionsRepository> { BankConnectionsRepositoryFactory(get(), get(), get(), get(), get()) }

        single<StartPageHintsHandler> { BankingRepositoryFactory(get(), get(), get(), get(), get(), get(), get(), get(), get()) }

        single<CardPinChangeRepository> { CardPinChangeRepositoryDefinition.instance(get(), get(), get()) }

        single<ContentRepository> { ContentRepositoryFactory(get(), get(), get(), get()) }

        single<PdfDataSource> { PdfGeneratorFactory(get(), get(), get(), get()) } binds arrayOf(RemoteConfigSource::class)

        single<AddressRepository> { AddressRepositoryDefinition(get(), get(), get(), get()) }

        single<IbanValidator> { IbanRepositoryDefinition.instance(get(), get(), get()) }

        single<TimeServiceClient> { TimeRepositoryDefinition.instance(get(), get(), get(), get()) }

        single<ImportBankRepository> { ImportBankFactory.instance(get(), get(), get(), get(), get(), get()) }

        single<SecurityLockDataSource> { SecurityLockFactory(get(), get(), get(), get(), get(), get()) }

        single<DeviceLockRepository> { DeviceLockRepositoryFactory.instance(get(), get(), get()) }

        single<SandboxRepository> { SandboxRepositoryProvider(get(), get(), get(), get()) }

        single<ActivityLauncher> { LocalDataStoreProvider.instance(get(), get(), get()) }

        single<SupportInformationDataSource> { SupportInformationProvider.instance(get(), get(), get(), get(), get()) }

        // Both notification sources are created eagerly when Koin starts
        single<MessageCenterRepository>(createdAtStart = true) { MessageCenterRepositoryDefinition(get(), get()) } bind NotificationDataSource::class

        single<NotificationRepository>(createdAtStart = true) { NotificationStoreDefinition(get(), get()) } bind NotificationDataSource::class

        single<KontoManagerRepository> { KontoManagerFactory(get(), get(), get(), get()) }

        single<TransactionCategoryService2> { TransactionCategoriesRepositoryFactory.instance(get(), get(), get()) }

        single<ImageShareRepository> { ImagePreviewCacheDefinition.instance(get(), get(), get()) }

        single<ComparisonLinkRepository> { ComparisonRepositoryDefinition.instance(get(), get(), get(), get(), get()) }

        factory<NotificationPreferences> { (messageCenterToken: String) -> MessageCenterDefinition(get(), get(), messageCenterToken, get()) }

        single<DisableTrackingRepository> { DisableTrackingDataFactory(get(), get(), get()) }

        single<SecurityLockRepository> { AccountDetailFactory(get(), get(), get(), get()) }

        single<NameOnCardFactory> { NameOnCardRepositoryProvider(get(), get(), get()) }

        single<RatingStateStore> { RatingDefinition.instance(get(), get(), get(), get()) }

        single<CardAssignmentDao> { CardAssignmentServiceDefinition.instance(get(), get(), get()) }

        single<MultiStepUpdaterRepository> { MultiStepUpdaterRepositoryFactory.instance(get(), get(), get()) }

        single<MultiStepProcessManager> { MultiStepProcessManagerFactory.instance(get(), get(), get(), get(), get()) } bind OnProcessFinishedProvider::class

        single<PhoneNumberStore> { PhoneNumberRepositoryDefinition(get(), get()) }

        single<StartPageOnboardingRepository> { StartPageDefinition.instance(get(), get(), get()) }

        factory<OnboardingRepository> { OnBoardingDataDefinition(get(), get()) }

        single<AdjustTrackingStore> { AdjustTrackingStoreDefinition(get(), get(), get()) }

        single<NameChangeAutoIdentRepository> { NameChangeRepositoryDefinition.instance(get(), get(), get(), get()) }

        single<ProfilePictureStore> { DataRepositoryDefinition.instance(get(), get()) }

        factory<ProfilePictureDataSource> { ProfilePictureRepositoryDefinition(get(), get()) }

        single<ConsentStore> { ConsentManagerDefinition.instance(get(), get()) }

        single<TaxDataSource> { TaxRepositoryDefinition.instance(get(), get(), get(), get()) }
    }
}
