package de.talrato.c24.loan.di

import org.koin.core.module.Module

/**
 * The loan feature's root declaration, loaded by the app start through LoanUseCaseModule: the use
 * cases (LoanModuleDefinition) and DeeplinkModule, which includes the other loan modules below.
 */
internal object LoanUseCaseModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        LoanModuleDefinition(module)
        module.includes(DeeplinkModule)
    }
}

/**
 * The loan fragment scopes with their view models.
 */
internal object LoanViewModelModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) = LoanFragmentsModule.instance(module)
}

/**
 * The loan navigator.
 */
internal object LoanCoreModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) = LoanNavigationSingletonModule.instance(module)
}

/**
 * The loan Retrofit service and repository.
 */
internal object LoanNetworkModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) = module.includes(LoanDataModule)
}

/**
 * The loan database and its DAO.
 */
internal object LoanRepositoryModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) = module.includes(LoanDatabaseModule)
}

/**
 * The loan pages declare their definitions in their fragment scopes (LoanViewModelModule); this
 * module adds none of its own.
 */
internal object LoanPageModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) = Unit
}
