/*
 * Defines a listener that ignores every value it receives.
 */
package de.talrato.c24.base.filters

/**
 * Default implementation for [MoneyTextWatcher.onValueChanged].
 */
val NoOpCharSequenceListener = object : (CharSequence) -> (Unit) {
    override fun invoke(value: CharSequence) = Unit
}
