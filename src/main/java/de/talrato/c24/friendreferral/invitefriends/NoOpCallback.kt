/*
 * Singleton callback that does nothing, passed where a callback is required but no action is
 * wanted.
 */
package de.talrato.c24.friendreferral.invitefriends

internal object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
