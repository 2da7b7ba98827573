/*
 * Creates TransferAmountViewModel for Koin by resolving its six dependencies from the scope: the
 * application, the money transfer repository, two navigation delegates, the current account plan
 * use case and a navigation graph helper.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.transferamount.viewmodel.TransferAmountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransferAmountViewModelFactory : Function2<Scope, ParametersHolder, TransferAmountViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder) = TransferAmountViewModel(
        app = p1.get(),
        moneyTransferRepository = p1.get(),
        navigationDelegate = p1.get(),
        paymentNavigationDelegate = p1.get(),
        getCurrentAccountPlanUseCase = p1.get(),
        navigationGraphHelper = p1.get(),
    )
}
