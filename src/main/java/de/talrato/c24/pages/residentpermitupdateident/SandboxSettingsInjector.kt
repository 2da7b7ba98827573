/*
 * Supplies the SandboxRepository from the Koin scope of the given component callbacks, using the
 * optional qualifier and parameters provider.
 */
package de.talrato.c24.pages.residentpermitupdateident

import android.content.ComponentCallbacks
import de.talrato.c24.base.data.sandbox.SandboxRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

class SandboxSettingsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> SandboxRepository {
    override fun invoke(): SandboxRepository {
        // The scope is looked up again on every invocation, so this class keeps no reference to a
        // resolved repository.
        val scope = callbacks.getKoinScope()
        return scope.get(SandboxRepository::class, qualifier, parametersProvider)
    }
}
