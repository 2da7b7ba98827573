/*
 * Lets a three-argument inflate function, such as FilterChipInflater, be used where a two-argument
 * view-binding factory is expected. It always passes false, so the RecyclerView attaches the view
 * itself.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** Adapts (LayoutInflater, ViewGroup, Boolean) -> T to (LayoutInflater, ViewGroup) -> ViewBinding */
class FilterChipInflaterAdapter<T : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> T,
) : (LayoutInflater, ViewGroup) -> ViewBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding =
        inflate(layoutInflater, parent, false)
}
