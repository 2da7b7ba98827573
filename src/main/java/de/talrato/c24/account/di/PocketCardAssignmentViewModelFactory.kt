/*
 * Koin definition that builds a PocketCardAssignmentViewModel. It resolves all six dependencies
 * from the scope by constructor parameter type, including the pocket repository and the card
 * assignment data manager.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketCardAssignment.viewmodel.PocketCardAssignmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PocketCardAssignmentViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // p2 is never read, so parameters passed at injection have no effect on the view model.
        return PocketCardAssignmentViewModel(
            app = p1.get(),
            navigationDelegate = p1.get(),
            cardAssignmentRepository = p1.get(),
            nameOnCardRepository = p1.get(),
            pocketRepository = p1.get(),
            pocketCardAssignmentDataManager = p1.get(),
        )
    }
}
