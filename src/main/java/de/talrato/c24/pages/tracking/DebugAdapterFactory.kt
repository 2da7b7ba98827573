package de.talrato.c24.pages.tracking

import de.talrato.c24.pages.tracking.adapter.DebugAdapter

/**
 * Each call builds an adapter wired to the fragment's item click listener.
 */
class DebugAdapterFactory(private val fragment: DebugLogFragment) : () -> DebugAdapter {
    override fun invoke() =
        DebugAdapter(fragment.itemClickListener)
}
