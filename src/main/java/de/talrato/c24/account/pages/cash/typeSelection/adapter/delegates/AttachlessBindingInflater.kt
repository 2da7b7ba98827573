/*
 * Turns a three-argument ViewBinding inflate function into a two-argument inflater that always
 * passes false, so the parent only supplies layout parameters and nothing is attached.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

internal open class AttachlessBindingInflater(
    val inflateFunction: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
) : (LayoutInflater, ViewGroup) -> ViewBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return inflateFunction(layoutInflater, parent, false)
    }
}
