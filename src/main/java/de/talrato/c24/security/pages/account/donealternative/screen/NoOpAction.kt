/*
 * A shared function object whose invocation does nothing at all.
 */
package de.talrato.c24.security.pages.account.donealternative.screen

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
