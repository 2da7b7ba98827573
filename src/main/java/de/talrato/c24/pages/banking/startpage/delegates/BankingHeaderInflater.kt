package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Adapts a ViewBinding inflate method with the three-argument signature
 *   inflate(LayoutInflater, ViewGroup?, Boolean)
 * to the two-argument form inflate(LayoutInflater, ViewGroup).
 *
 * The boolean flag (attachToRoot) is always set to false.
 */

internal class BankingHeaderInflater(
    private val bindingFactory: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
) : (LayoutInflater, ViewGroup) -> ViewBinding {
    /**
     * attachToRoot must stay false. RecyclerView adds item views itself, and a view that is
     * already attached cannot be added again.
     */
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return bindingFactory(
            layoutInflater,
            parent,
            false
        )
    }
}
