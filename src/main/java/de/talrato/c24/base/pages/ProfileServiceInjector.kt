/*
 * Resolves a ProductInfo from Koin through the given component callbacks, using an optional
 * qualifier and optional lazily built parameters.
 */
package de.talrato.c24.base.pages

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.ProductInfo
import org.koin.android.ext.android.get
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder

/**
 * Injects an instance of the ProductInfo using the Koin Component
 */
internal class ProfileServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ProductInfo> {
    override fun invoke(): ProductInfo {
        // Resolution happens on each invoke, so whether callers share one instance depends on how
        // ProductInfo is declared in Koin.
        return callbacks.get<ProductInfo>(qualifier, parameters)
    }
}
