/*
 * Looks up SandboxRepository in the given component's Koin scope on every call, using the
 * qualifier and parameters as passed. Its isSandboxEnabled result decides the shortcut branch in
 * AutoIdentResultHandler.
 */
package de.talrato.c24.signup.pages.autoident

import android.content.ComponentCallbacks
import de.talrato.c24.base.data.sandbox.SandboxRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SandboxSettingsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : (() -> SandboxRepository) {
    override fun invoke(): SandboxRepository =
        callbacks.getKoinScope().get(SandboxRepository::class, qualifier, parametersProvider)
}
