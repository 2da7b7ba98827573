/*
 * Registers the two joint-account repository implementations as app-wide singletons, each
 * constructed through Koin with its constructor arguments resolved by type.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.base.JointAccountClosureRepository
import de.talrato.c24.jointAccounts.base.JointAccountClosureRepositoryImpl
import de.talrato.c24.jointAccounts.base.JointAccountCreationRepositoryImpl
import de.talrato.c24.jointAccounts.base.JointAccountInvitationRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf

internal object JointAccountRepositoriesModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // bind makes the creation implementation also resolvable as
        // JointAccountInvitationRepository; both lookups return the same single instance.
        module.singleOf(::JointAccountCreationRepositoryImpl) { bind<JointAccountInvitationRepository>() }
        module.singleOf(::JointAccountClosureRepositoryImpl) { bind<JointAccountClosureRepository>() }
    }
}
