/*
 * Builds a CardAssignmentRepository for Koin by resolving each of its eight constructor
 * dependencies from the scope and ignoring the passed parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.cardassignment.CardAssignmentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardAssignmentServiceDefinition : (Scope, ParametersHolder) -> CardAssignmentRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): CardAssignmentRepository {
        // Each argument is resolved by type through scope.get(), so every one must be bound in the
        // graph or creation throws; named arguments keep this wiring independent of constructor
        // parameter order.
        return CardAssignmentRepository(
            cardAssignmentService = scope.get(),
            schedulerProvider = scope.get(),
            tokenReceiver = scope.get(),
            bankAccountDao = scope.get(),
            pocketDao = scope.get(),
            logicalCardDataDao = scope.get(),
            physicalCardDataDao = scope.get(),
            crashUtils = scope.get()
        )
    }
}
