/*
 * A shared function that takes a permission array and ignores it.
 */
package de.talrato.c24.base.util

object PermissionResultIgnorer : (Array<String>) -> Unit {
    override fun invoke(
        permissions: Array<String>,
    ) {
    }
}
