/*
 * Returns ColorSchemes.lightColors, untyped, each time this no-argument function is invoked.
 */
package de.talrato.c24.commonUiCompose.theme

object DefaultShapesProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return ColorSchemes.lightColors
    }
}
