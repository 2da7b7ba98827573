/*
 * Turns a three-argument inflate function into a two-argument one that always passes false, so the
 * parent supplies layout params but never gets the view attached.
 */
package de.talrato.c24.pages.more.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** Inflates a binding without attaching it to the parent. */
internal class ProductsNoAttachInflater<T : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> T
) : (LayoutInflater, ViewGroup) -> T {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): T =
        inflate(layoutInflater, parent, false)
}
