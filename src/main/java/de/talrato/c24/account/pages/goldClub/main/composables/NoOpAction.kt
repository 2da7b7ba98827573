/*
 * A shared do-nothing callback for any parameter typed () -> Unit.
 */
package de.talrato.c24.account.pages.goldClub.main.composables

object NoOpAction : () -> Unit {
    override operator fun invoke() {}
}
