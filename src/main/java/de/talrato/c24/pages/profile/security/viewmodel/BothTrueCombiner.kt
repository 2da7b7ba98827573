/*
 * Yields true only when both Boolean inputs are true, otherwise false.
 */
package de.talrato.c24.pages.profile.security.viewmodel

internal class BothTrueCombiner : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(
        flowA: Boolean,
        flowB: Boolean,
    ) = flowA && flowB
}
