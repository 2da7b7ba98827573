/*
 * Turns a three-argument binding inflate function into the two-argument form the adapter delegate
 * DSL expects. It always passes attachToRoot false, since RecyclerView attaches item views itself.
 */
package de.talrato.c24.payment.moneytransfer.overview.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class CalendarDataViewBindingInflater<V : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> V
) : (LayoutInflater, ViewGroup) -> V {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup): V {
        return inflate(inflater, container, false)
    }
}
