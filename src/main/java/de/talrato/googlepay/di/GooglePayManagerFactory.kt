/*
 * Koin definition that builds a GooglePayManager from the network dependencies and the wallet
 * client resolved in the calling scope.
 */
package de.talrato.googlepay.di

import com.google.android.gms.tapandpay.TapAndPayClient

import de.talrato.googlepay.GooglePayManager
import de.talrato.googlepay.network.GooglePayDependencies

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GooglePayManagerFactory : Lambda<GooglePayManager>(2), Function2<Scope, ParametersHolder, GooglePayManager> {
    override fun invoke(scope: Scope, it: ParametersHolder): GooglePayManager {
        // Both lookups use no qualifier and no parameters; creation fails if either type has no
        // definition.
        return GooglePayManager(
            apiClient = scope.get(GooglePayDependencies::class, null, null),
            tapAndPayClient = scope.get(TapAndPayClient::class, null, null)
        )
    }
}
