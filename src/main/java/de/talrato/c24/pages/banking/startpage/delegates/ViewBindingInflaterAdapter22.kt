/*
 * Turns a three-argument inflate function into a two-argument one that always passes false for
 * attaching. This leaves the caller to add the view to its parent.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class ViewBindingInflaterAdapter22(
    private val inflateFunction: (layoutInflater: LayoutInflater, viewGroup: ViewGroup, b: Boolean) -> ViewBinding
) : (LayoutInflater, ViewGroup) -> ViewBinding {

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ViewBinding {
        return inflateFunction.invoke(layoutInflater, viewGroup, false)
    }
}
