/*
 * A reusable no-op callback for any place that expects () -> Unit.
 */
package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
