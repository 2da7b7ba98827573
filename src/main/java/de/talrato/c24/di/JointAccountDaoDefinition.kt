/*
 * Supplies the joint account invitation DAO. It resolves MigrationDatabase from the Koin scope,
 * not AppDatabase, and calls that database's jointAccountDao accessor on each invocation.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase
import de.talrato.c24.jointAccounts.base.data.entity.JointAccountInvitationDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JointAccountDaoDefinition : Function2<Scope, ParametersHolder, JointAccountInvitationDao> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): JointAccountInvitationDao =
        scope.get<MigrationDatabase>().jointAccountDao()
}
