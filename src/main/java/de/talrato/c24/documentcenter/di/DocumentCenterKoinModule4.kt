package de.talrato.c24.documentcenter.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Document Center's root module, loaded by the app start; built once from
 * DocumentCenterRootModule.
 */
object DocumentCenterKoinModule4 {
    @JvmField
    val module: Module = module(false, DocumentCenterRootModule)
}
