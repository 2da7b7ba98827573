/*
 * Adapts any three-argument binding factory to the two-argument (LayoutInflater, ViewGroup) form
 * by always passing false as the attach flag.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates the binding without attaching it to the parent.
 */
internal class BindingInflaterLambda(private val factory: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding) : (LayoutInflater, ViewGroup) -> ViewBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ViewBinding =
        factory(inflater, parent, false)
}
