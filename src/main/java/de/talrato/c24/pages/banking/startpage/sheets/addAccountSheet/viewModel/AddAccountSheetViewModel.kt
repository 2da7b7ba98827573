/*
 * Backs the add-account bottom sheet. It works out whether the joint-account button is shown, and
 * it sends the pocket, external-bank and joint-account buttons to small click classes. Those
 * classes read the navigator, repositories and tracker back from this view model. Visibility comes
 * from a flow collected in viewModelScope from init, so it keeps updating until the view model is
 * cleared. Each add action is stored in lastAction before it runs, so retry() replays the latest
 * one.
 */
package de.talrato.c24.pages.banking.startpage.sheets.addAccountSheet.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.base.usecases.accounts.joint.JointAccountDataSource
import de.talrato.c24.base.usecases.accounts.joint.JointAccountsFlow
import de.talrato.c24.base.util.AccountPlanLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.get

class AddAccountSheetViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val accountPlanChangeHandler: AccountPlanLoader,
    val bankAccountRepository: BankAccountRepository,
    val zendeskData: ZendeskData,
    val kontoManagerRepository: KontoManagerRepository,
    val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    hasJointAccountAsFlowUseCase: JointAccountDataSource,
    getCurrentAccountPlanUseCase: AccountPlanUseCase
) : BasePageViewModel(app) {
    /**
     * Set once the shown event for the joint-account button is tracked, so later true emissions do
     * not track it again for this view model instance.
     */
    var jointAccountTracked = false

    override fun onCreate(savedInstanceState: Bundle) = Unit

    val sheetLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Throwable>()

    /**
     * Only the init collector writes this. The UI reads the read-only jointAccountVisible view,
     * which stays false until the first emission.
     */
    internal val isJointAccountVisible = MutableStateFlow(false)
    val jointAccountVisible: StateFlow<Boolean> = isJointAccountVisible.asStateFlow()

    init {
        (JointAccountsFlow(hasJointAccountAsFlowUseCase.bankAccountRepository.observeAccountStates()) as Flow<Boolean>).map { isHidden ->
            val listFeature: List<FeatureEnum> = listOf(
                FeatureEnum.JointAccountsGeneral, FeatureEnum.JointAccountsCreation
            )

            // The app config is fetched from Koin on every emission, so each recomputation reads
            // the current feature state.
            val isVisible = listFeature.any { feature -> get<AppConfigRepository>().isFeatureVisible(feature) }

            // The lambda ignores its feature, so over this two-item list none { isHidden } is just
            // !isHidden.
            val isNotHidden = listFeature.none { feature -> isHidden }

            // The button is visible only when neither feature reports visible, the joint-accounts
            // flow says not hidden and the current plan is non-null and not C24Basis. For example,
            // a null plan or C24Basis yields false.
            if (!isVisible && isNotHidden) {
                val accountPlan = getCurrentAccountPlanUseCase.accountPlanRepository.getCurrentAccountPlan()
                accountPlan != null && accountPlan.planKey != AccountPlanEnum.C24Basis
            } else {
                false
            }
        }.onEach { visible ->
            isJointAccountVisible.value = visible
            if (visible) {
                if (!jointAccountTracked) {
                    tracker.trackMatomoEvent("homeTab", "shown", "buttonCreateJointAccount")
                    jointAccountTracked = true
                }
            }
        }.launchIn(viewModelScope)
    }

    // Define a LiveData object to hold events
    val eventLiveData = MutableLiveData<Any>()

    /** One-shot events the sheet shows as an alert, a retry dialog and a snackbar. */
    val showError = MutableLiveData<ConsumableValue<DialogData>>()
    val showRetryDialog = MutableLiveData<ConsumableValue<DialogData>>()
    val showSsoLoadingError = MutableLiveData<ConsumableValue<Unit>>()

    /** The add action last picked in the sheet; retry() runs it again. */
    private var lastAction: (() -> Unit)? = null

    /**
     * Unlike the other actions, this launches a new coroutine on each call or retry, because
     * CreatePocketClick.run suspends.
     */
    fun addPocket() = runAction { viewModelScope.launch { CreatePocketClick(this@AddAccountSheetViewModel).run() } }

    fun addBank() = runAction { AddExternalAccountClick(this).run() }

    fun addJointAccount() = runAction { CreateJointAccountClick(this).run() }

    fun retry() {
        lastAction?.invoke()
    }

    /** Changes the account plan to C24Max (the retry dialog's secondary action). */
    fun submit() = viewModelScope.launch { AddAccountSubmit(this@AddAccountSheetViewModel).submit() }

    /**
     * lastAction is stored before running, so it is kept even when the action throws.
     */
    private fun runAction(action: () -> Unit) {
        lastAction = action
        action()
    }

}
