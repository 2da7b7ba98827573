package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates the binding into [parent] without attaching it.
 */
class NonAttachingInflater<T : ViewBinding>(private val inflateFunction: (LayoutInflater, ViewGroup, Boolean) -> T) :
    (LayoutInflater, ViewGroup) -> T {
    /**
     * RecyclerView attaches item views itself, so parent only supplies layout params.
     */
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) =
        inflateFunction(layoutInflater, parent, false)
}
