/*
 * Returns null for any argument, including null, without inspecting it.
 */
package de.talrato.c24.commonUiCompose.components.inputs

internal object NullResultLambda : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = null
}
