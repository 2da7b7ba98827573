/*
 * Maps every index to null, whatever value is passed in.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

internal object NullIndexMapper : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return null
    }
}
