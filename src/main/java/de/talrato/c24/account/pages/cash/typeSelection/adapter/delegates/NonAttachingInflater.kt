/*
 * Turns a three-argument binding inflate function into a two-argument inflater that always passes
 * false, leaving attachment to the caller while the parent still supplies layout parameters.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

internal open class NonAttachingInflater(
    private val inflateFunction: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
) : (LayoutInflater, ViewGroup) -> ViewBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return inflateFunction(layoutInflater, parent, false)
    }
}
