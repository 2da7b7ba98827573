package de.talrato.c24.base.pages

import android.content.ComponentCallbacks
import de.talrato.c24.base.crashreporting.CrashReporter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves the [CrashReporter] from the Koin scope of the given component.
 */
class CrashUtilsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CrashReporter> {
    override fun invoke(): CrashReporter {
        // Koin throws when no CrashReporter definition can be found from the component's scope.
        val scope: Scope = callbacks.getKoinScope()
        return scope.get(CrashReporter::class, qualifier, parameters)
    }
}
