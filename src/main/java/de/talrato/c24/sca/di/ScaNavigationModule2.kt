/*
 * Binds ScaNavigator as an unqualified single that is created lazily; only the ScaNavigator type
 * is registered, so a lookup by ScaNavigationDelegateImpl does not find it.
 */
package de.talrato.c24.sca.di

import de.talrato.c24.sca.navigation.ScaNavigator
import org.koin.core.module.Module

// $this$module
@Suppress("UNCHECKED_CAST")
internal object ScaNavigationModule2 : Function1<Module, Unit> {
   override fun invoke(module: Module) {
      module.single<ScaNavigator>(null, false, ScaNavigationDelegateFactory)
   }
}
