/*
 * Registers the app's data-layer types (repositories, stores, data sources and process managers)
 * with the Koin container, each under the interface that callers request. The object holds no
 * state. It exposes one configuration block that must be run against a Koin `Module` before any of
 * these types can be injected. Most entries are `single`, so Koin builds one shared instance on
 * the first request and reuses it. The `factory` entries build a new instance on every request.
 * Secondary types added with `bind` or `binds` let one instance also be found under a second
 * interface.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.LoginRepository
import de.talrato.c24.pages.tracking.repository.TrackingRepositoryConstants
import de.talrato.c24.data.BitmapFlowStore
import de.talrato.c24.pages.profile.settings.editnameAutoident.data.NameChangeRepositoryImpl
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
import de.talrato.c24.base.data.categories.TransactionCategoryRepository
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
 * Holds no state of its own; its only member is the configuration block, so applying that block to
 * more than one `Module` repeats the same set of registrations in each.
 */
object KoinDataModule {

    val instance: Module.() -> Unit = {
        single<AccountRepository> { LoginRepository(get(), get(), get(), get(), get(), get(), get(), get(), get()) }

        single<LoginRepository2>(definition = DeviceLoginRepositoryFactory())

        single<AccountPlanRepository>(definition = UserRepositoryDefinition)

        single<SignUpRepository>(definition = SignUpDataDefinition)

        single<SessionPreferences>(definition = UserRepositoryProvider)

        single<AdjustTrackingStore>(definition = BaseDataSourceDefinition)

        single<EmailRepository>(definition = UserDataRepositoryDefinition)

        single<GoldClubRepository>(definition = UserRepositoryDefinition2)

        single<AccountFetcher>(definition = LogoutRepositoryDefinition())

        single<TrackingRepository>(definition = TrackingRepositoryDefinition)

        single<TrackingRepositoryConstants>(definition = TrackingRepositoryProvider)

        single<TrackingRepositoryHolder>(definition = TrackingRepositoryImplDefinition)

        single<AccountStateHolder>(definition = DataRepositoryDefinition2)

        single<UnpairingHandler>(definition = UnpairingCoordinatorDefinition)

        single<BankAccountRepository>(definition = bankAccountFactory)

        single<TransactionRepository>(definition = transactionServiceFactory) bind RemoteConfigSource::class

        single<TransactionStore>(definition = DocumentRepositoryDefinition)

        single<DirectDebitTransactionRepository>(definition = DirectDebitRepositoryProvider)

        single<CustomerBalanceRepository>(definition = CustomerBalanceProvider)

        single<AnalysisFilterStore>(definition = AnalysisServiceDefinition)

        single<BankConnectionsRepository>(definition = BankConnectionsRepositoryFactory)

        single<StartPageHintsHandler>(definition = BankingRepositoryFactory)

        single<CardPinChangeRepository>(definition = CardPinChangeRepositoryDefinition())

        single<ContentRepository>(definition = ContentRepositoryFactory)

        single<PdfDataSource>(definition = PdfGeneratorFactory) binds arrayOf(RemoteConfigSource::class)

        single<AddressRepository>(definition = AddressRepositoryDefinition)

        single<IbanValidator>(definition = IbanRepositoryDefinition)

        single<TimeServiceClient>(definition = TimeRepositoryDefinition)

        single<ImportBankRepository>(definition = ImportBankFactory)

        single<SecurityLockDataSource>(definition = SecurityLockFactory)

        single<DeviceLockRepository>(definition = DeviceLockRepositoryFactory())

        single<SandboxRepository>(definition = SandboxRepositoryProvider)

        single<ActivityLauncher>(definition = LocalDataStoreProvider)

        single<SupportInformationDataSource>(definition = SupportInformationProvider)

        // Both notification sources are created eagerly when Koin starts
        single<MessageCenterRepository>(createdAtStart = true, definition = MessageCenterRepositoryDefinition) bind NotificationDataSource::class

        single<NotificationRepository>(createdAtStart = true, definition = NotificationStoreDefinition) bind NotificationDataSource::class

        single<KontoManagerRepository>(definition = KontoManagerFactory)

        single<TransactionCategoryRepository>(definition = TransactionCategoriesRepositoryFactory) bind TransactionCategoryService2::class

        single<ImageShareRepository>(definition = ImagePreviewCacheDefinition())

        single<ComparisonLinkRepository>(definition = ComparisonRepositoryDefinition)

        factory<NotificationPreferences>(definition = MessageCenterDefinition)

        single<DisableTrackingRepository>(definition = DisableTrackingDataFactory)

        single<SecurityLockRepository>(definition = AccountDetailFactory)

        single<NameOnCardFactory>(definition = NameOnCardRepositoryProvider)

        single<RatingStateStore>(definition = RatingDefinition)

        single<CardAssignmentDao>(definition = CardAssignmentServiceDefinition)

        single<MultiStepUpdaterRepository>(definition = MultiStepUpdaterRepositoryFactory)

        single<MultiStepProcessManager>(definition = MultiStepProcessManagerFactory) bind OnProcessFinishedProvider::class

        single<PhoneNumberStore>(definition = PhoneNumberRepositoryDefinition)

        single<StartPageOnboardingRepository>(definition = StartPageDefinition)

        factory<OnboardingRepository>(definition = OnBoardingDataDefinition)

        single<AdjustTrackingStore>(definition = AdjustTrackingStoreFactory)

        single<NameChangeAutoIdentRepository> { NameChangeRepositoryImpl(get(), get(), get()) }

        single<ProfilePictureStore> { BitmapFlowStore() }

        factory<ProfilePictureDataSource>(definition = ProfilePictureRepositoryDefinition)

        single<ConsentStore>(definition = ConsentManagerDefinition)

        single<TaxDataSource>(definition = TaxRepositoryDefinition())
    }
}
