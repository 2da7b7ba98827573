package de.talrato.c24.base.util

/**
 * Reports the host's bottom inset in pixels (e.g. the height of the bottom navigation) to
 * [onBottomInsetChanged] listeners, on every change.
 */
interface BottomInsetProvider {
    fun onBottomInsetChanged(listener: (Int) -> Unit)
}
