/*
 * Koin definition that creates the wallet client through TapAndPay.getClient, using the Android
 * context registered with Koin.
 */
package de.talrato.googlepay.di

import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.koin.androidContext

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TapAndPayClientFactory : Lambda<TapAndPayClient>(2), Function2<Scope, ParametersHolder, TapAndPayClient> {
    override fun invoke(scope: Scope, it: ParametersHolder): TapAndPayClient {
        // androidContext throws if Koin was started without an Android context.
        return TapAndPay.getClient(scope.androidContext())
    }
}
