package de.talrato.c24.base.pages

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.IntentUtil
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves the [IntentUtil] from the Koin scope of the given component.
 */
class IntentUtilProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<IntentUtil> {
    /**
     * Qualifier and parameters go to Koin unchanged; a null qualifier selects the unqualified
     * IntentUtil definition.
     */
    override fun invoke(): IntentUtil {
        val scope: Scope = callbacks.getKoinScope()
        return scope.get(IntentUtil::class, qualifier, parameters)
    }
}
