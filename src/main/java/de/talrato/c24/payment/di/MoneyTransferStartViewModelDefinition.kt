/*
 * Builds a MoneyTransferStartViewModel for Koin by resolving seventeen dependencies from the
 * scope, one get call per type, and passing them to the constructor as named arguments. All
 * resolution happens before the constructor runs, so a missing definition throws before any view
 * model exists. Because the definition is a class rather than an object, whoever registers it must
 * create an instance first.
 */
package de.talrato.c24.payment.di

import android.app.Application
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.iban.IbanValidator
import de.talrato.c24.base.data.rating.RatingStateStore
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.base.usecases.accounts.RefreshAccountsUseCase
import de.talrato.c24.base.usecases.StartPageFlowUseCase
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import de.talrato.c24.payment.moneytransfer.start.autosuggest.datamanager.AutoSuggestItemFactory
import de.talrato.c24.payment.moneytransfer.start.autosuggest.repository.AutosuggestRepository
import de.talrato.c24.payment.moneytransfer.start.autosuggest.usecase.AutoSuggestUseCase
import de.talrato.c24.payment.moneytransfer.start.viewmodel.MoneyTransferStartViewModel
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.payment.photocredittransfer.repository.PhotoCreditTransferRepository
import de.talrato.c24.payment.photocredittransfer.util.PhotoCreditTransferService
import de.talrato.c24.payment.transactiontemplate.usecase.TransactionTemplateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MoneyTransferStartViewModelDefinition : Function2<Scope, ParametersHolder,
    MoneyTransferStartViewModel> {
  /**
   * Each get call resolves by type only, with no qualifier, so each of these types needs an
   * unqualified definition visible from this scope.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): MoneyTransferStartViewModel {
    val application: Application = p1.get<Application>()
    val crashReporter: CrashReporter = p1.get<CrashReporter>()
    val refreshAccountsUseCase: RefreshAccountsUseCase = p1.get<RefreshAccountsUseCase>()
    val startPageFlowUseCase: StartPageFlowUseCase = p1.get<StartPageFlowUseCase>()
    val moneyTransferRepository: MoneyTransferRepository = p1.get<MoneyTransferRepository>()
    // AutoSuggestItemFactory is passed as autoSuggestDataManager and AutoSuggestUseCase as
    // deleteAutoSuggestUseCase; both sit beside AutosuggestRepository, passed as
    // autoSuggestRepository.
    val autoSuggestItemFactory: AutoSuggestItemFactory = p1.get<AutoSuggestItemFactory>()
    val autosuggestRepository: AutosuggestRepository = p1.get<AutosuggestRepository>()
    val ibanValidator: IbanValidator = p1.get<IbanValidator>()
    val ratingStateStore: RatingStateStore = p1.get<RatingStateStore>()
    val photoCreditTransferRepository: PhotoCreditTransferRepository =
        p1.get<PhotoCreditTransferRepository>()
    val photoCreditTransferService: PhotoCreditTransferService = p1.get<PhotoCreditTransferService>()
    // Two navigators are resolved: AppNavigator goes to navigationDelegate, and PaymentNavigator,
    // which PaymentNavigationModule binds to a single PaymentNavigationDelegateImpl, goes to
    // paymentNavigationDelegate.
    val appNavigator: AppNavigator = p1.get<AppNavigator>()
    val paymentNavigator: PaymentNavigator = p1.get<PaymentNavigator>()
    val transactionTemplateUseCase: TransactionTemplateUseCase = p1.get<TransactionTemplateUseCase>()
    val autoSuggestUseCase: AutoSuggestUseCase = p1.get<AutoSuggestUseCase>()
    val accountPlanUseCase: AccountPlanUseCase = p1.get<AccountPlanUseCase>()
    val loadingStateOwner: LoadingStateOwner = p1.get<LoadingStateOwner>()
    // Many local names differ from their parameter names, e.g. the StartPageFlowUseCase fills
    // isBankingDataLoadingUseCase, the IbanValidator fills ibanRepository and the
    // LoadingStateOwner fills navigationGraphHelper; named arguments keep this mapping stable if
    // the constructor's parameter order changes, but a renamed parameter breaks compilation here.
    return MoneyTransferStartViewModel(app = application, crashUtils = crashReporter,
        requestInternalBankingAccountsUseCase = refreshAccountsUseCase, isBankingDataLoadingUseCase = startPageFlowUseCase,
        moneyTransferRepository = moneyTransferRepository, autoSuggestDataManager = autoSuggestItemFactory,
        autoSuggestRepository = autosuggestRepository, ibanRepository = ibanValidator,
        ratingRepository = ratingStateStore, photoMoneyTransferRepository = photoCreditTransferRepository,
        giniHandler = photoCreditTransferService, navigationDelegate = appNavigator,
        paymentNavigationDelegate = paymentNavigator, deleteTransactionTemplateUseCase = transactionTemplateUseCase,
        deleteAutoSuggestUseCase = autoSuggestUseCase, getCurrentAccountPlanUseCase = accountPlanUseCase, navigationGraphHelper = loadingStateOwner)
  }
}
