/*
 * Resolves ProductInfo from the Koin scope of the given Android component on every invocation,
 * applying the optional qualifier and parameter supplier and keeping no result.
 */
package de.talrato.c24.base.pdf

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.ProductInfo
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UtilsProvider(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> ProductInfo {
    override fun invoke(): ProductInfo {
        return component.getKoinScope().get(ProductInfo::class, qualifier, parametersProvider)
    }
}
