/*
 * Resolves the CrashReporter lazily from the Koin scope of the given Android component, passing
 * the optional qualifier and parameter supplier on every invocation instead of keeping the result.
 */
package de.talrato.c24.base.pdf

import android.content.ComponentCallbacks
import de.talrato.c24.base.crashreporting.CrashReporter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CrashReporterProvider(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> CrashReporter {

    override fun invoke(): CrashReporter = component.getKoinScope().get(CrashReporter::class, qualifier, parametersProvider)
}
