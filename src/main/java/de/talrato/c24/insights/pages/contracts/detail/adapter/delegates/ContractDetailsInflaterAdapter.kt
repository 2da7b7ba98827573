package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates a view binding for a parent without attaching it.
 *
 * @property inflateFunction inflater taking the layout inflater, the parent and the attach flag
 */
internal class ContractDetailsInflaterAdapter<V : ViewBinding>(
    val inflateFunction: (LayoutInflater, ViewGroup, Boolean) -> V
) : (LayoutInflater, ViewGroup) -> V {
    /**
     * Attach is always false because the list attaches rows itself. Attaching here would give the
     * view a parent twice.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup): V {
        return inflateFunction.invoke(
            p1,
            p2,
            false
        )
    }
}
