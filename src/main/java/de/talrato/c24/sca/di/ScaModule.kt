/*
 * Bundles four modules through includes, so loading ScaModule loads all four together.
 */
package de.talrato.c24.sca.di

import org.koin.core.module.Module

public object ScaModule : Function1<Module, Unit> {
   override fun invoke(module: Module) {
      module.includes(ScaFinapiModule.module, ScaPetafuelModule.module, ScaPagesModule.module, ScaKoinModule.module);
   }
}
