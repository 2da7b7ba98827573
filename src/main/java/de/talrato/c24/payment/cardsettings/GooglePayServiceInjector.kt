/*
 * Looks up the GooglePayInstance in the Koin scope of the given component each time it is invoked,
 * using the stored qualifier and parameter definition. Whether the same instance comes back
 * depends on how Koin defines it.
 */
package de.talrato.c24.payment.cardsettings

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import de.talrato.googlepay.GooglePayInstance

internal class GooglePayServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val defaultParameters: ParametersDefinition?
) : Function0<GooglePayInstance?> {
    override fun invoke(): GooglePayInstance? {
        return callbacks.getKoinScope().get<GooglePayInstance>(qualifier, defaultParameters)
    }
}
