package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JointAccountDaoDefinition : Function2<Scope, ParametersHolder, JointAccountDaoImpl2> {
    /**
     * The joint-account DAO is taken from MigrationDatabase, so that database binding is resolved
     * first.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): JointAccountDaoImpl2 =
        scope.get<MigrationDatabase>().jointAccountDao()
}
