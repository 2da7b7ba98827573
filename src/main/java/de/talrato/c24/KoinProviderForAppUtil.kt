/*
 * Gives a function-typed provider that resolves the VersionInfo2 type, imported under the alias
 * AppUtil, from Koin through the given ComponentCallbacks, using the stored qualifier and
 * parameter initializer.
 */
package de.talrato.c24

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.VersionInfo2 as AppUtil
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinProviderForAppUtil(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val initializer: (() -> ParametersHolder)?) :
        () -> AppUtil {
    /**
     * Resolves again on every call, so whether the same instance comes back depends on how it is
     * defined in Koin.
     */
    override fun invoke(): AppUtil = callbacks.get(qualifier, initializer)

}
