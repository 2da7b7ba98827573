/*
 * Creates a WidgetViewModel whose only dependency is the MatomoTracker bound in the Koin scope.
 * Passed parameters are not used.
 */
package de.talrato.c24.di

import de.talrato.c24.base.tracking.MatomoTracker
import de.talrato.c24.widget.viewmodel.WidgetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WidgetViewModelDefinition : Function2<Scope, ParametersHolder, WidgetViewModel> {
  override fun invoke(p1: Scope, p2: ParametersHolder): WidgetViewModel = WidgetViewModel(p1.get(clazz =
      MatomoTracker::class, qualifier = null, parameters = null))
}
