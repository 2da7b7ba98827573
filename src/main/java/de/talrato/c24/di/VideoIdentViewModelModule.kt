package de.talrato.c24.di

import de.talrato.c24.security.legitimation.videoident.viewmodel.VideoIdentViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

/**
 * Adds a VideoIdentViewModel definition to the scope being configured, keyed by that scope's
 * qualifier.
 */
internal class VideoIdentViewModelModule : Lambda<Unit>(1), Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDSL: ScopeDSL) {
        // Factory definition bound to this scope's qualifier
        val beanDefinition = BeanDefinition(
            scopeDSL.scopeQualifier,
            VideoIdentViewModel::class,
            null,
            VideoIdentViewModelDefinition3,
            Kind.Factory,
            emptyList()
        )
        // Kind.Factory means Koin builds a fresh view model through
        // VideoIdentViewModelDefinition3 on each request.
        val factory = FactoryInstanceFactory(beanDefinition)
        val module = scopeDSL.module
        // The factory is indexed under its primary type in the scope's module.
        module.indexPrimaryType(factory)
    }

    companion object {
        @JvmField
        val instance = VideoIdentViewModelModule()
    }
}
