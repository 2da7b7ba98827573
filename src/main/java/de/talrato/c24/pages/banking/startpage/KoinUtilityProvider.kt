/*
 * Looks up ProductInfo from the Koin scope of the given component callbacks, using the optional
 * qualifier and the parameters. Each invoke queries the scope again instead of keeping the result.
 */
package de.talrato.c24.pages.banking.startpage

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.ProductInfo
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinUtilityProvider(

    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: () -> ParametersHolder,
) : Function0<ProductInfo> {

    override fun invoke(): ProductInfo = callbacks.getKoinScope().get(ProductInfo::class, qualifier, parameters)
}
