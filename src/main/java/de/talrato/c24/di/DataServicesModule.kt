// Koin's registration members used below are published only for its inline functions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.di

import coil.ImageLoader
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.accountDetail.SecuritiesService
import de.talrato.c24.base.data.accountIdent.AccountIdentService
import de.talrato.c24.base.data.address.service.AddressService
import de.talrato.c24.base.data.banking.BankingService
import de.talrato.c24.base.data.banking.card.CardService
import de.talrato.c24.base.data.categories.TransactionCategoryService
import de.talrato.c24.base.data.comparison.ComparisonService
import de.talrato.c24.base.data.content.ContentService
import de.talrato.c24.base.data.iban.IbanService
import de.talrato.c24.base.data.kontomanager.KontoManagerService
import de.talrato.c24.base.data.login.LoginService
import de.talrato.c24.base.data.login.LogoutService
import de.talrato.c24.base.data.messagecenter.service.MessageCenterService
import de.talrato.c24.base.data.onboarding.OnBoardingService
import de.talrato.c24.base.data.securitylock.SecurityLockService
import de.talrato.c24.base.data.supportinformation.SupportInformationService
import de.talrato.c24.base.data.tax.TaxService
import de.talrato.c24.base.data.time.TimeService
import de.talrato.c24.base.data.transaction.TransactionService
import de.talrato.c24.base.data.unpairing.UnpairingService
import de.talrato.c24.base.data.user.service.DeviceService
import de.talrato.c24.base.data.user.service.UserService
import de.talrato.c24.base.maintenance.data.service.MaintenanceService
import de.talrato.c24.base.network.ApiClient
import de.talrato.c24.base.network.FileCache
import de.talrato.c24.base.network.NetworkClient
import de.talrato.c24.base.notifications.data.NotificationService
import de.talrato.c24.base.pdf.data.PdfService
import de.talrato.c24.base.startPage.StartPageService
import de.talrato.c24.data.ProfilePictureService
import de.talrato.c24.data.ProfilePictureUploadService
import de.talrato.c24.pages.profile.settings.editnameAutoident.data.NameChangeService
import de.talrato.c24.payment.cardorder.data.CardOrderService
import de.talrato.c24.payment.contact.data.ContactService
import de.talrato.c24.platform.data.PromotionTilesService
import de.talrato.c24.security.data.devicelock.UnlockDeviceLockService
import kotlin.reflect.KClass
import okhttp3.OkHttpClient
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import retrofit2.Retrofit
import org.koin.core.module.dsl.withOptions

/**
 * When invoked, it registers the network stack and the data services into the Koin module it is
 * given. The class is itself a (Module) -> Unit, so an instance can be passed wherever such a
 * function is taken. Each call adds the same set of definitions to the module it receives. Every
 * definition is made the same way: a BeanDefinition and the module go to a helper, and the
 * helper's result is prepared for eager creation when the module asks for it. That result is then
 * wrapped in a KoinDefinition.
 */
