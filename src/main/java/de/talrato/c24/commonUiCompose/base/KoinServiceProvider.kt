/*
 * Gives the navigator through a function value, so it can be handed to code that takes a
 * no-argument provider. The lookup runs again on every call, with the same qualifier and parameter
 * factory.
 */
package de.talrato.c24.commonUiCompose.base

import android.content.ComponentCallbacks
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves an [AppNavigator] from the Koin scope linked to [callbacks].
 */
class KoinServiceProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val factory: (() -> ParametersHolder)?
): () -> AppNavigator? {
    /**
     * Qualifier and factory pass straight to Koin, where a null qualifier picks the default
     * definition.
     */
    public override operator fun invoke(): AppNavigator? = this.callbacks.getKoinScope().get(AppNavigator::class, this.qualifier, this.factory)
}
