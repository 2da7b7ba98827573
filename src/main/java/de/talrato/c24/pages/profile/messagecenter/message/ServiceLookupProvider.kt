/*
 * Looks up ProductInfo through Koin on each call, from the Koin scope of the given component,
 * using the supplied qualifier and parameter producer.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.ProductInfo
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ServiceLookupProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ProductInfo?> {

    /**
     * Each call performs a fresh lookup. Whether the same instance returns depends on how
     * ProductInfo is defined in that scope.
     */
    override fun invoke(): ProductInfo? =
        componentCallbacks.getKoinScope().get(
            ProductInfo::class, this.qualifier, parameters
        )
}