class DataServicesModule: (Module) -> Unit {
    /**
     * Runs once per call, top to bottom. None of the factory lambdas passed in is invoked by this
     * method. Instances are only built later, when Koin resolves them, so the order of the blocks
     * does not decide which service may depend on which.
     */
    override fun invoke(module: Module) {
        // Every definition uses the root scope qualifier, so all of these services live in the
        // root scope rather than in a named scope.
        val qualifier = ScopeRegistry.rootScopeQualifier
        // No definition lists secondary types, so each is found by the class given as its primary
        // type. A lookup by a supertype or interface of the built object will not match, unless
        // options added afterwards change that.
        val secondaryTypes = emptyList<KClass<*>>()
        // Each block has three steps. First, declareSingle receives the definition and the module
        // and returns the factory for it. Second, if the module's _createdAtStart flag is set,
        // that factory is queued so the object is built when Koin starts rather than on first
        // request. Third, KoinDefinition pairs module and factory. NetworkClientDefinition is
        // passed by name, not constructed, so invoke reuses the same factory object every time.
        val networkClientInstance = MobileNumberVerificationHelpers.declareSingle(BeanDefinition(qualifier, NetworkClient::class, null, NetworkClientDefinition, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(networkClientInstance)
        // The KoinDefinition built here is discarded. So is every other one except the
        // ApiClient's, which is needed to attach options.
        KoinDefinition(module, networkClientInstance)
        // OkHttpClient has no qualifier. A plain lookup of OkHttpClient therefore resolves to the
        // one client made by OkHttpClientFactory.
        val okHttpClientInstance = MobileNumberVerificationHelpers.declareSingle(BeanDefinition(qualifier, OkHttpClient::class, null, OkHttpClientFactory, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(okHttpClientInstance)
        KoinDefinition(module, okHttpClientInstance)
        // ImageLoader is registered only under this string qualifier. A lookup without a
        // qualifier, or with any other string, will not match this definition; callers must pass a
        // StringQualifier with exactly this value.
        val imageLoaderDiKey = StringQualifier("ImageLoaderAuthorizedDiKey")
        val m = MobileNumberVerificationHelpers.declareSingle(BeanDefinition(qualifier, ImageLoader::class, imageLoaderDiKey, CoilImageLoaderDefinition, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(m)
        KoinDefinition(module, m)
        // NetworkClientDefinition3 is constructed here, so a new factory object is made on each
        // invoke. Because the kind is Singleton, the ApiClient it builds is still created at most
        // once per Koin container.
        val apiClientInstance = MobileNumberVerificationHelpers.declareSingle(BeanDefinition(qualifier, ApiClient::class, null, NetworkClientDefinition3(), Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(apiClientInstance)
        // This is the only block whose KoinDefinition is kept. withOptions runs
        // NetworkGroupBindingModifier against the ApiClient definition after it has been declared,
        // so whatever that modifier sets affects this definition alone.
        KoinDefinition(module, apiClientInstance).withOptions(NetworkGroupBindingModifier)
        // Retrofit is declared twice with the same primary type. This first one has no qualifier
        // and is what a plain lookup of Retrofit returns. The second carries its own qualifier,
        // which gives it a different key, so the two do not collide. Removing that qualifier would
        // make both claim the same key.
        val retrofitInstance = MobileNumberVerificationHelpers.declareSingle(BeanDefinition(qualifier, Retrofit::class, null, RetrofitClientDefinition, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(retrofitInstance)
        KoinDefinition(module, retrofitInstance)
        // A lookup must use this same string to reach the upload Retrofit. A different string
        // finds no definition under it rather than falling back to the unqualified one above.
        val uploadRetrofitDiKey = StringQualifier("uploadRetrofit")
        // UploadRetrofitDefinition.instance, like UserServiceDefinition.instance below, reuses one
        // shared factory value instead of building a new one on each invoke.
        val uploadRetrofitInstance = MobileNumberVerificationHelpers.declareSingle(BeanDefinition(qualifier, Retrofit::class, uploadRetrofitDiKey, UploadRetrofitDefinition.instance, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(uploadRetrofitInstance)
        KoinDefinition(module, uploadRetrofitInstance)
        // From here on, every service is an unqualified root-scope singleton. Each service type
        // should appear only once in this list, or two definitions would compete for the same key.
        val userServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition(qualifier, UserService::class, null, UserServiceDefinition.instance, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(userServiceDiKey)
        KoinDefinition(module, userServiceDiKey)
        // The explicit type argument on BeanDefinition, used in most blocks below, fixes the type
        // the factory must return. Where it is left out, as for UserService, TransactionService
        // and LogoutService, the type is inferred from the factory, giving the same kind of
        // binding.
        val loginServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<LoginService>(qualifier, LoginService::class, null, LoginServiceDefinition, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(loginServiceDiKey)
        KoinDefinition(module, loginServiceDiKey)
        val mobileUnpairingServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<UnpairingService>(qualifier, UnpairingService::class, null, UnpairingServiceProvider, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(mobileUnpairingServiceDiKey)
        KoinDefinition(module, mobileUnpairingServiceDiKey)
        val deviceServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<DeviceService>(qualifier, DeviceService::class, null, DeviceServiceProvider, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(deviceServiceDiKey)
        KoinDefinition(module, deviceServiceDiKey)
        val bankingServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<BankingService>(qualifier, BankingService::class, null, BankingServiceDefinition, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(bankingServiceDiKey)
        KoinDefinition(module, bankingServiceDiKey)
        val startPageServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<StartPageService>(qualifier, StartPageService::class, null, StartPageServiceDefinition, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(startPageServiceDiKey)
        KoinDefinition(module, startPageServiceDiKey)
        val transactionServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition(qualifier, TransactionService::class, null, TransactionServiceFactory2, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(transactionServiceDiKey)
        KoinDefinition(module, transactionServiceDiKey)
        val cardServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<CardService>(qualifier, CardService::class, null, CardServiceFactory, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(cardServiceDiKey)
        KoinDefinition(module, cardServiceDiKey)
        // ContactServiceDefinition is constructed here. So are the two profile picture providers
        // and NotificationServiceDefinition. These factory objects are therefore new on each
        // invoke, while factories passed by name are reused; either way each service is built once
        // as a singleton.
        val contactServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<ContactService>(qualifier, ContactService::class, null, ContactServiceDefinition(), Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(contactServiceDiKey)
        KoinDefinition(module, contactServiceDiKey)
        val contentServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<ContentService>(qualifier, ContentService::class, null, ContentServiceFactory, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(contentServiceDiKey)
        KoinDefinition(module, contentServiceDiKey)
        val addressServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<AddressService>(qualifier, AddressService::class, null, AddressServiceFactory, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(addressServiceDiKey)
        KoinDefinition(module, addressServiceDiKey)
        val accountIdentServiceProviderDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<AccountIdentService>(qualifier, AccountIdentService::class, null, AccountIdentServiceDefinition, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(accountIdentServiceProviderDiKey)
        KoinDefinition(module, accountIdentServiceProviderDiKey)
        val nameChangeServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<NameChangeService>(qualifier, NameChangeService::class, null, NameChangeServiceDefinition, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(nameChangeServiceDiKey)
        KoinDefinition(module, nameChangeServiceDiKey)
        val securityLockServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<SecurityLockService>(qualifier, SecurityLockService::class, null, SecurityLockServiceProvider, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(securityLockServiceDiKey)
        KoinDefinition(module, securityLockServiceDiKey)
        val unlockDeviceLockServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<UnlockDeviceLockService>(qualifier, UnlockDeviceLockService::class, null, UnlockDeviceLockServiceFactory, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(unlockDeviceLockServiceDiKey)
        KoinDefinition(module, unlockDeviceLockServiceDiKey)
        // The upload service and the plain profile picture service are separate definitions with
        // separate providers. Each yields its own singleton, and one never stands in for the
        // other.
        val profilePictureUploadServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<ProfilePictureUploadService>(qualifier, ProfilePictureUploadService::class, null, ProfilePictureUploadServiceProvider(), Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(profilePictureUploadServiceDiKey)
        KoinDefinition(module, profilePictureUploadServiceDiKey)
        val profilePictureServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<ProfilePictureService>(qualifier, ProfilePictureService::class, null, ProfilePictureServiceProvider(), Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(profilePictureServiceDiKey)
        KoinDefinition(module, profilePictureServiceDiKey)
        val taxServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<TaxService>(qualifier, TaxService::class, null, TaxServiceProvider, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(taxServiceDiKey)
        KoinDefinition(module, taxServiceDiKey)
        // FileCache is the only definition of Kind.Factory. It goes through declareFactory and
        // skips the createdAtStart step, because a factory makes a new object on every request and
        // has nothing to build ahead of time. Each service that resolves FileCache gets its own
        // instance.
        val networkServiceFactoryDiKey = MobileNumberVerificationHelpers.declareFactory(BeanDefinition(qualifier, FileCache::class, null, NetworkServiceFactory, Kind.Factory, secondaryTypes), module)
        // As elsewhere, the KoinDefinition is created and dropped. The factory itself was already
        // handed to the module by declareFactory.
        KoinDefinition(module, networkServiceFactoryDiKey)
        val ibanServiceProviderDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<IbanService>(qualifier, IbanService::class, null, IbanServiceProvider, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(ibanServiceProviderDiKey)
        KoinDefinition(module, ibanServiceProviderDiKey)
        val pdfServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<PdfService>(qualifier, PdfService::class, null, PdfServiceDefinition, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(pdfServiceDiKey)
        KoinDefinition(module, pdfServiceDiKey)
        val timeServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<TimeService>(qualifier, TimeService::class, null, TimeServiceDefinition, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(timeServiceDiKey)
        KoinDefinition(module, timeServiceDiKey)
        val supportInformationServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<SupportInformationService>(qualifier, SupportInformationService::class, null, SupportInformationServiceFactory, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(supportInformationServiceDiKey)
        KoinDefinition(module, supportInformationServiceDiKey)
        val notificationServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<NotificationService>(qualifier, NotificationService::class, null, NotificationServiceDefinition(), Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(notificationServiceDiKey)
        KoinDefinition(module, notificationServiceDiKey)
        val messageCenterServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<MessageCenterService>(qualifier, MessageCenterService::class, null, MessageCenterServiceDefinition, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(messageCenterServiceDiKey)
        KoinDefinition(module, messageCenterServiceDiKey)
        val maintenanceServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<MaintenanceService>(qualifier, MaintenanceService::class, null, MaintenanceServiceDefinition, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(maintenanceServiceDiKey)
        KoinDefinition(module, maintenanceServiceDiKey)
        val cardOrderServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<CardOrderService>(qualifier, CardOrderService::class, null, CardOrderServiceDefinition, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(cardOrderServiceDiKey)
        KoinDefinition(module, cardOrderServiceDiKey)
        val kontoManagerProviderDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<KontoManagerService>(qualifier, KontoManagerService::class, null, KontoManagerServiceProvider, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(kontoManagerProviderDiKey)
        KoinDefinition(module, kontoManagerProviderDiKey)
        val logoutServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition(qualifier, LogoutService::class, null, LogoutServiceProvider, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(logoutServiceDiKey)
        KoinDefinition(module, logoutServiceDiKey)
        val transactionCategoryServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<TransactionCategoryService>(qualifier, TransactionCategoryService::class, null, TransactionCategoryServiceProvider, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(transactionCategoryServiceDiKey)
        KoinDefinition(module, transactionCategoryServiceDiKey)
        val securitiesServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<SecuritiesService>(qualifier, SecuritiesService::class, null, SecuritiesServiceDefinition, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(securitiesServiceDiKey)
        KoinDefinition(module, securitiesServiceDiKey)
        val comparisonServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<ComparisonService>(qualifier, ComparisonService::class, null, ComparisonServiceDefinition, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(comparisonServiceDiKey)
        KoinDefinition(module, comparisonServiceDiKey)
        val promotionTilesServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<PromotionTilesService>(qualifier, PromotionTilesService::class, null, PromotionTilesServiceFactory, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(promotionTilesServiceDiKey)
        KoinDefinition(module, promotionTilesServiceDiKey)
        // This is the last registration. To add a service, repeat the three steps with its class
        // and factory. A definition that must yield a new object per request follows the FileCache
        // block instead: declareFactory, Kind.Factory and no createdAtStart step.
        val onBoardingServiceDiKey = MobileNumberVerificationHelpers.declareSingle(BeanDefinition<OnBoardingService>(qualifier, OnBoardingService::class, null, OnBoardingServiceDefinition, Kind.Singleton, secondaryTypes), module)
        if (module._createdAtStart) module.prepareForCreationAtStart(onBoardingServiceDiKey)
        KoinDefinition(module, onBoardingServiceDiKey)
    }

    /**
     * The class has no fields, so calls made through the shared instance do not affect one
     * another.
     */
    companion object {
        /**
         * A single shared function object, so every place that registers these services passes the
         * same value.
         */
        val instance = DataServicesModule()
    }
}
