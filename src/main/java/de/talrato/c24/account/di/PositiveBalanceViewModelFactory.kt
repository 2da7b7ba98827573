/*
 * Creates ClosurePositiveBalanceViewModel from the application and two further scope dependencies.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.closure.positivebalance.viewmodel.ClosurePositiveBalanceViewModel
import de.talrato.c24.base.data.iban.IbanValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PositiveBalanceViewModelFactory : Function2<Scope, ParametersHolder, ClosurePositiveBalanceViewModel> {
    /**
     * Only app carries an explicit type, while accountNavigation and ibanRepository take their
     * lookup types from the constructor parameters; the parameters holder is ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClosurePositiveBalanceViewModel = ClosurePositiveBalanceViewModel(
        app = scope.get<Application>(),
        accountNavigation = scope.get(),
        ibanRepository = scope.get(),
    )
}
