/*
 * Exposes a freshly constructed DeviceInfo2 under the ProductInfo type; its constructor takes no
 * arguments, so the scope is not queried.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.util.DeviceInfo2
import de.talrato.c24.base.util.ProductInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlainUtilDefinition : (Scope, ParametersHolder) -> ProductInfo {
    override fun invoke(scope: Scope, params: ParametersHolder): ProductInfo {
        return DeviceInfo2()
    }
}
