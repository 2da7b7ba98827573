/*
 * Fetches a FileShareHelper from the Koin scope of the given component on every call, passing the
 * stored qualifier and parameter definition, so the Koin definition decides whether a shared or a
 * new instance is returned.
 */
package de.talrato.c24.payment.cardsettings

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.FileShareHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class UtilityServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val defaultParameters: ParametersDefinition?
) : Function0<FileShareHelper?> {
    override fun invoke(): FileShareHelper? {
        return callbacks.getKoinScope().get<FileShareHelper>(qualifier, defaultParameters)
    }
}
