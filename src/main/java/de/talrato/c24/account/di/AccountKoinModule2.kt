/*
 * Registers a long run of account-feature classes with a Koin Module, each as a factory in the
 * root scope with no qualifier and no extra bound types. For each entry, invoke takes the class as
 * the primary type and pairs it with a definition object in a BeanDefinition. It then gets an
 * instance factory for that definition in the module and wraps the module and factory in a
 * KoinDefinition. Nothing is built during registration: Koin calls a definition only when its type
 * is resolved. Two entries also run their KoinDefinition through withOptions. The file-level
 * Suppress lets this code use the lower-level Koin and Kotlin calls it needs to build definitions
 * by hand.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.account.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import org.koin.core.module.dsl.withOptions
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Koin module body that registers the account use cases as factories in the root scope.
 */
class AccountKoinModule2 : Lambda<Unit>(1), (Module) -> Unit {

	/**
	 * The class is a function object of arity one, so it can be passed wherever a (Module) -> Unit
	 * declaration is expected, and calling it runs this method. The types below can be resolved
	 * from the given module only after this has run. The blocks are independent: each one reads
	 * only its own locals plus the shared root qualifier, so a block can be added or removed
	 * without touching the others.
	 */
	override fun invoke(module: Module) {
		// Every BeanDefinition below uses this root scope qualifier, so the factories are found
		// from the root scope rather than from any narrower scope. Reading it once keeps all
		// entries on the same scope key.
		val rootQualifier = ScopeRegistry.rootScopeQualifier
		// The primary type is what a lookup must name. A request for exactly
		// PocketCreationRepository finds this entry. A request for one of its supertypes or
		// interfaces does not, because the secondary-type list stays empty.
		val pocketCreationRepositoryType = de.talrato.c24.account.pages.pockets.pocketCreation.PocketCreationRepository::class
		// PocketCreationViewModelFactory is referenced as an object, so one definition object
		// serves every resolution. Koin calls it with the resolving Scope and the caller's
		// parameters, and whatever it returns becomes the instance handed out.
		val pocketCreationRepositoryDefinition = PocketCreationViewModelFactory
		// Kind.Factory marks the entry as a factory: resolving the type twice, for example two get
		// calls for PocketCreationRepository, runs the definition twice and yields two separate
		// instances.
		val pocketCreationRepositoryKind = Kind.Factory
		// An empty list binds no extra types, so the entry is reachable only through its primary
		// type. An options block passed to withOptions, as used further down, is where bindings
		// could be added after declaration.
		val pocketCreationRepositorySecondaryTypes = emptyList<KClass<*>>()
		// The arguments are, in order: scope qualifier, primary type, qualifier, definition, kind
		// and secondary types. The null third argument leaves the entry unnamed, making it the
		// default binding for its type in the root scope.
		val pocketCreationRepositoryBean = BeanDefinition(rootQualifier, pocketCreationRepositoryType, null, pocketCreationRepositoryDefinition, pocketCreationRepositoryKind, pocketCreationRepositorySecondaryTypes)
		// The bean definition and the module are handed to
		// MobileNumberVerificationHelpers.declareFactory. Its result is the instance factory that
		// the next line pairs with the module.
		val pocketCreationRepositoryFactory = MobileNumberVerificationHelpers.declareFactory(pocketCreationRepositoryBean, module)
		// KoinDefinition only pairs the module with the factory. It is the value that withOptions
		// works on, as the CashbackOverviewUseCase and TypeSelectionCreationUseCase entries show.
		KoinDefinition(module, pocketCreationRepositoryFactory)
		// AccountSyncUseCase comes from the base banking package rather than the account packages,
		// yet it is registered here in the same root scope as the account types.
		val accountSyncType = de.talrato.c24.base.data.banking.bankAccount.useCases.AccountSyncUseCase::class
		// Resolving AccountSyncUseCase works like this: Koin builds a key from this class, the
		// null qualifier and the root scope, finds the factory declared two lines down, and calls
		// BankAccountUseCaseFactory once per request to produce a new instance.
		val accountSyncDefinition = BankAccountUseCaseFactory
		val accountSyncKind = Kind.Factory
		val accountSyncSecondaryTypes = emptyList<KClass<*>>()
		val accountSyncBean = BeanDefinition(rootQualifier, accountSyncType, null, accountSyncDefinition, accountSyncKind, accountSyncSecondaryTypes)
		val accountSyncFactory = MobileNumberVerificationHelpers.declareFactory(accountSyncBean, module)
		KoinDefinition(module, accountSyncFactory)
		// AccountClosureStatusUseCase and the survey use case below share a package but are
		// separate classes. Each has its own key and its own definition object, so resolving one
		// never returns the other.
		val closureStatusType = de.talrato.c24.account.pages.closure.useCases.AccountClosureStatusUseCase::class
		val closureStatusDefinition = AccountClosureStatusUseCaseDefinition
		val closureStatusKind = Kind.Factory
		val closureStatusSecondaryTypes = emptyList<KClass<*>>()
		val closureStatusBean = BeanDefinition(rootQualifier, closureStatusType, null, closureStatusDefinition, closureStatusKind, closureStatusSecondaryTypes)
		val closureStatusFactory = MobileNumberVerificationHelpers.declareFactory(closureStatusBean, module)
		KoinDefinition(module, closureStatusFactory)
		val closureSurveyType = de.talrato.c24.account.pages.closure.useCases.AccountClosureSurveyUseCase::class
		val closureSurveyDefinition = AccountClosureSurveyUseCaseDefinition
		val closureSurveyKind = Kind.Factory
		val closureSurveySecondaryTypes = emptyList<KClass<*>>()
		val closureSurveyBean = BeanDefinition(rootQualifier, closureSurveyType, null, closureSurveyDefinition, closureSurveyKind, closureSurveySecondaryTypes)
		val closureSurveyFactory = MobileNumberVerificationHelpers.declareFactory(closureSurveyBean, module)
		KoinDefinition(module, closureSurveyFactory)
		// HasAccountsForPayInUseCase, like AccountSyncUseCase and AccountStateResolver, belongs to
		// the base banking use-case package but gets its factory from this account module.
		val hasAccountsForPayInType = de.talrato.c24.base.data.banking.bankAccount.useCases.HasAccountsForPayInUseCase::class
		// primaryType is a KClass<*>, so the compiler does not check that the definition returns
		// an instance of HasAccountsForPayInUseCase. A mismatch between the two would show up only
		// when a caller resolves the type and uses the result as that class.
		val hasAccountsForPayInDefinition = BankAccountPocketsFactory
		val hasAccountsForPayInKind = Kind.Factory
		val hasAccountsForPayInSecondaryTypes = emptyList<KClass<*>>()
		val hasAccountsForPayInBean = BeanDefinition(rootQualifier, hasAccountsForPayInType, null, hasAccountsForPayInDefinition, hasAccountsForPayInKind, hasAccountsForPayInSecondaryTypes)
		val hasAccountsForPayInFactory = MobileNumberVerificationHelpers.declareFactory(hasAccountsForPayInBean, module)
		KoinDefinition(module, hasAccountsForPayInFactory)
		val accountStateResolverType = de.talrato.c24.base.data.banking.bankAccount.useCases.AccountStateResolver::class
		// BankAccountUseCaseFactory2 is a separate definition object from the
		// BankAccountUseCaseFactory used for AccountSyncUseCase. The two entries share nothing but
		// the root scope key.
		val accountStateResolverDefinition = BankAccountUseCaseFactory2
		val accountStateResolverKind = Kind.Factory
		val accountStateResolverSecondaryTypes = emptyList<KClass<*>>()
		val accountStateResolverBean = BeanDefinition(rootQualifier, accountStateResolverType, null, accountStateResolverDefinition, accountStateResolverKind, accountStateResolverSecondaryTypes)
		val accountStateResolverFactory = MobileNumberVerificationHelpers.declareFactory(accountStateResolverBean, module)
		KoinDefinition(module, accountStateResolverFactory)
		// The interest center entries that follow (overview, data, load, update, transactions and
		// interest center) are independent registrations. None of their definitions runs here, so
		// a dependency they need that the container cannot supply surfaces only when one of them
		// is resolved.
		val interestCenterOverviewType = de.talrato.c24.account.pages.interestCenter.main.useCase.InterestCenterOverviewUseCase::class
		val interestCenterOverviewDefinition = InterestCenterDataUseCaseFactory
		val interestCenterOverviewKind = Kind.Factory
		val interestCenterOverviewSecondaryTypes = emptyList<KClass<*>>()
		val interestCenterOverviewBean = BeanDefinition(rootQualifier, interestCenterOverviewType, null, interestCenterOverviewDefinition, interestCenterOverviewKind, interestCenterOverviewSecondaryTypes)
		val interestCenterOverviewFactory = MobileNumberVerificationHelpers.declareFactory(interestCenterOverviewBean, module)
		KoinDefinition(module, interestCenterOverviewFactory)
		val interestCenterDataType = de.talrato.c24.account.pages.interestCenter.main.useCase.InterestCenterDataUseCase::class
		val interestCenterDataDefinition = InterestCenterMainUseCaseFactory
		val interestCenterDataKind = Kind.Factory
		val interestCenterDataSecondaryTypes = emptyList<KClass<*>>()
		val interestCenterDataBean = BeanDefinition(rootQualifier, interestCenterDataType, null, interestCenterDataDefinition, interestCenterDataKind, interestCenterDataSecondaryTypes)
		val interestCenterDataFactory = MobileNumberVerificationHelpers.declareFactory(interestCenterDataBean, module)
		KoinDefinition(module, interestCenterDataFactory)
		// As a root-scope factory, each request for AccountQrCodeBottomSheetUseCase gets a new
		// instance. No instance is tied to the lifetime of the screen that asked for it.
		val qrCodeBottomSheetType = de.talrato.c24.account.pages.accountOverview.bottomsheet.data.useCases.AccountQrCodeBottomSheetUseCase::class
		val qrCodeBottomSheetDefinition = AccountOverviewBottomSheetUseCaseFactory
		val qrCodeBottomSheetKind = Kind.Factory
		val qrCodeBottomSheetSecondaryTypes = emptyList<KClass<*>>()
		val qrCodeBottomSheetBean = BeanDefinition(rootQualifier, qrCodeBottomSheetType, null, qrCodeBottomSheetDefinition, qrCodeBottomSheetKind, qrCodeBottomSheetSecondaryTypes)
		val qrCodeBottomSheetFactory = MobileNumberVerificationHelpers.declareFactory(qrCodeBottomSheetBean, module)
		KoinDefinition(module, qrCodeBottomSheetFactory)
		val cashbackPartnerRefreshType = de.talrato.c24.account.pages.cashback.partnerDetail.useCase.CashbackPartnerRefreshUseCase::class
		val cashbackPartnerRefreshDefinition = CashbackPartnerDetailUseCaseFactory
		val cashbackPartnerRefreshKind = Kind.Factory
		val cashbackPartnerRefreshSecondaryTypes = emptyList<KClass<*>>()
		val cashbackPartnerRefreshBean = BeanDefinition(rootQualifier, cashbackPartnerRefreshType, null, cashbackPartnerRefreshDefinition, cashbackPartnerRefreshKind, cashbackPartnerRefreshSecondaryTypes)
		// Unlike the neighbouring entries, this one builds its FactoryInstanceFactory directly
		// instead of calling declareFactory. That class creates a new instance on each get and
		// keeps none, which matches Kind.Factory.
		val cashbackPartnerRefreshFactory = FactoryInstanceFactory(cashbackPartnerRefreshBean)
		// indexPrimaryType stores the factory in the module's mappings under a key made from the
		// primary type, the null qualifier and the root scope qualifier. Without this call the
		// factory would exist, but no lookup for CashbackPartnerRefreshUseCase would reach it.
		module.indexPrimaryType(cashbackPartnerRefreshFactory)
		KoinDefinition(module, cashbackPartnerRefreshFactory)
		val loadInterestCenterType = de.talrato.c24.account.pages.interestCenter.month.useCase.LoadInterestCenterUseCase::class
		val loadInterestCenterDefinition = InterestCenterMonthUseCaseFactory
		val loadInterestCenterKind = Kind.Factory
		val loadInterestCenterSecondaryTypes = emptyList<KClass<*>>()
		val loadInterestCenterBean = BeanDefinition(rootQualifier, loadInterestCenterType, null, loadInterestCenterDefinition, loadInterestCenterKind, loadInterestCenterSecondaryTypes)
		val loadInterestCenterFactory = MobileNumberVerificationHelpers.declareFactory(loadInterestCenterBean, module)
		KoinDefinition(module, loadInterestCenterFactory)
		val updateInterestCenterType = de.talrato.c24.account.pages.interestCenter.month.useCase.UpdateInterestCenterUseCase::class
		// The definition here is whatever object the INSTANCE field of
		// InterestCenterMonthUseCaseFactory2 holds when invoke runs. That one object is shared by
		// every resolution of UpdateInterestCenterUseCase from this registration.
		val updateInterestCenterDefinition = InterestCenterMonthUseCaseFactory2.INSTANCE
		val updateInterestCenterKind = Kind.Factory
		val updateInterestCenterSecondaryTypes = emptyList<KClass<*>>()
		val updateInterestCenterBean = BeanDefinition(rootQualifier, updateInterestCenterType, null, updateInterestCenterDefinition, updateInterestCenterKind, updateInterestCenterSecondaryTypes)
		val updateInterestCenterFactory = MobileNumberVerificationHelpers.declareFactory(updateInterestCenterBean, module)
		KoinDefinition(module, updateInterestCenterFactory)
		val transactionsType = de.talrato.c24.account.pages.interestCenter.accountTransaction.useCase.TransactionsUseCase::class
		// TransactionsUseCase also takes its definition from an INSTANCE field, so it likewise
		// reuses one definition object rather than creating a new one per registration.
		val transactionsDefinition = InterestCenterTransactionUseCaseFactory.INSTANCE
		val transactionsKind = Kind.Factory
		val transactionsSecondaryTypes = emptyList<KClass<*>>()
		val transactionsBean = BeanDefinition(rootQualifier, transactionsType, null, transactionsDefinition, transactionsKind, transactionsSecondaryTypes)
		val transactionsFactory = MobileNumberVerificationHelpers.declareFactory(transactionsBean, module)
		KoinDefinition(module, transactionsFactory)
		val interestCenterType = de.talrato.c24.account.pages.interestCenter.accountTransaction.useCase.InterestCenterUseCase::class
		val interestCenterDefinition = AccountTransactionUseCaseFactory
		val interestCenterKind = Kind.Factory
		val interestCenterSecondaryTypes = emptyList<KClass<*>>()
		val interestCenterBean = BeanDefinition(rootQualifier, interestCenterType, null, interestCenterDefinition, interestCenterKind, interestCenterSecondaryTypes)
		val interestCenterFactory = MobileNumberVerificationHelpers.declareFactory(interestCenterBean, module)
		KoinDefinition(module, interestCenterFactory)
		// OverdraftRepositoryHolder and OverdraftRepositoryHolderB are distinct classes with
		// distinct definitions. With no secondary types on either, a lookup for one never falls
		// back to the other.
		val overdraftHolderType = de.talrato.c24.account.data.overdraft.useCase.OverdraftRepositoryHolder::class
		val overdraftHolderDefinition = OverdraftUseCaseFactory
		val overdraftHolderKind = Kind.Factory
		val overdraftHolderSecondaryTypes = emptyList<KClass<*>>()
		val overdraftHolderBean = BeanDefinition(rootQualifier, overdraftHolderType, null, overdraftHolderDefinition, overdraftHolderKind, overdraftHolderSecondaryTypes)
		val overdraftHolderFactory = MobileNumberVerificationHelpers.declareFactory(overdraftHolderBean, module)
		KoinDefinition(module, overdraftHolderFactory)
		val overdraftHolderBType = de.talrato.c24.account.data.overdraft.useCase.OverdraftRepositoryHolderB::class
		val overdraftHolderBDefinition = OverdraftUseCaseFactory2
		val overdraftHolderBKind = Kind.Factory
		val overdraftHolderBSecondaryTypes = emptyList<KClass<*>>()
		val overdraftHolderBBean = BeanDefinition(rootQualifier, overdraftHolderBType, null, overdraftHolderBDefinition, overdraftHolderBKind, overdraftHolderBSecondaryTypes)
		val overdraftHolderBFactory = MobileNumberVerificationHelpers.declareFactory(overdraftHolderBBean, module)
		KoinDefinition(module, overdraftHolderBFactory)
		// This SavingsRuleRepositoryHolder lives in savingsRules.overview.useCases. The one
		// registered further down with the same simple name lives in savingsRules.useCases. Keys
		// use the full class, so they are separate entries, and the import at each call site
		// decides which one is resolved.
		val overviewRuleRepositoryHolderType = de.talrato.c24.account.pages.savingsRules.overview.useCases.SavingsRuleRepositoryHolder::class
		val overviewRuleRepositoryHolderDefinition = SavingsRulesOverviewUseCaseFactory
		val overviewRuleRepositoryHolderKind = Kind.Factory
		val overviewRuleRepositoryHolderSecondaryTypes = emptyList<KClass<*>>()
		val overviewRuleRepositoryHolderBean = BeanDefinition(rootQualifier, overviewRuleRepositoryHolderType, null, overviewRuleRepositoryHolderDefinition, overviewRuleRepositoryHolderKind, overviewRuleRepositoryHolderSecondaryTypes)
		val overviewRuleRepositoryHolderFactory = MobileNumberVerificationHelpers.declareFactory(overviewRuleRepositoryHolderBean, module)
		KoinDefinition(module, overviewRuleRepositoryHolderFactory)
		val savingsRuleRefreshType = de.talrato.c24.account.pages.savingsRules.overview.useCases.SavingsRuleRefreshUseCase::class
		// SavingsRuleOverviewUseCaseFactory is a different definition object from the
		// SavingsRulesOverviewUseCaseFactory two entries up. Because primaryType is not checked
		// against the definition, the compiler would accept either one in either place.
		val savingsRuleRefreshDefinition = SavingsRuleOverviewUseCaseFactory
		val savingsRuleRefreshKind = Kind.Factory
		val savingsRuleRefreshSecondaryTypes = emptyList<KClass<*>>()
		val savingsRuleRefreshBean = BeanDefinition(rootQualifier, savingsRuleRefreshType, null, savingsRuleRefreshDefinition, savingsRuleRefreshKind, savingsRuleRefreshSecondaryTypes)
		val savingsRuleRefreshFactory = MobileNumberVerificationHelpers.declareFactory(savingsRuleRefreshBean, module)
		KoinDefinition(module, savingsRuleRefreshFactory)
		val savingsRuleUseCaseHolderType = de.talrato.c24.account.pages.savingsRules.overview.useCases.SavingsRuleUseCaseHolder::class
		// The trailing parentheses create a new definition object each time invoke runs, unlike
		// the bare object references above. Within one registration, every resolution of
		// SavingsRuleUseCaseHolder reuses that same object.
		val savingsRuleUseCaseHolderDefinition = SavingsRuleOverviewUseCaseFactory2()
		val savingsRuleUseCaseHolderKind = Kind.Factory
		val savingsRuleUseCaseHolderSecondaryTypes = emptyList<KClass<*>>()
		val savingsRuleUseCaseHolderBean = BeanDefinition(rootQualifier, savingsRuleUseCaseHolderType, null, savingsRuleUseCaseHolderDefinition, savingsRuleUseCaseHolderKind, savingsRuleUseCaseHolderSecondaryTypes)
		val savingsRuleUseCaseHolderFactory = MobileNumberVerificationHelpers.declareFactory(savingsRuleUseCaseHolderBean, module)
		KoinDefinition(module, savingsRuleUseCaseHolderFactory)
		val roundingUpSourceType = de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source.useCase.RoundingUpSourceUseCase::class
		val roundingUpSourceDefinition = RoundingUpSourceUseCaseFactory
		val roundingUpSourceKind = Kind.Factory
		val roundingUpSourceSecondaryTypes = emptyList<KClass<*>>()
		val roundingUpSourceBean = BeanDefinition(rootQualifier, roundingUpSourceType, null, roundingUpSourceDefinition, roundingUpSourceKind, roundingUpSourceSecondaryTypes)
		// This is the second entry that creates its FactoryInstanceFactory itself. The next line's
		// indexPrimaryType call is what makes RoundingUpSourceUseCase resolvable.
		val roundingUpSourceFactory = FactoryInstanceFactory(roundingUpSourceBean)
		module.indexPrimaryType(roundingUpSourceFactory)
		KoinDefinition(module, roundingUpSourceFactory)
		val createRoundingUpRuleType = de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation.useCase.CreateRoundingUpRuleUseCase::class
		// RoundingUpConfirmationUseCaseDefinition is constructed here rather than referenced, so
		// its constructor runs during invoke, while building the instance is still deferred to
		// resolution time.
		val createRoundingUpRuleDefinition = RoundingUpConfirmationUseCaseDefinition()
		val createRoundingUpRuleKind = Kind.Factory
		val createRoundingUpRuleSecondaryTypes = emptyList<KClass<*>>()
		val createRoundingUpRuleBean = BeanDefinition(rootQualifier, createRoundingUpRuleType, null, createRoundingUpRuleDefinition, createRoundingUpRuleKind, createRoundingUpRuleSecondaryTypes)
		val createRoundingUpRuleFactory = MobileNumberVerificationHelpers.declareFactory(createRoundingUpRuleBean, module)
		KoinDefinition(module, createRoundingUpRuleFactory)
		// The savings-rule creation, target and detail entries from here to the card colour
		// entries are all root-scope factories. A flow that resolves CreateSalarySplitRuleUseCase
		// twice works on two separate objects, so any state it keeps is not shared between those
		// resolutions.
		val createSalarySplitRuleType = de.talrato.c24.account.pages.savingsRules.salarySplit.creation.useCase.CreateSalarySplitRuleUseCase::class
		val createSalarySplitRuleDefinition = SalarySplitCreationUseCaseFactory()
		val createSalarySplitRuleKind = Kind.Factory
		val createSalarySplitRuleSecondaryTypes = emptyList<KClass<*>>()
		val createSalarySplitRuleBean = BeanDefinition(rootQualifier, createSalarySplitRuleType, null, createSalarySplitRuleDefinition, createSalarySplitRuleKind, createSalarySplitRuleSecondaryTypes)
		val createSalarySplitRuleFactory = MobileNumberVerificationHelpers.declareFactory(createSalarySplitRuleBean, module)
		KoinDefinition(module, createSalarySplitRuleFactory)
		val surplusAccountsType = de.talrato.c24.account.pages.savingsRules.surplus.generic.useCase.SurplusAccountsUseCase::class
		val surplusAccountsDefinition = SurplusGenericUseCaseFactory()
		val surplusAccountsKind = Kind.Factory
		val surplusAccountsSecondaryTypes = emptyList<KClass<*>>()
		val surplusAccountsBean = BeanDefinition(rootQualifier, surplusAccountsType, null, surplusAccountsDefinition, surplusAccountsKind, surplusAccountsSecondaryTypes)
		val surplusAccountsFactory = MobileNumberVerificationHelpers.declareFactory(surplusAccountsBean, module)
		KoinDefinition(module, surplusAccountsFactory)
		val surplusStateType = de.talrato.c24.account.pages.savingsRules.surplus.generic.useCase.SurplusStateUseCase::class
		val surplusStateDefinition = SavingsRuleSurplusUseCaseFactory()
		val surplusStateKind = Kind.Factory
		val surplusStateSecondaryTypes = emptyList<KClass<*>>()
		val surplusStateBean = BeanDefinition(rootQualifier, surplusStateType, null, surplusStateDefinition, surplusStateKind, surplusStateSecondaryTypes)
		val surplusStateFactory = MobileNumberVerificationHelpers.declareFactory(surplusStateBean, module)
		KoinDefinition(module, surplusStateFactory)
		val roundingUpAccountsType = de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.useCase.RoundingUpAccountsUseCase::class
		val roundingUpAccountsDefinition = RoundingUpTargetUseCaseFactory()
		val roundingUpAccountsKind = Kind.Factory
		val roundingUpAccountsSecondaryTypes = emptyList<KClass<*>>()
		val roundingUpAccountsBean = BeanDefinition(rootQualifier, roundingUpAccountsType, null, roundingUpAccountsDefinition, roundingUpAccountsKind, roundingUpAccountsSecondaryTypes)
		val roundingUpAccountsFactory = MobileNumberVerificationHelpers.declareFactory(roundingUpAccountsBean, module)
		KoinDefinition(module, roundingUpAccountsFactory)
		val salarySplitRuleResolverType = de.talrato.c24.account.pages.savingsRules.salarySplit.generic.target.useCase.SalarySplitRuleResolver::class
		// SalarySplitRuleResolver and SalarySplitTargetUseCase share a package but get different
		// definition objects, SalarySplitTargetUseCaseFactory2 and
		// SalarySplitTargetUseCaseFactory. Swapping them would still compile, since the primary
		// type is not checked against the definition.
		val salarySplitRuleResolverDefinition = SalarySplitTargetUseCaseFactory2()
		val salarySplitRuleResolverKind = Kind.Factory
		val salarySplitRuleResolverSecondaryTypes = emptyList<KClass<*>>()
		val salarySplitRuleResolverBean = BeanDefinition(rootQualifier, salarySplitRuleResolverType, null, salarySplitRuleResolverDefinition, salarySplitRuleResolverKind, salarySplitRuleResolverSecondaryTypes)
		val salarySplitRuleResolverFactory = MobileNumberVerificationHelpers.declareFactory(salarySplitRuleResolverBean, module)
		KoinDefinition(module, salarySplitRuleResolverFactory)
		val salarySplitTargetType = de.talrato.c24.account.pages.savingsRules.salarySplit.generic.target.useCase.SalarySplitTargetUseCase::class
		val salarySplitTargetDefinition = SalarySplitTargetUseCaseFactory()
		val salarySplitTargetKind = Kind.Factory
		val salarySplitTargetSecondaryTypes = emptyList<KClass<*>>()
		val salarySplitTargetBean = BeanDefinition(rootQualifier, salarySplitTargetType, null, salarySplitTargetDefinition, salarySplitTargetKind, salarySplitTargetSecondaryTypes)
		val salarySplitTargetFactory = MobileNumberVerificationHelpers.declareFactory(salarySplitTargetBean, module)
		KoinDefinition(module, salarySplitTargetFactory)
		// Getting and saving the card colour are separate factories, and neither instance is
		// shared. If both must see the same stored colour, it has to come from something each of
		// them resolves in turn.
		val getCardColorType = de.talrato.c24.account.pages.accountPlanChange.card.useCase.GetCardColorForAccountPlanChangeUseCase::class
		val getCardColorDefinition = CardUseCaseFactory()
		val getCardColorKind = Kind.Factory
		val getCardColorSecondaryTypes = emptyList<KClass<*>>()
		val getCardColorBean = BeanDefinition(rootQualifier, getCardColorType, null, getCardColorDefinition, getCardColorKind, getCardColorSecondaryTypes)
		val getCardColorFactory = MobileNumberVerificationHelpers.declareFactory(getCardColorBean, module)
		KoinDefinition(module, getCardColorFactory)
		val saveCardColorType = de.talrato.c24.account.pages.accountPlanChange.card.useCase.SaveCardColorForAccountPlanChangeUseCase::class
		val saveCardColorDefinition = AccountPlanChangeCardUseCaseFactory()
		val saveCardColorKind = Kind.Factory
		val saveCardColorSecondaryTypes = emptyList<KClass<*>>()
		val saveCardColorBean = BeanDefinition(rootQualifier, saveCardColorType, null, saveCardColorDefinition, saveCardColorKind, saveCardColorSecondaryTypes)
		val saveCardColorFactory = MobileNumberVerificationHelpers.declareFactory(saveCardColorBean, module)
		KoinDefinition(module, saveCardColorFactory)
		// This SavingsRuleRepositoryUseCase sits in roundingUp.edit.detail.useCase. Another class
		// with the same simple name is registered later from savingsRules.useCases; the two full
		// names give two independent keys.
		val roundingUpDetailRepositoryType = de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.useCase.SavingsRuleRepositoryUseCase::class
		val roundingUpDetailRepositoryDefinition = RoundingUpDetailUseCaseFactory()
		val roundingUpDetailRepositoryKind = Kind.Factory
		val roundingUpDetailRepositorySecondaryTypes = emptyList<KClass<*>>()
		val roundingUpDetailRepositoryBean = BeanDefinition(rootQualifier, roundingUpDetailRepositoryType, null, roundingUpDetailRepositoryDefinition, roundingUpDetailRepositoryKind, roundingUpDetailRepositorySecondaryTypes)
		// This is the third directly built FactoryInstanceFactory. It goes through the same two
		// steps as the others: create the factory from the bean definition, then index it by
		// primary type.
		val roundingUpDetailRepositoryFactory = FactoryInstanceFactory(roundingUpDetailRepositoryBean)
		module.indexPrimaryType(roundingUpDetailRepositoryFactory)
		KoinDefinition(module, roundingUpDetailRepositoryFactory)
		val roundingUpDetailRuleType = de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.useCase.SavingsRuleUseCase::class
		val roundingUpDetailRuleDefinition = RoundingUpDetailUseCaseDefinition()
		val roundingUpDetailRuleKind = Kind.Factory
		val roundingUpDetailRuleSecondaryTypes = emptyList<KClass<*>>()
		val roundingUpDetailRuleBean = BeanDefinition(rootQualifier, roundingUpDetailRuleType, null, roundingUpDetailRuleDefinition, roundingUpDetailRuleKind, roundingUpDetailRuleSecondaryTypes)
		val roundingUpDetailRuleFactory = MobileNumberVerificationHelpers.declareFactory(roundingUpDetailRuleBean, module)
		KoinDefinition(module, roundingUpDetailRuleFactory)
		// Creating, showing and deleting surplus rules are three separate keys with three separate
		// definition objects, so any of them can be changed without touching the other two.
		val createSurplusRuleType = de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.useCase.CreateSurplusRuleUseCase::class
		val createSurplusRuleDefinition = SurplusConfirmationUseCaseDefinition()
		val createSurplusRuleKind = Kind.Factory
		val createSurplusRuleSecondaryTypes = emptyList<KClass<*>>()
		val createSurplusRuleBean = BeanDefinition(rootQualifier, createSurplusRuleType, null, createSurplusRuleDefinition, createSurplusRuleKind, createSurplusRuleSecondaryTypes)
		val createSurplusRuleFactory = MobileNumberVerificationHelpers.declareFactory(createSurplusRuleBean, module)
		KoinDefinition(module, createSurplusRuleFactory)
		val surplusRuleType = de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.useCase.SurplusRuleUseCase::class
		val surplusRuleDefinition = SurplusEditDetailUseCaseDefinition()
		val surplusRuleKind = Kind.Factory
		val surplusRuleSecondaryTypes = emptyList<KClass<*>>()
		val surplusRuleBean = BeanDefinition(rootQualifier, surplusRuleType, null, surplusRuleDefinition, surplusRuleKind, surplusRuleSecondaryTypes)
		val surplusRuleFactory = MobileNumberVerificationHelpers.declareFactory(surplusRuleBean, module)
		KoinDefinition(module, surplusRuleFactory)
		val deleteSurplusRuleType = de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.useCase.DeleteSurplusRuleUseCase::class
		val deleteSurplusRuleDefinition = SurplusEditDetailUseCaseFactory()
		val deleteSurplusRuleKind = Kind.Factory
		val deleteSurplusRuleSecondaryTypes = emptyList<KClass<*>>()
		val deleteSurplusRuleBean = BeanDefinition(rootQualifier, deleteSurplusRuleType, null, deleteSurplusRuleDefinition, deleteSurplusRuleKind, deleteSurplusRuleSecondaryTypes)
		val deleteSurplusRuleFactory = MobileNumberVerificationHelpers.declareFactory(deleteSurplusRuleBean, module)
		KoinDefinition(module, deleteSurplusRuleFactory)
		// InterestCampaignChecker is in the same pocketCreation package as the
		// PocketCreationRepository registered first in this method, but it has its own definition
		// object, PocketCreationFactory2.
		val interestCampaignCheckerType = de.talrato.c24.account.pages.pockets.pocketCreation.InterestCampaignChecker::class
		val interestCampaignCheckerDefinition = PocketCreationFactory2
		val interestCampaignCheckerKind = Kind.Factory
		val interestCampaignCheckerSecondaryTypes = emptyList<KClass<*>>()
		val interestCampaignCheckerBean = BeanDefinition(rootQualifier, interestCampaignCheckerType, null, interestCampaignCheckerDefinition, interestCampaignCheckerKind, interestCampaignCheckerSecondaryTypes)
		val interestCampaignCheckerFactory = MobileNumberVerificationHelpers.declareFactory(interestCampaignCheckerBean, module)
		KoinDefinition(module, interestCampaignCheckerFactory)
		val cashbackOverviewType = de.talrato.c24.account.pages.cashback.overview.useCase.CashbackOverviewUseCase::class
		val cashbackOverviewDefinition = CashbackOverviewUseCaseFactory()
		val cashbackOverviewKind = Kind.Factory
		val cashbackOverviewSecondaryTypes = emptyList<KClass<*>>()
		val cashbackOverviewBean = BeanDefinition(rootQualifier, cashbackOverviewType, null, cashbackOverviewDefinition, cashbackOverviewKind, cashbackOverviewSecondaryTypes)
		val cashbackOverviewFactory = MobileNumberVerificationHelpers.declareFactory(cashbackOverviewBean, module)
		// Keeping this KoinDefinition gives the options step both the module it may index into and
		// the factory whose BeanDefinition it changes.
		val cashbackOverviewKoinDefinition = KoinDefinition(module, cashbackOverviewFactory)
		// Here, unlike most entries, the KoinDefinition is kept. It is passed to withOptions together with
		// FactoryOfUseCaseBinding.INSTANCE. The BeanDefinition itself still has an empty
		// secondary-type list, as everywhere else.
		cashbackOverviewKoinDefinition.withOptions(FactoryOfUseCaseBinding)
		val cashbackOverviewFlowType = de.talrato.c24.account.pages.cashback.overview.useCase.CashbackOverviewFlow::class
		// CashbackOverviewFlow uses the object CashbackOverviewUseCaseFactory2, while
		// CashbackOverviewUseCase above uses a freshly constructed CashbackOverviewUseCaseFactory.
		// Only the latter gets options applied.
		val cashbackOverviewFlowDefinition = CashbackOverviewUseCaseFactory2
		val cashbackOverviewFlowKind = Kind.Factory
		val cashbackOverviewFlowSecondaryTypes = emptyList<KClass<*>>()
		val cashbackOverviewFlowBean = BeanDefinition(rootQualifier, cashbackOverviewFlowType, null, cashbackOverviewFlowDefinition, cashbackOverviewFlowKind, cashbackOverviewFlowSecondaryTypes)
		val cashbackOverviewFlowFactory = MobileNumberVerificationHelpers.declareFactory(cashbackOverviewFlowBean, module)
		KoinDefinition(module, cashbackOverviewFlowFactory)
		// CashbackRepositoryUseCaseOne and Two are registered here, and Three and Four near the
		// end of the method. They are four different classes in the same package, each with its
		// own key.
		val cashbackRepositoryOneType = de.talrato.c24.account.data.cashback.useCases.CashbackRepositoryUseCaseOne::class
		val cashbackRepositoryOneDefinition = CashbackCalculationUseCaseFactory()
		val cashbackRepositoryOneKind = Kind.Factory
		val cashbackRepositoryOneSecondaryTypes = emptyList<KClass<*>>()
		val cashbackRepositoryOneBean = BeanDefinition(rootQualifier, cashbackRepositoryOneType, null, cashbackRepositoryOneDefinition, cashbackRepositoryOneKind, cashbackRepositoryOneSecondaryTypes)
		val cashbackRepositoryOneFactory = MobileNumberVerificationHelpers.declareFactory(cashbackRepositoryOneBean, module)
		KoinDefinition(module, cashbackRepositoryOneFactory)
		val cashbackRepositoryTwoType = de.talrato.c24.account.data.cashback.useCases.CashbackRepositoryUseCaseTwo::class
		val cashbackRepositoryTwoDefinition = CashbackPayoutUseCaseFactory()
		val cashbackRepositoryTwoKind = Kind.Factory
		val cashbackRepositoryTwoSecondaryTypes = emptyList<KClass<*>>()
		val cashbackRepositoryTwoBean = BeanDefinition(rootQualifier, cashbackRepositoryTwoType, null, cashbackRepositoryTwoDefinition, cashbackRepositoryTwoKind, cashbackRepositoryTwoSecondaryTypes)
		val cashbackRepositoryTwoFactory = MobileNumberVerificationHelpers.declareFactory(cashbackRepositoryTwoBean, module)
		KoinDefinition(module, cashbackRepositoryTwoFactory)
		val planChangeStatusType = de.talrato.c24.account.pages.accountPlanChange.plans.useCase.PlanChangeStatusUseCase::class
		val planChangeStatusDefinition = AccountPlanUseCaseFactory
		val planChangeStatusKind = Kind.Factory
		val planChangeStatusSecondaryTypes = emptyList<KClass<*>>()
		val planChangeStatusBean = BeanDefinition(rootQualifier, planChangeStatusType, null, planChangeStatusDefinition, planChangeStatusKind, planChangeStatusSecondaryTypes)
		// PlanChangeStatusUseCase is another entry that builds and indexes its factory directly.
		// The other plan-change use cases around it go through declareFactory.
		val planChangeStatusFactory = FactoryInstanceFactory(planChangeStatusBean)
		module.indexPrimaryType(planChangeStatusFactory)
		KoinDefinition(module, planChangeStatusFactory)
		val submitPlanChangeType = de.talrato.c24.account.pages.accountPlanChange.plans.useCase.SubmitPlanChangeUseCase::class
		val submitPlanChangeDefinition = AccountPlanChangeUseCaseFactory2
		val submitPlanChangeKind = Kind.Factory
		val submitPlanChangeSecondaryTypes = emptyList<KClass<*>>()
		val submitPlanChangeBean = BeanDefinition(rootQualifier, submitPlanChangeType, null, submitPlanChangeDefinition, submitPlanChangeKind, submitPlanChangeSecondaryTypes)
		val submitPlanChangeFactory = MobileNumberVerificationHelpers.declareFactory(submitPlanChangeBean, module)
		KoinDefinition(module, submitPlanChangeFactory)
		// The plan-change use cases in this group (status, submit, find, history, cancel, plan and
		// change) each resolve independently. A screen that needs several of them gets one new
		// instance of each per request.
		val findAccountPlanType = de.talrato.c24.account.pages.accountPlanChange.plans.useCase.FindAccountPlanUseCase::class
		val findAccountPlanDefinition = AccountPlanChangePlansUseCaseFactory()
		val findAccountPlanKind = Kind.Factory
		val findAccountPlanSecondaryTypes = emptyList<KClass<*>>()
		val findAccountPlanBean = BeanDefinition(rootQualifier, findAccountPlanType, null, findAccountPlanDefinition, findAccountPlanKind, findAccountPlanSecondaryTypes)
		val findAccountPlanFactory = MobileNumberVerificationHelpers.declareFactory(findAccountPlanBean, module)
		KoinDefinition(module, findAccountPlanFactory)
		val planChangeHistoryType = de.talrato.c24.account.pages.accountPlanChange.plans.useCase.PlanChangeHistoryUseCase::class
		val planChangeHistoryDefinition = PlanChangeHistoryUseCaseFactory()
		val planChangeHistoryKind = Kind.Factory
		val planChangeHistorySecondaryTypes = emptyList<KClass<*>>()
		val planChangeHistoryBean = BeanDefinition(rootQualifier, planChangeHistoryType, null, planChangeHistoryDefinition, planChangeHistoryKind, planChangeHistorySecondaryTypes)
		val planChangeHistoryFactory = MobileNumberVerificationHelpers.declareFactory(planChangeHistoryBean, module)
		KoinDefinition(module, planChangeHistoryFactory)
		val cancelPlanChangeType = de.talrato.c24.account.pages.accountPlanChange.plans.useCase.CancelPlanChangeUseCase::class
		val cancelPlanChangeDefinition = AccountPlanChangeRepositoryUseCaseFactory
		val cancelPlanChangeKind = Kind.Factory
		val cancelPlanChangeSecondaryTypes = emptyList<KClass<*>>()
		val cancelPlanChangeBean = BeanDefinition(rootQualifier, cancelPlanChangeType, null, cancelPlanChangeDefinition, cancelPlanChangeKind, cancelPlanChangeSecondaryTypes)
		val cancelPlanChangeFactory = MobileNumberVerificationHelpers.declareFactory(cancelPlanChangeBean, module)
		KoinDefinition(module, cancelPlanChangeFactory)
		val accountPlanType = de.talrato.c24.account.pages.accountPlanChange.plans.useCase.AccountPlanUseCase::class
		val accountPlanDefinition = AccountPlanChangeDataUseCaseFactory
		val accountPlanKind = Kind.Factory
		val accountPlanSecondaryTypes = emptyList<KClass<*>>()
		val accountPlanBean = BeanDefinition(rootQualifier, accountPlanType, null, accountPlanDefinition, accountPlanKind, accountPlanSecondaryTypes)
		val accountPlanFactory = MobileNumberVerificationHelpers.declareFactory(accountPlanBean, module)
		KoinDefinition(module, accountPlanFactory)
		val planChangeType = de.talrato.c24.account.pages.accountPlanChange.plans.useCase.PlanChangeUseCase::class
		val planChangeDefinition = AccountPlanChangePlansUseCaseFactory2
		val planChangeKind = Kind.Factory
		val planChangeSecondaryTypes = emptyList<KClass<*>>()
		val planChangeBean = BeanDefinition(rootQualifier, planChangeType, null, planChangeDefinition, planChangeKind, planChangeSecondaryTypes)
		val planChangeFactory = MobileNumberVerificationHelpers.declareFactory(planChangeBean, module)
		KoinDefinition(module, planChangeFactory)
		val cashbackPartnerRefreshAgainType = de.talrato.c24.account.pages.cashback.partnerDetail.useCase.CashbackPartnerRefreshUseCase::class
		val cashbackPartnerRefreshAgainDefinition = CashbackPartnerDetailUseCaseFactory2
		val cashbackPartnerRefreshAgainKind = Kind.Factory
		val cashbackPartnerRefreshAgainSecondaryTypes = emptyList<KClass<*>>()
		val cashbackPartnerRefreshAgainBean = BeanDefinition(rootQualifier, cashbackPartnerRefreshAgainType, null, cashbackPartnerRefreshAgainDefinition, cashbackPartnerRefreshAgainKind, cashbackPartnerRefreshAgainSecondaryTypes)
		val cashbackPartnerRefreshAgainFactory = MobileNumberVerificationHelpers.declareFactory(cashbackPartnerRefreshAgainBean, module)
		KoinDefinition(module, cashbackPartnerRefreshAgainFactory)
		// CashbackPartnerFlowUseCase and CashbackPartnersUseCase below share a package and a
		// naming prefix, but a lookup must name the exact class. Each maps only to its own
		// definition.
		val cashbackPartnerFlowType = de.talrato.c24.account.pages.cashback.partnerDetail.useCase.CashbackPartnerFlowUseCase::class
		val cashbackPartnerFlowDefinition = PartnerDetailUseCaseFactory()
		val cashbackPartnerFlowKind = Kind.Factory
		val cashbackPartnerFlowSecondaryTypes = emptyList<KClass<*>>()
		val cashbackPartnerFlowBean = BeanDefinition(rootQualifier, cashbackPartnerFlowType, null, cashbackPartnerFlowDefinition, cashbackPartnerFlowKind, cashbackPartnerFlowSecondaryTypes)
		val cashbackPartnerFlowFactory = MobileNumberVerificationHelpers.declareFactory(cashbackPartnerFlowBean, module)
		KoinDefinition(module, cashbackPartnerFlowFactory)
		val cashbackPartnerDetailType = de.talrato.c24.account.pages.cashback.partnerDetail.useCase.CashbackPartnersUseCase::class
		val cashbackPartnerDetailDefinition = CashbackPartnerDetailUseCaseFactory3()
		val cashbackPartnerDetailKind = Kind.Factory
		val cashbackPartnerDetailSecondaryTypes = emptyList<KClass<*>>()
		val cashbackPartnerDetailBean = BeanDefinition(rootQualifier, cashbackPartnerDetailType, null, cashbackPartnerDetailDefinition, cashbackPartnerDetailKind, cashbackPartnerDetailSecondaryTypes)
		val cashbackPartnerDetailFactory = MobileNumberVerificationHelpers.declareFactory(cashbackPartnerDetailBean, module)
		KoinDefinition(module, cashbackPartnerDetailFactory)
		val upgradeSuccessType = de.talrato.c24.account.pages.accountPlanChange.success.upgrade.useCase.UpgradeSuccessUseCase::class
		val upgradeSuccessDefinition = AccountPlanChangeUpgradeUseCaseFactory()
		val upgradeSuccessKind = Kind.Factory
		val upgradeSuccessSecondaryTypes = emptyList<KClass<*>>()
		val upgradeSuccessBean = BeanDefinition(rootQualifier, upgradeSuccessType, null, upgradeSuccessDefinition, upgradeSuccessKind, upgradeSuccessSecondaryTypes)
		// UpgradeSuccessUseCase is the fifth entry with a directly built factory. It is indexed by
		// its primary type on the next line so that lookups can reach it.
		val upgradeSuccessFactory = FactoryInstanceFactory(upgradeSuccessBean)
		module.indexPrimaryType(upgradeSuccessFactory)
		KoinDefinition(module, upgradeSuccessFactory)
		// PocketDetailUseCase and PocketsUseCase are separate keys backed by PocketsUseCaseFactory
		// and PocketUseCaseFactory respectively. The two factory names differ by a single letter,
		// and the compiler accepts either for either entry.
		val pocketDetailType = de.talrato.c24.account.pages.pockets.useCase.PocketDetailUseCase::class
		val pocketDetailDefinition = PocketsUseCaseFactory()
		val pocketDetailKind = Kind.Factory
		val pocketDetailSecondaryTypes = emptyList<KClass<*>>()
		val pocketDetailBean = BeanDefinition(rootQualifier, pocketDetailType, null, pocketDetailDefinition, pocketDetailKind, pocketDetailSecondaryTypes)
		val pocketDetailFactory = MobileNumberVerificationHelpers.declareFactory(pocketDetailBean, module)
		KoinDefinition(module, pocketDetailFactory)
		val pocketsType = de.talrato.c24.account.pages.pockets.useCase.PocketsUseCase::class
		val pocketsDefinition = PocketUseCaseFactory()
		val pocketsKind = Kind.Factory
		val pocketsSecondaryTypes = emptyList<KClass<*>>()
		val pocketsBean = BeanDefinition(rootQualifier, pocketsType, null, pocketsDefinition, pocketsKind, pocketsSecondaryTypes)
		val pocketsFactory = MobileNumberVerificationHelpers.declareFactory(pocketsBean, module)
		KoinDefinition(module, pocketsFactory)
		// This is the savingsRules.useCases version of SavingsRuleRepositoryUseCase, distinct from
		// the roundingUp.edit.detail one registered earlier.
		val savingsRuleRepositoryType = de.talrato.c24.account.pages.savingsRules.useCases.SavingsRuleRepositoryUseCase::class
		val savingsRuleRepositoryDefinition = SavingsRuleUseCaseFactory()
		val savingsRuleRepositoryKind = Kind.Factory
		val savingsRuleRepositorySecondaryTypes = emptyList<KClass<*>>()
		val savingsRuleRepositoryBean = BeanDefinition(rootQualifier, savingsRuleRepositoryType, null, savingsRuleRepositoryDefinition, savingsRuleRepositoryKind, savingsRuleRepositorySecondaryTypes)
		val savingsRuleRepositoryFactory = MobileNumberVerificationHelpers.declareFactory(savingsRuleRepositoryBean, module)
		KoinDefinition(module, savingsRuleRepositoryFactory)
		val salarySplitEditType = de.talrato.c24.account.pages.savingsRules.salarySplit.edit.useCase.SalarySplitEditUseCase::class
		// SalarySplitEditUseCaseFactory is referenced as an object, so one definition object
		// serves every resolution of SalarySplitEditUseCase.
		val salarySplitEditDefinition = SalarySplitEditUseCaseFactory
		val salarySplitEditKind = Kind.Factory
		val salarySplitEditSecondaryTypes = emptyList<KClass<*>>()
		val salarySplitEditBean = BeanDefinition(rootQualifier, salarySplitEditType, null, salarySplitEditDefinition, salarySplitEditKind, salarySplitEditSecondaryTypes)
		val salarySplitEditFactory = MobileNumberVerificationHelpers.declareFactory(salarySplitEditBean, module)
		KoinDefinition(module, salarySplitEditFactory)
		// This is the savingsRules.useCases SavingsRuleRepositoryHolder, separate from the
		// overview-package holder registered near the top. Each has its own definition object, so
		// the two can diverge without conflict.
		val savingsRuleRepositoryHolderType = de.talrato.c24.account.pages.savingsRules.useCases.SavingsRuleRepositoryHolder::class
		val savingsRuleRepositoryHolderDefinition = SavingsRuleUseCaseFactory2()
		val savingsRuleRepositoryHolderKind = Kind.Factory
		val savingsRuleRepositoryHolderSecondaryTypes = emptyList<KClass<*>>()
		val savingsRuleRepositoryHolderBean = BeanDefinition(rootQualifier, savingsRuleRepositoryHolderType, null, savingsRuleRepositoryHolderDefinition, savingsRuleRepositoryHolderKind, savingsRuleRepositoryHolderSecondaryTypes)
		val savingsRuleRepositoryHolderFactory = MobileNumberVerificationHelpers.declareFactory(savingsRuleRepositoryHolderBean, module)
		KoinDefinition(module, savingsRuleRepositoryHolderFactory)
		// BalanceAlarmRepositoryBinder and BalanceAlarmRepositoryHolder are registered as two
		// factories. Neither is bound to the other's type, so a caller asks for the one it needs
		// by its exact class.
		val balanceAlarmBinderType = de.talrato.c24.account.pages.balanceAlarm.data.BalanceAlarmRepositoryBinder::class
		val balanceAlarmBinderDefinition = BalanceAlarmFactory()
		val balanceAlarmBinderKind = Kind.Factory
		val balanceAlarmBinderSecondaryTypes = emptyList<KClass<*>>()
		val balanceAlarmBinderBean = BeanDefinition(rootQualifier, balanceAlarmBinderType, null, balanceAlarmBinderDefinition, balanceAlarmBinderKind, balanceAlarmBinderSecondaryTypes)
		val balanceAlarmBinderFactory = MobileNumberVerificationHelpers.declareFactory(balanceAlarmBinderBean, module)
		KoinDefinition(module, balanceAlarmBinderFactory)
		val balanceAlarmHolderType = de.talrato.c24.account.pages.balanceAlarm.data.BalanceAlarmRepositoryHolder::class
		val balanceAlarmHolderDefinition = BalanceAlarmDataFactory2
		val balanceAlarmHolderKind = Kind.Factory
		val balanceAlarmHolderSecondaryTypes = emptyList<KClass<*>>()
		val balanceAlarmHolderBean = BeanDefinition(rootQualifier, balanceAlarmHolderType, null, balanceAlarmHolderDefinition, balanceAlarmHolderKind, balanceAlarmHolderSecondaryTypes)
		val balanceAlarmHolderFactory = MobileNumberVerificationHelpers.declareFactory(balanceAlarmHolderBean, module)
		KoinDefinition(module, balanceAlarmHolderFactory)
		// LoadAccountDetailUseCase gets a new AccountDetailUseCasesFactory object each time invoke
		// runs; within one registration, every resolution shares that object.
		val loadAccountDetailType = de.talrato.c24.account.pages.account.detail.useCases.LoadAccountDetailUseCase::class
		val loadAccountDetailDefinition = AccountDetailUseCasesFactory()
		val loadAccountDetailKind = Kind.Factory
		val loadAccountDetailSecondaryTypes = emptyList<KClass<*>>()
		val loadAccountDetailBean = BeanDefinition(rootQualifier, loadAccountDetailType, null, loadAccountDetailDefinition, loadAccountDetailKind, loadAccountDetailSecondaryTypes)
		val loadAccountDetailFactory = MobileNumberVerificationHelpers.declareFactory(loadAccountDetailBean, module)
		KoinDefinition(module, loadAccountDetailFactory)
		// SavingsRuleRepositoryWrapper is in the overview package alongside
		// SavingsRuleRepositoryHolder and SavingsRuleRefreshUseCase, but it is a separate key with
		// its own definition.
		val savingsRuleRepositoryWrapperType = de.talrato.c24.account.pages.savingsRules.overview.useCases.SavingsRuleRepositoryWrapper::class
		val savingsRuleRepositoryWrapperDefinition = SavingsRuleOverviewUseCasesFactory()
		val savingsRuleRepositoryWrapperKind = Kind.Factory
		val savingsRuleRepositoryWrapperSecondaryTypes = emptyList<KClass<*>>()
		val savingsRuleRepositoryWrapperBean = BeanDefinition(rootQualifier, savingsRuleRepositoryWrapperType, null, savingsRuleRepositoryWrapperDefinition, savingsRuleRepositoryWrapperKind, savingsRuleRepositoryWrapperSecondaryTypes)
		val savingsRuleRepositoryWrapperFactory = MobileNumberVerificationHelpers.declareFactory(savingsRuleRepositoryWrapperBean, module)
		KoinDefinition(module, savingsRuleRepositoryWrapperFactory)
		val pocketTypeType = de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.usecase.PocketTypeUseCase::class
		val pocketTypeDefinition = PocketCreationUseCaseFactory()
		val pocketTypeKind = Kind.Factory
		val pocketTypeSecondaryTypes = emptyList<KClass<*>>()
		val pocketTypeBean = BeanDefinition(rootQualifier, pocketTypeType, null, pocketTypeDefinition, pocketTypeKind, pocketTypeSecondaryTypes)
		// PocketTypeUseCase is the sixth entry that builds its FactoryInstanceFactory directly. As
		// with the others, skipping the indexPrimaryType call would leave the type unresolvable.
		val pocketTypeFactory = FactoryInstanceFactory(pocketTypeBean)
		module.indexPrimaryType(pocketTypeFactory)
		KoinDefinition(module, pocketTypeFactory)
		val typeSelectionCreationType = de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.usecase.TypeSelectionCreationUseCase::class
		// TypeSelectionCreationUseCase is the second entry whose definition is later adjusted by
		// an options object. Its BeanDefinition starts out like every other one here: root scope,
		// no qualifier, no secondary types.
		val typeSelectionCreationDefinition = PocketTypeSelectionUseCaseFactory2()
		val typeSelectionCreationKind = Kind.Factory
		val typeSelectionCreationSecondaryTypes = emptyList<KClass<*>>()
		val typeSelectionCreationBean = BeanDefinition(rootQualifier, typeSelectionCreationType, null, typeSelectionCreationDefinition, typeSelectionCreationKind, typeSelectionCreationSecondaryTypes)
		val typeSelectionCreationFactory = MobileNumberVerificationHelpers.declareFactory(typeSelectionCreationBean, module)
		// The KoinDefinition is kept so that the options step can reach this entry's factory and
		// module.
		val typeSelectionCreationKoinDefinition = KoinDefinition(module, typeSelectionCreationFactory)
		// This is the second entry whose KoinDefinition is kept. It is handed to withOptions with
		// TypeSelectionCreationBinding.INSTANCE, mirroring the CashbackOverviewUseCase entry.
		typeSelectionCreationKoinDefinition.withOptions(TypeSelectionCreationBinding)
		// The type-selection provider, holder and dependencies entries are three distinct classes
		// in the typeselection.usecase package. Each gets a new instance per resolution.
		val typeSelectionProviderType = de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.usecase.PocketTypeSelectionRepositoryProvider::class
		val typeSelectionProviderDefinition = PocketSelectionUseCaseFactory()
		val typeSelectionProviderKind = Kind.Factory
		val typeSelectionProviderSecondaryTypes = emptyList<KClass<*>>()
		val typeSelectionProviderBean = BeanDefinition(rootQualifier, typeSelectionProviderType, null, typeSelectionProviderDefinition, typeSelectionProviderKind, typeSelectionProviderSecondaryTypes)
		val typeSelectionProviderFactory = MobileNumberVerificationHelpers.declareFactory(typeSelectionProviderBean, module)
		KoinDefinition(module, typeSelectionProviderFactory)
		val typeSelectionHolderType = de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.usecase.PocketTypeSelectionRepositoryHolder::class
		val typeSelectionHolderDefinition = PocketTypeSelectionUseCaseFactory()
		val typeSelectionHolderKind = Kind.Factory
		val typeSelectionHolderSecondaryTypes = emptyList<KClass<*>>()
		val typeSelectionHolderBean = BeanDefinition(rootQualifier, typeSelectionHolderType, null, typeSelectionHolderDefinition, typeSelectionHolderKind, typeSelectionHolderSecondaryTypes)
		val typeSelectionHolderFactory = MobileNumberVerificationHelpers.declareFactory(typeSelectionHolderBean, module)
		KoinDefinition(module, typeSelectionHolderFactory)
		val typeSelectionDependenciesType = de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.usecase.PocketTypeSelectionDependencies::class
		val typeSelectionDependenciesDefinition = PocketTypeSelectionDependencyFactory()
		val typeSelectionDependenciesKind = Kind.Factory
		val typeSelectionDependenciesSecondaryTypes = emptyList<KClass<*>>()
		val typeSelectionDependenciesBean = BeanDefinition(rootQualifier, typeSelectionDependenciesType, null, typeSelectionDependenciesDefinition, typeSelectionDependenciesKind, typeSelectionDependenciesSecondaryTypes)
		val typeSelectionDependenciesFactory = MobileNumberVerificationHelpers.declareFactory(typeSelectionDependenciesBean, module)
		KoinDefinition(module, typeSelectionDependenciesFactory)
		// SharedAccountRepositoryRef and SharedAccountRepositoryHolder are separate entries. The
		// holder's definition is the object SharedAccountsFactoryHolder, while the ref uses a
		// newly constructed SharedAccountsFactory.
		val sharedAccountRefType = de.talrato.c24.account.data.sharedAccounts.SharedAccountRepositoryRef::class
		val sharedAccountRefDefinition = SharedAccountsFactory()
		val sharedAccountRefKind = Kind.Factory
		val sharedAccountRefSecondaryTypes = emptyList<KClass<*>>()
		val sharedAccountRefBean = BeanDefinition(rootQualifier, sharedAccountRefType, null, sharedAccountRefDefinition, sharedAccountRefKind, sharedAccountRefSecondaryTypes)
		val sharedAccountRefFactory = MobileNumberVerificationHelpers.declareFactory(sharedAccountRefBean, module)
		KoinDefinition(module, sharedAccountRefFactory)
		val accountClosureType = de.talrato.c24.account.pages.closure.useCases.AccountClosureUseCase::class
		val accountClosureDefinition = ClosureUseCaseFactory()
		val accountClosureKind = Kind.Factory
		val accountClosureSecondaryTypes = emptyList<KClass<*>>()
		val accountClosureBean = BeanDefinition(rootQualifier, accountClosureType, null, accountClosureDefinition, accountClosureKind, accountClosureSecondaryTypes)
		val accountClosureFactory = MobileNumberVerificationHelpers.declareFactory(accountClosureBean, module)
		KoinDefinition(module, accountClosureFactory)
		// This AccountPlanChangeUseCase lives in data.accountPlanChange.useCase. It is a different
		// class from the plans-package AccountPlanUseCase and PlanChangeUseCase registered
		// earlier, so all three keys coexist.
		val accountPlanChangeType = de.talrato.c24.account.data.accountPlanChange.useCase.AccountPlanChangeUseCase::class
		val accountPlanChangeDefinition = AccountPlanChangeUseCaseFactory()
		val accountPlanChangeKind = Kind.Factory
		val accountPlanChangeSecondaryTypes = emptyList<KClass<*>>()
		val accountPlanChangeBean = BeanDefinition(rootQualifier, accountPlanChangeType, null, accountPlanChangeDefinition, accountPlanChangeKind, accountPlanChangeSecondaryTypes)
		val accountPlanChangeFactory = MobileNumberVerificationHelpers.declareFactory(accountPlanChangeBean, module)
		KoinDefinition(module, accountPlanChangeFactory)
		val cashHolderType = de.talrato.c24.account.pages.cash.usecase.CashRepositoryHolder::class
		// CashRepositoryHolder's definition is constructed here, so its constructor runs during
		// invoke, while the holder itself is built only on resolution.
		val cashHolderDefinition = CashUseCaseDefinition()
		val cashHolderKind = Kind.Factory
		val cashHolderSecondaryTypes = emptyList<KClass<*>>()
		val cashHolderBean = BeanDefinition(rootQualifier, cashHolderType, null, cashHolderDefinition, cashHolderKind, cashHolderSecondaryTypes)
		val cashHolderFactory = MobileNumberVerificationHelpers.declareFactory(cashHolderBean, module)
		KoinDefinition(module, cashHolderFactory)
		val sharedAccountHolderType = de.talrato.c24.account.data.sharedAccounts.SharedAccountRepositoryHolder::class
		val sharedAccountHolderDefinition = SharedAccountsFactoryHolder
		val sharedAccountHolderKind = Kind.Factory
		val sharedAccountHolderSecondaryTypes = emptyList<KClass<*>>()
		val sharedAccountHolderBean = BeanDefinition(rootQualifier, sharedAccountHolderType, null, sharedAccountHolderDefinition, sharedAccountHolderKind, sharedAccountHolderSecondaryTypes)
		val sharedAccountHolderFactory = MobileNumberVerificationHelpers.declareFactory(sharedAccountHolderBean, module)
		KoinDefinition(module, sharedAccountHolderFactory)
		val bankAccountType = de.talrato.c24.account.pages.accountOverview.usecase.BankAccountUseCase::class
		val bankAccountDefinition = AccountOverviewUseCaseFactory
		val bankAccountKind = Kind.Factory
		val bankAccountSecondaryTypes = emptyList<KClass<*>>()
		val bankAccountBean = BeanDefinition(rootQualifier, bankAccountType, null, bankAccountDefinition, bankAccountKind, bankAccountSecondaryTypes)
		// BankAccountUseCase is the last entry with a directly built factory, making seven in all
		// that bypass declareFactory. Each of them pairs FactoryInstanceFactory with
		// indexPrimaryType.
		val bankAccountFactory = FactoryInstanceFactory(bankAccountBean)
		module.indexPrimaryType(bankAccountFactory)
		KoinDefinition(module, bankAccountFactory)
		// CashbackRepositoryUseCaseThree and Four complete the numbered cashback use cases begun
		// earlier, each with its own definition object.
		val cashbackRepositoryThreeType = de.talrato.c24.account.data.cashback.useCases.CashbackRepositoryUseCaseThree::class
		val cashbackRepositoryThreeDefinition = CashbackUseCaseFactory()
		val cashbackRepositoryThreeKind = Kind.Factory
		val cashbackRepositoryThreeSecondaryTypes = emptyList<KClass<*>>()
		val cashbackRepositoryThreeBean = BeanDefinition(rootQualifier, cashbackRepositoryThreeType, null, cashbackRepositoryThreeDefinition, cashbackRepositoryThreeKind, cashbackRepositoryThreeSecondaryTypes)
		val cashbackRepositoryThreeFactory = MobileNumberVerificationHelpers.declareFactory(cashbackRepositoryThreeBean, module)
		KoinDefinition(module, cashbackRepositoryThreeFactory)
		val cashbackRepositoryFourType = de.talrato.c24.account.data.cashback.useCases.CashbackRepositoryUseCaseFour::class
		val cashbackRepositoryFourDefinition = CashbackStatusUseCaseFactory()
		val cashbackRepositoryFourKind = Kind.Factory
		val cashbackRepositoryFourSecondaryTypes = emptyList<KClass<*>>()
		val cashbackRepositoryFourBean = BeanDefinition(rootQualifier, cashbackRepositoryFourType, null, cashbackRepositoryFourDefinition, cashbackRepositoryFourKind, cashbackRepositoryFourSecondaryTypes)
		val cashbackRepositoryFourFactory = MobileNumberVerificationHelpers.declareFactory(cashbackRepositoryFourBean, module)
		KoinDefinition(module, cashbackRepositoryFourFactory)
		// AccountFilterDependencies is the final registration. Its definition comes from
		// PocketUseCaseDefinition, and like every other entry in this method it is a root-scope
		// factory with no qualifier and no secondary types.
		val accountFilterType = de.talrato.c24.account.data.useCases.AccountFilterDependencies::class
		val accountFilterDefinition = PocketUseCaseDefinition()
		val accountFilterKind = Kind.Factory
		val accountFilterSecondaryTypes = emptyList<KClass<*>>()
		val accountFilterBean = BeanDefinition(rootQualifier, accountFilterType, null, accountFilterDefinition, accountFilterKind, accountFilterSecondaryTypes)
		val accountFilterFactory = MobileNumberVerificationHelpers.declareFactory(accountFilterBean, module)
		KoinDefinition(module, accountFilterFactory)
	}

	/**
	 * Holds one shared AccountKoinModule2 for callers that need a (Module) -> Unit. Creating it
	 * has no side effect, since registration happens only when invoke is called with a module.
	 */
	companion object {
		@JvmField
		val instance = AccountKoinModule2()
	}
}
