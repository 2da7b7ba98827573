package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Converts a three-argument ViewBinding factory function into a two-argument one by binding
 * attachToRoot to false.
 * */

internal class BankingCardInflater(
    private val bindingFactory: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
) : (LayoutInflater, ViewGroup) -> ViewBinding {
    /**
     * Passing false leaves attaching to RecyclerView. Passing the parent still lets the root pick
     * up its layout params.
     */
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return bindingFactory(
            layoutInflater,
            parent,
            false
        )
    }
}
