/*
 * Registers four UI helper types as scoped instances, each built by a separately defined factory
 * object. Applied to a scope DSL, it gives every scope one shared instance per helper type.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.ProgressListener
import de.talrato.c24.base.util.SnackbarPresenter
import de.talrato.c24.base.util.StateController
import de.talrato.c24.base.util.TabVisibilityController
import org.koin.dsl.ScopeDSL

internal object UtilitiesModule : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // scoped binds only the type argument named here, so consumers must request
    // TabVisibilityController rather than the definition's concrete class.
    scopeDsl.scoped<TabVisibilityController>(definition = ActivityHelperDefinition)

    scopeDsl.scoped<StateController>(definition = ScopedBindingDefinition)

    scopeDsl.scoped<SnackbarPresenter>(definition = ScopedUtilFactory)

    // Like the others, the ProgressListener is created once per scope and reused on later requests
    // there.
    scopeDsl.scoped<ProgressListener>(definition = BindingUtilFactory)
  }
}
