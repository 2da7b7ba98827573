package de.talrato.c24.kws.c24kwsdetails

import androidx.fragment.app.T

class FragmentProvider(private val fragment: T) : () -> T {

    /**
     * Always returns the same instance passed to the constructor.
     */
    override fun invoke(): T {
        return fragment
    }
}
