/*
 * Calls createTypography with ColorSchemes.lightColors on each invocation and returns the result
 * untyped.
 */
package de.talrato.c24.commonUiCompose.theme

public object FontFamilyProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return createTypography(/* colors = */ ColorSchemes.lightColors)
    }
}
