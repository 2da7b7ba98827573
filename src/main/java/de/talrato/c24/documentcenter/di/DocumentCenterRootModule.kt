package de.talrato.c24.documentcenter.di

import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.documentcenter.deeplink.DocumentCenterDeepLinkHandler
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind

/**
 * Root Koin module for the Document Center feature.
 * It includes the Koin modules of this package and provides the deep link handler.
 */
val DocumentCenterRootModule: Module.() -> Unit = {

    includes(
        documentCenterDatabaseModule,
        documentCenterNavigationModule,
        documentServiceModule,
        documentCenterDataModule,
        documentCenterUseCaseModule,
        documentCenterFragmentModule
    )

    singleOf(::DocumentCenterDeepLinkHandler).bind<DeepLinkResolver>()
}
