package de.talrato.c24.account.pages.account.detail.composables

/**
 * Adapts a no-argument click callback to a String-taking one, discarding the string.
 */
class StringClickHandler(private val onClick: Function0<Unit>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onClick()
    }
}
