/*
 * Turns a three-argument inflate function into the two-argument form by always passing
 * attachToRoot false, so the parent only supplies layout params and RecyclerView can attach the
 * view itself.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** Inflates the binding without attaching it to the parent. */
class NonAttachInflater<T : ViewBinding>(
    private val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> T
) : (LayoutInflater, ViewGroup) -> T {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): T {
        return bindingFactory(layoutInflater, parent, false)
    }
}
