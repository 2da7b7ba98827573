/*
 * Resolves a VersionInfo2 from the Koin scope of the given owner each time it is invoked, passing
 * the stored qualifier and optional parameter factory, and returns it cast to that type.
 */
package de.talrato.c24.security.legitimation.videoident

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.VersionInfo2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BaseUtilsProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> VersionInfo2 {
    override fun invoke(): VersionInfo2 {
        return owner.getKoinScope().get(VersionInfo2::class, qualifier, parameters) as VersionInfo2
    }
}
