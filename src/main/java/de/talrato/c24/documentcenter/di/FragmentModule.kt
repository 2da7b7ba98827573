package de.talrato.c24.documentcenter.di

import de.talrato.c24.documentcenter.pages.main.DocumentCenterFragment
import org.koin.core.module.Module

/**
 * The Koin module for the [DocumentCenterFragment] in the main Document Center feature.
 */
val FragmentModule: Module.() -> Unit = {
    scope<DocumentCenterFragment> { ViewModelModule(this) }
}
