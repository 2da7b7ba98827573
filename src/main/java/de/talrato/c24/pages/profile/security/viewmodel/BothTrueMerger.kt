/*
 * Returns true when both given Booleans are true; any false gives false.
 */
package de.talrato.c24.pages.profile.security.viewmodel

internal class BothTrueMerger : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(
        flowA: Boolean,
        flowB: Boolean,
    ) = flowA && flowB
}
