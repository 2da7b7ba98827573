package de.talrato.c24.pages.banking.accountEdit

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.FileShareHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * [KoinServiceProvider] is a lambda class to provide an instance of [FileShareHelper]
 * from the koin scope of the given component.
 */
class KoinServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> FileShareHelper {
    /**
     * Resolves on every call and caches nothing; callers that need a single instance must keep the
     * returned helper.
     */
    override fun invoke(): FileShareHelper =
        callbacks.getKoinScope().get(
            FileShareHelper::class,
            qualifier,
            parameters,
        )
}
