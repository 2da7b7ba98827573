/*
 * Creates ScaNavigationDelegateImpl around the NavigationChannelHolder bound in the graph.
 * ScaNavigationModule2 binds the result as a single under the ScaNavigator type, so every
 * ScaNavigator lookup returns this one instance.
 */
package de.talrato.c24.sca.di

import de.talrato.c24.base.navigation.NavigationChannelHolder
import de.talrato.c24.sca.navigation.ScaNavigationDelegateImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// $this$single
@Suppress("UNCHECKED_CAST")
internal object ScaNavigationDelegateFactory : Function2<Scope, ParametersHolder, ScaNavigationDelegateImpl> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): ScaNavigationDelegateImpl {
      var delegate : ScaNavigationDelegateImpl = ScaNavigationDelegateImpl(scope.get(NavigationChannelHolder::class, null, null))
      return delegate
   }
}
