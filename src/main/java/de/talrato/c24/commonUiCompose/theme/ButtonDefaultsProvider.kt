/*
 * Exposes defaultDimensions() as a no-argument function with an untyped result.
 */
package de.talrato.c24.commonUiCompose.theme

import de.talrato.c24.commonUiCompose.components.buttons.defaultDimensions

object ButtonDefaultsProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return defaultDimensions()
    }
}
