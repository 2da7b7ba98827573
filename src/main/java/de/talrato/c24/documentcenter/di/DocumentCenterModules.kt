package de.talrato.c24.documentcenter.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Document Center's Koin modules, each built once from its declaration in this package;
 * DocumentCenterRootModule includes them all.
 */
val documentCenterUseCaseModule: Module = module(false, UseCaseModule)

val documentCenterFragmentModule: Module = module(false, FragmentModule)

val documentCenterDatabaseModule: Module = module(false, DatabaseModule)

val documentCenterNavigationModule: Module = module(false, NavigationModule)

val documentServiceModule: Module = module(false, DocumentServiceModule)

val documentCenterDataModule: Module = DocumentCenterModule
