package de.talrato.c24.jointAccounts.di

import org.koin.core.module.Module

/**
 * The joint account modules that JointAccountsModule includes, each built once by its holder.
 */
val navigationModule: Module = JointAccountInvitationNavigationModules.module

val repositoryModule: Module = JointAccountInvitationRepositoryModules.module

val dataModule: Module = JointAccountInvitationDataModules.module

val useCaseModule: Module = JointAccountInvitationUseCaseModules.module

/**
 * The joint account screens: their fragment scopes with the view models.
 */
internal object JointAccountInvitationNavigationModule : (Module) -> Unit {
    override fun invoke(module: Module) = module.includes(JointAccountInvitationViewModelModules.module)
}

internal object JointAccountInvitationViewModelModule : (Module) -> Unit {
    override fun invoke(module: Module) = JointAccountFragmentsModule(module)
}

/**
 * The invitation and closure repositories.
 */
internal object JointAccountInvitationRepositoryModule : (Module) -> Unit {
    override fun invoke(module: Module) = JointAccountRepositoriesModule(module)
}

/**
 * The invitation and closure Retrofit services.
 */
internal object JointAccountInvitationDataModule : (Module) -> Unit {
    override fun invoke(module: Module) = ServicesModule(module)
}

/**
 * The joint account use cases.
 */
internal object JointAccountInvitationUseCaseModule : (Module) -> Unit {
    override fun invoke(module: Module) = module.includes(JointAccountModule)
}
