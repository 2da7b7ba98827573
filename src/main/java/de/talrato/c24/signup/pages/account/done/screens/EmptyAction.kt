/*
 * A shared no-argument callback whose invocation does nothing at all.
 */
package de.talrato.c24.signup.pages.account.done.screens

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
