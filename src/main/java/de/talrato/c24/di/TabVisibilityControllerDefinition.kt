/*
 * Declares TabVisibilityController as scoped, giving one instance per Koin scope, built by
 * ActivityScopedUtilDefinition.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.TabVisibilityController
import org.koin.dsl.ScopeDSL

val TabVisibilityControllerDefinition: ScopeDSL.() -> Unit = {
    scoped<TabVisibilityController>(definition = ActivityScopedUtilDefinition)
}
