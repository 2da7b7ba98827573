package de.talrato.c24.base.pages

import android.content.ComponentCallbacks
import de.talrato.c24.base.data.supportinformation.SupportInformationRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves the [SupportInformationRepository] from the Koin scope of the given component.
 */
class SupportInformationRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<SupportInformationRepository> {
    override fun invoke(): SupportInformationRepository {
        // The scope is looked up on every call, so the component must already have a Koin scope
        // available; wrapping this in lazy resolves it only once.
        val scope: Scope = callbacks.getKoinScope()
        return scope.get(SupportInformationRepository::class, qualifier, parameters)
    }
}
