/*
 * A single shared () -> Unit that does nothing when invoked.
 */
package de.talrato.c24.pages.profile.main

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
