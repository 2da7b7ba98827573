package de.talrato.c24

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.VersionInfo2
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinDependencyProviderTwo(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val block: (() -> ParametersHolder)?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each invoke looks up VersionInfo2. The qualifier and block are forwarded as given, even when
     * null.
     */
    override fun invoke(): Any? =
        callbacks.getKoinScope().get(VersionInfo2::class, qualifier, block)
}
