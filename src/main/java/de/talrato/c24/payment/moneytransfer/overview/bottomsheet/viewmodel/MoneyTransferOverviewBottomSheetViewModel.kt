/*
 * Bottom-sheet view model built on MoneyTransferBaseViewModel. Its refresh, create, submit and
 * continue hooks all do nothing, so any behaviour comes from the base class or from callers
 * reading calendarProvider.
 */
package de.talrato.c24.payment.moneytransfer.overview.bottomsheet.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferBaseViewModel
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository

/**
 * The base constructor takes the arguments in a different order: the LoadingStateOwner goes last,
 * after the account plan use case. calendarProvider stays in this class and is not passed up.
 */
class MoneyTransferOverviewBottomSheetViewModel(
    app: Application,
    moneyTransferRepository: MoneyTransferRepository,
    navigationDelegate: AppNavigator,
    navigationGraphHelper: LoadingStateOwner,
    internal val calendarProvider: DateProvider,
    getCurrentAccountPlanUseCase: AccountPlanUseCase,
) : MoneyTransferBaseViewModel(
    app,
    moneyTransferRepository,
    navigationDelegate,
    getCurrentAccountPlanUseCase,
    navigationGraphHelper
) {
    override fun refreshData() {
        //Empty override for VM
    }

    /**
     * Takes a non-null Bundle and ignores it, like the other hooks.
     */
    override fun onCreate(savedInstanceState: Bundle) {
    }

    override fun onSubmit() {
        //Empty override for VM
    }

    override fun onContinue() {
        //Empty override for VM
    }
}
