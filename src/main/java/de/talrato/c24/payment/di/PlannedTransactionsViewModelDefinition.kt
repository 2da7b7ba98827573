/*
 * Definition lambda that builds a TransferBottomSheetViewModel from the Application and three
 * other dependencies. Koin infers the types of those three from the constructor parameters, so
 * this file names none of them.
 */
package de.talrato.c24.payment.di

import android.app.Application
import de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet.viewmodel.TransferBottomSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PlannedTransactionsViewModelDefinition: Scope.(params: ParametersHolder) -> TransferBottomSheetViewModel = {
    TransferBottomSheetViewModel(
        app = get<Application>(),
        dataManager = get(),
        bankAccountRepository = get(),
        navigationDelegate = get(),
    )
}
