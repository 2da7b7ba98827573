package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.VersionInfo
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

internal class AppUtilsProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
) : () -> VersionInfo {
    /**
     * Resolves VersionInfo on each call from the owner, using the given qualifier and parameters.
     */
    override fun invoke(): VersionInfo =
        owner.getKoinScope().get(VersionInfo::class, qualifier, parameters)
}
