/*
 * Supplies a SandboxRepository from the owner's Koin scope, with an optional qualifier and
 * parameters, each time it is invoked, for use as a lazy initializer.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.loading

import android.content.ComponentCallbacks

import de.talrato.c24.base.data.sandbox.SandboxRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SandboxLazyProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : (() -> SandboxRepository) {
    override fun invoke(): SandboxRepository = owner.getKoinScope().get(SandboxRepository::class, qualifier, parameters)
}
