/*
 * Fills a Koin Module with the recipes Koin uses to construct the payment classes imported above.
 * Every recipe is a BeanDefinition in the root scope with no qualifier, and its lambda calls a
 * constructor with one get() per parameter. Dependencies are therefore looked up by type only when
 * an instance is built, not when the module is filled. Most entries are factories that build a new
 * object on every lookup; MoneyRequestNotificationHandler, TransactionNotificationHandler and
 * RequestSearchTransactionUseCase are singletons. Entries reach the module either through
 * MobileNumberVerificationHelpers.declareFactory or declareSingle, which take the module as an
 * argument, or by hand through FactoryInstanceFactory, SingleInstanceFactory and
 * Module.indexPrimaryType, and the Suppress annotation lets the file call Koin members that are
 * internal to the library, such as indexPrimaryType, prepareForCreationAtStart, _createdAtStart
 * and rootScopeQualifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.payment.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.banking.directdebit.usecase.DirectDebitTransactionUseCase
import de.talrato.c24.base.notifications.data.NotificationDataSource
import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import de.talrato.c24.payment.cardInfo.usecase.CardRepositoryHolder
import de.talrato.c24.payment.cardInfo.usecase.RequestPaySecureCardDetailsUseCase
import de.talrato.c24.payment.cardInfo.usecase.RequestPaySecureCardPinUseCase
import de.talrato.c24.payment.cardInfo.usecase.RequestPaySecureCardPinUseCase2
import de.talrato.c24.payment.cardInfo.usecase.RequestPaySecureCardPinUseCase3
import de.talrato.c24.payment.cardInfo.usecase.RequestPetaFuelCardDetailsUseCase
import de.talrato.c24.payment.cardactivation.usecases.CardActivationDataUseCase
import de.talrato.c24.payment.cardactivation.usecases.CardActivationRequestUseCase
import de.talrato.c24.payment.cardactivation.usecases.CardActivationStatusUseCase
import de.talrato.c24.payment.cardactivation.usecases.CompleteCardActivationUseCase
import de.talrato.c24.payment.cardorder.usecase.CardOrderWarningUseCase
import de.talrato.c24.payment.cardpinchange.newpin.usecase.RequestSetNewPinUseCase
import de.talrato.c24.payment.cardsettings.useCases.CardSettingsChannelStateHolder
import de.talrato.c24.payment.cardsettings.useCases.CardSettingsInteractor
import de.talrato.c24.payment.cardsettings.useCases.CardSettingsStateHolder
import de.talrato.c24.payment.cardsettings.useCases.CardSettingsUseCase
import de.talrato.c24.payment.cardsettings.useCases.CardSettingsUseCase2
import de.talrato.c24.payment.cardsettings.useCases.GooglePayUseCaseImpl
import de.talrato.c24.payment.cardsettings.useCases.CardSettingsViewModel
import de.talrato.c24.payment.cardsettings.useCases.CrashContext
import de.talrato.c24.payment.cardsettings.useCases.GooglePayTokenActivator
import de.talrato.c24.payment.cardsettings.useCases.KoinComponentHolder
import de.talrato.c24.payment.cardsettings.useCases.PendingCardFinder
import de.talrato.c24.payment.cardsettings.useCases.PushGooglePayCardUseCase
import de.talrato.c24.payment.cardsettings.useCases.RejectGPayTokenizationUseCase
import de.talrato.c24.payment.chargeback.usecase.ChargebackRepositoryHolder
import de.talrato.c24.payment.chargeback.usecase.ChargebackRepositoryUseCase
import de.talrato.c24.payment.chargeback.usecase.ChargebackRepositoryUseCaseB
import de.talrato.c24.payment.chargeback.usecase.FindChargebackByScreenUseCase
import de.talrato.c24.payment.chargeback.usecase.GetChargebackReportUseCase
import de.talrato.c24.payment.chargeback.usecase.SendChargebackReportUseCase
import de.talrato.c24.payment.contact.message.usecase.ContactSearchUseCase
import de.talrato.c24.payment.contact.message.usecase.SendContactMessageUseCase
import de.talrato.c24.payment.contact.usecases.ContactBookImportUseCase
import de.talrato.c24.payment.contact.usecases.ContactBookItemFinder
import de.talrato.c24.payment.contact.usecases.ContactBookSynchronizer
import de.talrato.c24.payment.contact.usecases.ContactImageRequestUseCase
import de.talrato.c24.payment.contact.usecases.ContactImageUseCase
import de.talrato.c24.payment.contact.usecases.ContactMoneyRequestRecorder
import de.talrato.c24.payment.contact.usecases.ContactPermissionUseCase
import de.talrato.c24.payment.contact.usecases.ContactRepositoryAccessor
import de.talrato.c24.payment.contact.usecases.ContactRepositoryAccessor2
import de.talrato.c24.payment.contact.usecases.ContactRepositoryHolder
import de.talrato.c24.payment.contact.usecases.ContactRepositoryHolder2
import de.talrato.c24.payment.contact.usecases.ContactRepositoryHolder3
import de.talrato.c24.payment.contact.usecases.ContactRepositoryLocator
import de.talrato.c24.payment.contact.usecases.ContactRepositoryProvider
import de.talrato.c24.payment.contact.usecases.ContactRepositoryWrapper
import de.talrato.c24.payment.contact.usecases.ContactRequestUseCase
import de.talrato.c24.payment.contact.usecases.ContactSettingsUpdater
import de.talrato.c24.payment.contact.usecases.ContactSyncUseCase
import de.talrato.c24.payment.contact.usecases.ContactSyncUseCase2
import de.talrato.c24.payment.contact.usecases.ContactTransactionUseCase
import de.talrato.c24.payment.contact.usecases.ContactTransferRepositories
import de.talrato.c24.payment.contact.usecases.ContactUseCaseDependencies
import de.talrato.c24.payment.contact.usecases.FindContactTransactionUseCase
import de.talrato.c24.payment.contact.usecases.MoneyRequestNotificationHandler
import de.talrato.c24.payment.contact.usecases.RequestContactMoneySendUseCase
import de.talrato.c24.payment.contact.usecases.SearchTransactionUseCase
import de.talrato.c24.payment.contact.usecases.SendContactMoneyRequestUseCase
import de.talrato.c24.payment.contact.usecases.TransactionNotificationHandler
import de.talrato.c24.payment.contact.verification.usecase.ContactVerificationUseCase
import de.talrato.c24.payment.moneytransfer.start.autosuggest.usecase.AutoSuggestUseCase
import de.talrato.c24.payment.plannedtransactions.usecase.PlannedTransactionDetailUseCase
import de.talrato.c24.payment.plannedtransactions.usecase.PlannedTransactionSyncUseCase
import de.talrato.c24.payment.plannedtransactions.usecase.TransactionLookupUseCase
import de.talrato.c24.payment.pocketmoneytransfer.overview.usecase.PocketMoneyTransferOverviewAccountUseCase
import de.talrato.c24.payment.pocketmoneytransfer.overview.usecase.PocketMoneyTransferOverviewUseCase
import de.talrato.c24.payment.profile.cardlimit.usecase.CardLimitUseCase
import de.talrato.c24.payment.profile.securitysettings.usecase.CardSecuritySettingsStateUseCase
import de.talrato.c24.payment.profile.securitysettings.usecase.CardSecuritySettingsUseCase
import de.talrato.c24.payment.search.usecase.RequestSearchTransactionUseCase
import de.talrato.c24.payment.search.usecase.TransactionKoinComponent
import de.talrato.c24.payment.search.usecase.TransactionSearchUseCase
import de.talrato.c24.payment.transactiontemplate.usecase.TemplateListUseCase
import de.talrato.c24.payment.transactiontemplate.usecase.TransactionTemplateUseCase
import org.koin.dsl.bind
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

// Registers the payment use cases in the Koin module.
object PaymentKoinModule2 : Function1<Module, Unit> {
    /**
     * Calling invoke adds mappings to the module it receives and builds no instances itself. The
     * definition lambdas run only when Koin resolves their type, or when Koin starts in the case
     * of the eager singletons. No primary type is registered twice in this function, so each key
     * (type, null qualifier, root scope) points to exactly one definition here.
     */
    override fun invoke(paymentKoinModule: Module) {
        // CardSettingsUseCase is a factory with one dependency. The KoinDefinition around the
        // declareFactory result only pairs the module with that factory and registers nothing by
        // itself. Its value is dropped here and matters only when a call such as bind is chained
        // onto it, as with the notification handlers further down.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CardSettingsUseCase::class,
                    definition = { CardSettingsUseCase(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // The key is CardSettingsUseCase2, but the lambda builds a GooglePayUseCaseImpl from six
        // dependencies, so anyone who asks for CardSettingsUseCase2 receives that class. Lookups
        // match the exact key, and no bind adds GooglePayUseCaseImpl as a secondary type. Asking
        // Koin for GooglePayUseCaseImpl itself therefore finds nothing from this block.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CardSettingsUseCase2::class,
                    definition = { GooglePayUseCaseImpl(get(), get(), get(), get(), get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // CardSettingsInteractor takes twelve dependencies, and each get() is resolved by the type
        // of its constructor parameter at the moment an interactor is built. Because this is a
        // factory, every injection repeats all twelve lookups, and any of them that is itself a
        // factory is built anew. A missing definition for any parameter type makes that one
        // resolution throw; loading the module does not fail.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CardSettingsInteractor::class,
                    definition = { CardSettingsInteractor(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // CardSettingsStateHolder is built with no arguments. As a factory it is constructed fresh
        // for each injection, so two consumers that each inject it hold separate objects. State
        // they are meant to share cannot pass between them through this registration.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CardSettingsStateHolder::class,
                    definition = { CardSettingsStateHolder() },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // CardSettingsViewModel is registered as a plain factory with two dependencies, not
        // through a view-model specific declaration. This registration adds no lifecycle handling,
        // and each lookup returns a new instance whose lifetime the injecting side decides.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CardSettingsViewModel::class,
                    definition = {
                        CardSettingsViewModel(
                            get(), get()
                        )
                    },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // CardSettingsChannelStateHolder is like CardSettingsStateHolder: it takes no arguments
        // and is built anew on every lookup, so holders injected into different consumers are
        // never the same object.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CardSettingsChannelStateHolder::class,
                    definition = { CardSettingsChannelStateHolder() },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // Factories keep no reference to what they build, so the caller owns each
        // FindChargebackByScreenUseCase returned. Koin never closes or releases it, and each one
        // gets its single dependency through its own lookup.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = FindChargebackByScreenUseCase::class,
                    definition = { FindChargebackByScreenUseCase(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // SendChargebackReportUseCase needs three dependencies, and each get() takes its type from
        // the constructor parameter at its position. Adding a constructor parameter needs one more
        // get() here, and the new type must be defined in some loaded module, or building a
        // SendChargebackReportUseCase throws.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SendChargebackReportUseCase::class,
                    definition = { SendChargebackReportUseCase(get(), get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // GetChargebackReportUseCase is wired by hand instead of through declareFactory.
        // FactoryInstanceFactory runs the definition lambda on every get and stores nothing, so
        // caching comes from the InstanceFactory class chosen, not from the kind field. Making
        // this a singleton would mean switching to SingleInstanceFactory, as the notification
        // handlers below do.
        val getChargebackReportFactory = FactoryInstanceFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = GetChargebackReportUseCase::class,
                definition = { GetChargebackReportUseCase(get(), get()) },
                kind = Kind.Factory
            )
        )
        // indexPrimaryType stores the factory in the module's mappings under a key built from
        // GetChargebackReportUseCase, the null qualifier and the root scope qualifier. This call
        // is what makes the type resolvable; without it the factory would exist but nothing could
        // reach it.
        paymentKoinModule.indexPrimaryType(getChargebackReportFactory)
        // This only pairs module and factory. The result is discarded, so the line adds nothing to
        // the mapping that indexPrimaryType already made.
        KoinDefinition(paymentKoinModule, getChargebackReportFactory)

        // ChargebackRepositoryUseCaseB and ChargebackRepositoryUseCase below are separate keys
        // with separate one-argument constructors. Koin does not relate them, so a consumer
        // receives exactly the class named in its own constructor.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ChargebackRepositoryUseCaseB::class,
                    definition = { ChargebackRepositoryUseCaseB(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // Each lookup of ChargebackRepositoryUseCase resolves its one dependency again. It shares
        // that object with ChargebackRepositoryUseCaseB only if the dependency's own definition
        // caches it.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ChargebackRepositoryUseCase::class,
                    definition = { ChargebackRepositoryUseCase(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ChargebackRepositoryHolder is also rebuilt on each lookup from one dependency. Nothing
        // in these three chargeback registrations makes them share a single instance of what they
        // are given.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ChargebackRepositoryHolder::class,
                    definition = { ChargebackRepositoryHolder(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // Resolution is lazy. While nothing asks for CrashContext, its dependency is never looked
        // up, so a missing definition for that dependency stays hidden until the first lookup.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CrashContext::class,
                    definition = { CrashContext(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // CardSecuritySettingsUseCase and CardSecuritySettingsStateUseCase below are registered
        // independently. A consumer that injects both triggers two separate lookups of their
        // dependencies.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CardSecuritySettingsUseCase::class,
                    definition = { CardSecuritySettingsUseCase(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // CardSecuritySettingsStateUseCase takes one dependency. Whether it sees the same
        // underlying object as CardSecuritySettingsUseCase depends only on how that dependency is
        // defined, not on this block.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CardSecuritySettingsStateUseCase::class,
                    definition = { CardSecuritySettingsStateUseCase(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // CardLimitUseCase is a one-dependency factory, so every screen or class that injects it
        // receives its own CardLimitUseCase.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CardLimitUseCase::class,
                    definition = { CardLimitUseCase(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // A single lookup of RequestSetNewPinUseCase triggers five further resolutions before its
        // constructor runs. If any of them throws, no instance is built and the exception reaches
        // the injecting caller.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = RequestSetNewPinUseCase::class,
                    definition = { RequestSetNewPinUseCase(get(), get(), get(), get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // PlannedTransactionDetailUseCase resolves three dependencies per lookup. It is not tied
        // to PlannedTransactionSyncUseCase below, which is a separate factory key.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = PlannedTransactionDetailUseCase::class,
                    definition = { PlannedTransactionDetailUseCase(get(), get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // This is a hand-built factory like GetChargebackReportUseCase. Its lambda resolves four
        // dependencies each time PlannedTransactionSyncUseCase is requested.
        val plannedTransactionSyncFactory = FactoryInstanceFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = PlannedTransactionSyncUseCase::class,
                definition = { PlannedTransactionSyncUseCase(get(), get(), get(), get()) },
                kind = Kind.Factory
            )
        )
        // Without this indexing, PlannedTransactionSyncUseCase would have no entry in the module
        // and every request for it would fail.
        paymentKoinModule.indexPrimaryType(plannedTransactionSyncFactory)
        // The pair is created and discarded; registration already happened in indexPrimaryType.
        KoinDefinition(paymentKoinModule, plannedTransactionSyncFactory)

        // TransactionLookupUseCase takes three dependencies. A factory means concurrent consumers
        // never share an instance through Koin.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = TransactionLookupUseCase::class,
                    definition = { TransactionLookupUseCase(get(), get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // DirectDebitTransactionUseCase, and ObserveUserUseCase further down, come from base
        // packages but are keyed here. If another loaded module also defines either type without a
        // qualifier in the root scope, both use the same key, and which one applies depends on
        // load order and Koin's override setting.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = DirectDebitTransactionUseCase::class,
                    definition = { DirectDebitTransactionUseCase(get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ContactSettingsUpdater is built from one dependency on each request and is not cached.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactSettingsUpdater::class,
                    definition = { ContactSettingsUpdater(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ContactImageRequestUseCase and ContactImageUseCase below each take two dependencies.
        // They are independent keys, so asking for one never yields the other.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactImageRequestUseCase::class,
                    definition = { ContactImageRequestUseCase(get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ContactBookSynchronizer is a factory. Two classes that inject it each receive a separate
        // synchronizer, so any coordination between those two objects cannot come from Koin.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactBookSynchronizer::class,
                    definition = { ContactBookSynchronizer(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ContactRepositoryWrapper, ContactRepositoryHolder, ContactRepositoryProvider, the
        // numbered holders and accessors, and ContactRepositoryLocator are each their own key with
        // a one-argument constructor. A consumer needing one of them cannot be satisfied by
        // another.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactRepositoryWrapper::class,
                    definition = { ContactRepositoryWrapper(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // FindContactTransactionUseCase resolves two dependencies whenever it is built.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = FindContactTransactionUseCase::class,
                    definition = { FindContactTransactionUseCase(get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ContactRepositoryHolder is registered as a factory, so each holder is a new object even
        // when what it wraps is shared.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactRepositoryHolder::class,
                    definition = { ContactRepositoryHolder(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ContactImageUseCase is built from two dependencies per lookup.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactImageUseCase::class,
                    definition = { ContactImageUseCase(get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ContactBookItemFinder is registered by hand: a FactoryInstanceFactory with one
        // dependency, indexed below.
        val contactBookItemFinderFactory = FactoryInstanceFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = ContactBookItemFinder::class,
                definition = { ContactBookItemFinder(get()) },
                kind = Kind.Factory
            )
        )
        // This indexing makes ContactBookItemFinder resolvable under its class with a null
        // qualifier in the root scope.
        paymentKoinModule.indexPrimaryType(contactBookItemFinderFactory)
        // This discarded pair does not touch the module.
        KoinDefinition(paymentKoinModule, contactBookItemFinderFactory)

        // SearchTransactionUseCase (one dependency) is a different key from
        // TransactionSearchUseCase and RequestSearchTransactionUseCase below. Each resolves only
        // under its own class.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SearchTransactionUseCase::class,
                    definition = { SearchTransactionUseCase(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ContactRepositoryProvider is rebuilt per request from its single dependency.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactRepositoryProvider::class,
                    definition = { ContactRepositoryProvider(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ContactRepositoryHolder3 has the same shape as ContactRepositoryHolder and
        // ContactRepositoryHolder2, but Koin treats the three as unrelated keys.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactRepositoryHolder3::class,
                    definition = { ContactRepositoryHolder3(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ContactRequestUseCase needs seven dependencies, so one request performs seven lookups.
        // Any factory among them is built fresh for this instance alone.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactRequestUseCase::class,
                    definition = { ContactRequestUseCase(get(), get(), get(), get(), get(), get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ContactUseCaseDependencies is itself a factory with six dependencies. Each class that
        // injects it receives a new bundle whose contents are resolved again.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactUseCaseDependencies::class,
                    definition = { ContactUseCaseDependencies(get(), get(), get(), get(), get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ObserveUserUseCase is resolved here as a one-dependency factory, so every observer gets
        // its own use case object.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ObserveUserUseCase::class,
                    definition = { ObserveUserUseCase(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // SendContactMessageUseCase takes three dependencies, resolved in constructor order when
        // it is built.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SendContactMessageUseCase::class,
                    definition = { SendContactMessageUseCase(get(), get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ContactSyncUseCase (one dependency) and ContactSyncUseCase2 (four dependencies, further
        // down) are separate keys.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactSyncUseCase::class,
                    definition = { ContactSyncUseCase(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // The definition here is the value CardInfoUseCaseDefinition rather than an inline
        // constructor call. What RequestPetaFuelCardDetailsUseCase resolves to is therefore
        // decided by that value, and changing its construction means changing it there, not here.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = RequestPetaFuelCardDetailsUseCase::class,
                    definition = CardInfoUseCaseDefinition,
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // PocketMoneyTransferOverviewUseCase is a hand-wired factory with one dependency.
        val pocketMoneyTransferOverviewFactory = FactoryInstanceFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = PocketMoneyTransferOverviewUseCase::class,
                definition = { PocketMoneyTransferOverviewUseCase(get()) },
                kind = Kind.Factory
            )
        )
        // This puts PocketMoneyTransferOverviewUseCase into the module's mappings; before this
        // call the factory is unreachable.
        paymentKoinModule.indexPrimaryType(pocketMoneyTransferOverviewFactory)
        // The pair has no effect on registration and is not kept.
        KoinDefinition(paymentKoinModule, pocketMoneyTransferOverviewFactory)

        // PocketMoneyTransferOverviewAccountUseCase is a separate factory key with one dependency,
        // built anew whenever the overview or anything else asks for it.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = PocketMoneyTransferOverviewAccountUseCase::class,
                    definition = { PocketMoneyTransferOverviewAccountUseCase(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // RequestPaySecureCardDetailsUseCase resolves three dependencies for each new instance.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = RequestPaySecureCardDetailsUseCase::class,
                    definition = { RequestPaySecureCardDetailsUseCase(get(), get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // RequestPaySecureCardPinUseCase and RequestPaySecureCardPinUseCase3 below each take four
        // dependencies, and RequestPaySecureCardPinUseCase2 takes three. All three are distinct
        // keys.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = RequestPaySecureCardPinUseCase::class,
                    definition = { RequestPaySecureCardPinUseCase(get(), get(), get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // RequestPaySecureCardPinUseCase3 is built from four dependencies on each lookup and
        // shares no instance with the other PIN use cases unless those dependencies are cached by
        // their own definitions.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = RequestPaySecureCardPinUseCase3::class,
                    definition = { RequestPaySecureCardPinUseCase3(get(), get(), get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // RequestPaySecureCardPinUseCase2 takes three dependencies and is registered after variant
        // 3, but registration order plays no part in lookup.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = RequestPaySecureCardPinUseCase2::class,
                    definition = { RequestPaySecureCardPinUseCase2(get(), get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // CardRepositoryHolder is a factory with one dependency, rebuilt on each request.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CardRepositoryHolder::class,
                    definition = { CardRepositoryHolder(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ContactRepositoryAccessor2 is built from one dependency per request.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactRepositoryAccessor2::class,
                    definition = { ContactRepositoryAccessor2(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ContactRepositoryHolder2 is built from one dependency per request.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactRepositoryHolder2::class,
                    definition = { ContactRepositoryHolder2(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ContactSearchUseCase resolves two dependencies when built. It is a different key from
        // SearchTransactionUseCase and TransactionSearchUseCase.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactSearchUseCase::class,
                    definition = { ContactSearchUseCase(get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // Notification handlers are created at start and also bound as notification data sources.
        val moneyRequestNotificationHandler = SingleInstanceFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = MoneyRequestNotificationHandler::class,
                definition = { MoneyRequestNotificationHandler(get(), get()) },
                kind = Kind.Singleton
            )
        )
        // Indexing under MoneyRequestNotificationHandler lets it be requested by its own class as
        // well as by the bound type below.
        paymentKoinModule.indexPrimaryType(moneyRequestNotificationHandler)
        // This marks the singleton for eager creation, so it and its two dependencies are built
        // when Koin starts. If either dependency is missing, startup throws instead of a later
        // lookup.
        paymentKoinModule.prepareForCreationAtStart(moneyRequestNotificationHandler)
        // bind records NotificationDataSource as a secondary type and maps that key to this
        // factory. The transaction handler below binds the same key, so a plain lookup of
        // NotificationDataSource reaches only one of them, while getAll of that type collects
        // both.
        KoinDefinition(paymentKoinModule, moneyRequestNotificationHandler).bind(
            NotificationDataSource::class)

        // TransactionNotificationHandler is a second singleton of the same shape, with one
        // dependency. Once created, the same instance is returned on every lookup for the life of
        // the Koin application.
        val transactionNotificationHandler = SingleInstanceFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = TransactionNotificationHandler::class,
                definition = { TransactionNotificationHandler(get()) },
                kind = Kind.Singleton
            )
        )
        // This makes TransactionNotificationHandler resolvable under its own class.
        paymentKoinModule.indexPrimaryType(transactionNotificationHandler)
        // The handler is built at Koin start together with its dependency, so it exists before
        // anything asks for it. That matters for a handler that is only ever reached through
        // getAll of NotificationDataSource.
        paymentKoinModule.prepareForCreationAtStart(transactionNotificationHandler)
        // This is the second binding to NotificationDataSource. Its mapping for that key is
        // written after the money request handler's, while the secondary-type list on each
        // definition keeps both visible to getAll.
        KoinDefinition(paymentKoinModule, transactionNotificationHandler).bind(
            NotificationDataSource::class)

        // ContactTransferRepositories bundles two dependencies and is rebuilt per request.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactTransferRepositories::class,
                    definition = { ContactTransferRepositories(get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ContactBookImportUseCase resolves three dependencies for each new import use case.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactBookImportUseCase::class,
                    definition = { ContactBookImportUseCase(get(), get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ContactRepositoryLocator is built from one dependency per request.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactRepositoryLocator::class,
                    definition = { ContactRepositoryLocator(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // RequestSearchTransactionUseCase is a singleton with five dependencies, declared through
        // declareSingle with the module passed in. The first lookup resolves all five and keeps
        // them for the instance's lifetime, so factory-made dependencies are captured once and not
        // renewed per use.
        val requestSearchTransactionFactory = MobileNumberVerificationHelpers.declareSingle(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = RequestSearchTransactionUseCase::class,
                definition = { RequestSearchTransactionUseCase(get(), get(), get(), get(), get()) },
                kind = Kind.Singleton
            ),
            paymentKoinModule
        )
        // _createdAtStart is the module-wide flag chosen when the module was created. Unlike the
        // notification handlers, which are always eager, this singleton is built at start only
        // when that flag is true; otherwise it is built on the first lookup.
        if (paymentKoinModule._createdAtStart) {
            paymentKoinModule.prepareForCreationAtStart(requestSearchTransactionFactory)
        }
        // The result of this call is discarded; it does not affect the module.
        KoinDefinition(paymentKoinModule, requestSearchTransactionFactory)

        // TransactionKoinComponent is a one-dependency factory, registered like the use cases
        // around it.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = TransactionKoinComponent::class,
                    definition = { TransactionKoinComponent(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // TransactionSearchUseCase takes four dependencies. If it injects
        // RequestSearchTransactionUseCase, every instance receives the same singleton.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = TransactionSearchUseCase::class,
                    definition = { TransactionSearchUseCase(get(), get(), get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // PendingCardFinder is built from one dependency on each lookup.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = PendingCardFinder::class,
                    definition = { PendingCardFinder(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // GooglePayTokenActivator takes two dependencies and is rebuilt per request.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = GooglePayTokenActivator::class,
                    definition = { GooglePayTokenActivator(get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // RejectGPayTokenizationUseCase is a one-dependency factory.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = RejectGPayTokenizationUseCase::class,
                    definition = { RejectGPayTokenizationUseCase(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // PushGooglePayCardUseCase resolves three dependencies when built.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = PushGooglePayCardUseCase::class,
                    definition = { PushGooglePayCardUseCase(get(), get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // KoinComponentHolder takes no constructor arguments, so Koin resolves nothing for it.
        // Whatever it needs is obtained by the class itself after construction.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = KoinComponentHolder::class,
                    definition = { KoinComponentHolder() },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ContactRepositoryAccessor is a one-dependency factory, distinct from
        // ContactRepositoryAccessor2.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactRepositoryAccessor::class,
                    definition = { ContactRepositoryAccessor(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ContactPermissionUseCase resolves two dependencies per instance.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactPermissionUseCase::class,
                    definition = { ContactPermissionUseCase(get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // RequestContactMoneySendUseCase is hand-wired as a factory with three dependencies.
        val requestContactMoneySendFactory = FactoryInstanceFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = RequestContactMoneySendUseCase::class,
                definition = { RequestContactMoneySendUseCase(get(), get(), get()) },
                kind = Kind.Factory
            )
        )
        // Without this indexing, requests for RequestContactMoneySendUseCase would find no
        // definition.
        paymentKoinModule.indexPrimaryType(requestContactMoneySendFactory)
        // The pair is built and dropped; the mapping is already in place.
        KoinDefinition(paymentKoinModule, requestContactMoneySendFactory)

        // ContactSyncUseCase2 needs four dependencies, resolved on each lookup.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactSyncUseCase2::class,
                    definition = { ContactSyncUseCase2(get(), get(), get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ContactTransactionUseCase is a one-dependency factory.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactTransactionUseCase::class,
                    definition = { ContactTransactionUseCase(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ContactMoneyRequestRecorder resolves two dependencies whenever it is built.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactMoneyRequestRecorder::class,
                    definition = { ContactMoneyRequestRecorder(get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // SendContactMoneyRequestUseCase takes three dependencies per instance.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SendContactMoneyRequestUseCase::class,
                    definition = { SendContactMoneyRequestUseCase(get(), get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // ContactVerificationUseCase has nine dependencies, the most in this function after
        // CardSettingsInteractor. One injection runs nine resolutions, and any failure among them
        // stops its construction.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ContactVerificationUseCase::class,
                    definition = { ContactVerificationUseCase(get(), get(), get(), get(), get(), get(), get(), get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // CardActivationRequestUseCase, CardActivationStatusUseCase and CardActivationDataUseCase
        // each take one dependency and are separate factory keys.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CardActivationRequestUseCase::class,
                    definition = { CardActivationRequestUseCase(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // CardActivationStatusUseCase is built anew for each request, so status held in the object
        // itself is not shared between consumers.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CardActivationStatusUseCase::class,
                    definition = { CardActivationStatusUseCase(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // CardActivationDataUseCase is a one-dependency factory.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CardActivationDataUseCase::class,
                    definition = { CardActivationDataUseCase(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // CompleteCardActivationUseCase resolves two dependencies per lookup.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CompleteCardActivationUseCase::class,
                    definition = { CompleteCardActivationUseCase(get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // TransactionTemplateUseCase is hand-wired as a factory with one dependency.
        val transactionTemplateFactory = FactoryInstanceFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = TransactionTemplateUseCase::class,
                definition = { TransactionTemplateUseCase(get()) },
                kind = Kind.Factory
            )
        )
        // This indexing is what registers TransactionTemplateUseCase in the module.
        paymentKoinModule.indexPrimaryType(transactionTemplateFactory)
        // Discarded pair; it has no effect on the module.
        KoinDefinition(paymentKoinModule, transactionTemplateFactory)

        // TemplateListUseCase takes two dependencies and is rebuilt on each request.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = TemplateListUseCase::class,
                    definition = { TemplateListUseCase(get(), get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // AutoSuggestUseCase is a one-dependency factory, created fresh for every consumer.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = AutoSuggestUseCase::class,
                    definition = { AutoSuggestUseCase(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )

        // CardOrderWarningUseCase is the last registration: one dependency, new instance per
        // lookup. After this the module holds every mapping made by invoke.
        KoinDefinition(
            paymentKoinModule,
            MobileNumberVerificationHelpers.declareFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CardOrderWarningUseCase::class,
                    definition = { CardOrderWarningUseCase(get()) },
                    kind = Kind.Factory
                ),
                paymentKoinModule
            )
        )
    }
}
