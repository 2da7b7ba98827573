/*
 * Treats each progress value as a color resource id, resolves it against the binding's context and
 * paints the coordinator background with it.
 */
package de.talrato.c24.util

import androidx.core.content.ContextCompat
import de.talrato.c24.base.util.ProgressListener
import de.talrato.c24.databinding.MainActivityBinding

class BindingColorSetter(private val binding: MainActivityBinding) : ProgressListener {
    override fun onProgress(color: Int) {
        binding.coordinator.setBackgroundColor(ContextCompat.getColor(binding.root.context, color))
    }
}
