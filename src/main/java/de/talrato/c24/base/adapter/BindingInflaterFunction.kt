/*
 * Turns a three-argument ViewBinding inflate function into a two-argument one by always passing
 * false, so the view is not attached to parent.
 */
package de.talrato.c24.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

internal class BindingInflaterFunction<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
) : (LayoutInflater, ViewGroup) -> VB {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): VB =
        inflate(layoutInflater, parent, false)
}
