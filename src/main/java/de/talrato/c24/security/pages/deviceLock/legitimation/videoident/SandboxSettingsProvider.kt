/*
 * Fetches the SandboxRepository from the owner's Koin scope on every call, passing through the
 * optional qualifier and parameter factory. Nothing is cached here, so each call goes back to
 * Koin.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import org.koin.core.parameter.ParametersHolder
import android.content.ComponentCallbacks
import de.talrato.c24.base.data.sandbox.SandboxRepository
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

internal class SandboxSettingsProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> SandboxRepository {
    override fun invoke(): SandboxRepository =
        owner.getKoinScope().get(SandboxRepository::class, qualifier, parameters)
}
