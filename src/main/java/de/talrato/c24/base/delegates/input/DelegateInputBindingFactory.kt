/*
 * Inflates the input row binding with a parent and attach flag chosen by the caller; the parent
 * may be null, as the generated three-argument inflate allows, and one shared instance is kept.
 */
package de.talrato.c24.base.delegates.input

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.DelegateInputBinding

class DelegateInputBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> DelegateInputBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DelegateInputBinding {
        return DelegateInputBinding.inflate(layoutInflater, parent, attachToParent)
    }

    companion object {
        val instance = DelegateInputBindingFactory()
    }
}
