/*
 * Koin definition that builds ImagePreviewRepositoryImpl from the context, scheduler provider and
 * logger in the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.imagepreview.data.ImagePreviewRepositoryImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ImagePreviewCacheDefinition : Lambda<ImagePreviewRepositoryImpl>(2), Function2<Scope, ParametersHolder, ImagePreviewRepositoryImpl> {
    /**
     * Each argument is resolved by the constructor parameter's declared type, and the
     * ParametersHolder is ignored, so every dependency must be registered in the scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ImagePreviewRepositoryImpl =
        ImagePreviewRepositoryImpl(
            context = p1.get(),
            schedulerProvider = p1.get(),
            logger = p1.get(),
        )
}
