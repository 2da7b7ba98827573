package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Fixes attachToParent to false: the parent still supplies layout params, but the caller attaches
 * the view.
 */
class InflaterWithoutAttach(
    private val inflaterFunction: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
) : (LayoutInflater, ViewGroup) -> ViewBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ViewBinding = inflaterFunction(layoutInflater, viewGroup, false)
}
