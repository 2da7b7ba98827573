package de.talrato.c24.base.pages

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.FileShareHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves the [FileShareHelper] from the Koin scope of the given component.
 */
class IntentUtilProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<FileShareHelper> {
    /**
     * Qualifier and parameters go to Koin unchanged; a null qualifier selects the unqualified
     * FileShareHelper definition.
     */
    override fun invoke(): FileShareHelper {
        val scope: Scope = callbacks.getKoinScope()
        return scope.get(FileShareHelper::class, qualifier, parameters)
    }
}
