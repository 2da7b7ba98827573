/*
 * Looks up a SandboxRepository in the owner's Koin scope on every invocation, forwarding the
 * stored qualifier and optional parameter factory, and returns it cast to that type.
 */
package de.talrato.c24.security.legitimation.videoident

import android.content.ComponentCallbacks
import de.talrato.c24.base.data.sandbox.SandboxRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SandboxProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SandboxRepository {
    override fun invoke(): SandboxRepository {
        return owner.getKoinScope().get(SandboxRepository::class, qualifier, parameters) as SandboxRepository
    }
}
