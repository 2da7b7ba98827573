/*
 * Obtains a Play services SmsRetrieverClient through SmsRetriever.getClient, using whatever
 * Context is bound in the Koin scope. The call parameters are ignored, and a missing Context
 * binding makes scope.get throw.
 */
package de.talrato.c24.di

import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SmsRetrieverClientProvider : Function2<Scope, ParametersHolder, SmsRetrieverClient> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SmsRetrieverClient {
        return SmsRetriever.getClient(
            scope.get<Context>(),
        )
    }
}
