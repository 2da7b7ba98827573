package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import org.koin.core.parameter.ParametersHolder
import android.content.ComponentCallbacks
import de.talrato.c24.base.util.VersionInfo2
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

internal class AppUtilsProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> VersionInfo2 {
    /**
     * Resolves VersionInfo2 on each call from the owner, using the given qualifier and parameters.
     */
    override fun invoke(): VersionInfo2 =
        owner.getKoinScope().get(VersionInfo2::class, qualifier, parameters)
}
