/*
 * Adapts a three-argument inflate function into a two-argument one by always passing false, so the
 * view is not attached to the parent here.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class InflaterAdapter(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding,
) : (LayoutInflater, ViewGroup) -> ViewBinding {
    override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup): ViewBinding = inflate(inflater, parent, false)
}
