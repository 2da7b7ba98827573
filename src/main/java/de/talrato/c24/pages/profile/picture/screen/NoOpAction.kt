/*
 * Function value that does nothing when invoked, for unused actions.
 */
package de.talrato.c24.pages.profile.picture.screen

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
