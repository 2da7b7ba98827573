/*
 * Returns the interest-center month DAO of the MigrationDatabase resolved from the scope; the
 * declared return type is Any, so consumers must cast it.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InterestCenterMonthDaoFactory : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        return scope.get<MigrationDatabase>().interestCenterMonthDao()
    }
}
