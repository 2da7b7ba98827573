package de.talrato.c24.pages.banking.allTransactions

import androidx.fragment.app.T

/**
 * Always returns the fragment given at construction and never creates a new one.
 */
internal class FragmentProvider(private val fragment: T) : Function0<T> {
    override operator fun invoke(): T {
        return fragment
    }
}
