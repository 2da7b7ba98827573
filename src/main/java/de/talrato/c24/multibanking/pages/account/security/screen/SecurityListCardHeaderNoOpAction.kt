package de.talrato.c24.multibanking.pages.account.security.screen

// Empty action used by the security list card header.
internal object SecurityListCardHeaderNoOpAction : Function0<Unit> {
    /**
     * Does nothing, so calling it any number of times has no effect.
     */
    override fun invoke() {}
}
