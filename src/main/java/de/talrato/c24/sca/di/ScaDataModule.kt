/*
 * Declares ScaRepositoryImpl as an unqualified single built by ScaDataFactory. The false argument
 * leaves eager creation off, and onOptions then switches it on.
 */
package de.talrato.c24.sca.di

import de.talrato.c24.sca.data.ScaRepositoryImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

// $this$module
@Suppress("UNCHECKED_CAST")
internal object ScaDataModule : Function1<Module, Unit> {
   override fun invoke(module: Module) {
      module.single<ScaRepositoryImpl>(null, false, ScaDataFactory).onOptions(ScaBindingsConfigurer)
   }
}
