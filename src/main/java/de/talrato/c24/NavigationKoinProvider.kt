package de.talrato.c24

import android.content.ComponentCallbacks
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.core.qualifier.Qualifier

/**
 * Resolution of AppNavigator happens on each invoke, using the stored qualifier and parameters.
 */
public class NavigationKoinProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parametersProvider: Function0<*>?
) : Function0<Any?> {
  // Resolves the instance from the Koin scope of the component callbacks
  public override fun invoke(): Any? = kotlinx.serialization.descriptors.y.o(callbacks).a(
      parametersProvider, AppNavigator::class, qualifier)
}
