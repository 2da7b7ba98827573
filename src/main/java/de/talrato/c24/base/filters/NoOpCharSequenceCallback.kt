package de.talrato.c24.base.filters

/**
 * Callback for [CharSequence] values that does nothing.
 */
val NoOpCharSequenceCallback = object : (CharSequence) -> (Unit) {
    // Returns Unit for any input, so it fills callback slots that need no reaction.
    override fun invoke(value: CharSequence) = Unit
}
