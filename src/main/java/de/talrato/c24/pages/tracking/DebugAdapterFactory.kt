/*
 * Builds the debug log list adapter and wires the fragment's item click listener into it.
 */
package de.talrato.c24.pages.tracking

import de.talrato.c24.pages.tracking.adapter.DebugLogAdapter

class DebugAdapterFactory(private val fragment: DebugLogFragment) : () -> DebugLogAdapter {
    override fun invoke() =
        DebugLogAdapter(fragment.itemClickListener)
}
