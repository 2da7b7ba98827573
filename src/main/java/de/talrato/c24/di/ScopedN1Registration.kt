package de.talrato.c24.di

import de.talrato.c24.base.util.TabVisibilityController
import org.koin.dsl.ScopeDSL

// Body of a scope block: registers a scoped TabVisibilityController
internal val tabVisibilityControllerScope: ScopeDSL.() -> Unit = {
    scoped<TabVisibilityController>(definition = ActivityScopedUtilDefinition)
}
