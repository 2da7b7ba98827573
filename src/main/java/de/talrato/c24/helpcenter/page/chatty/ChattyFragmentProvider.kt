package de.talrato.c24.helpcenter.page.chatty

import androidx.fragment.app.T

internal class ChattyFragmentProvider(
    private val fragment: T,
) : () -> T {
    /**
     * Always returns the same fragment it was constructed with.
     */
    override fun invoke(): T = fragment
}
