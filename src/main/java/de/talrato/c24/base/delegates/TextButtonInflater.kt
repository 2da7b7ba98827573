/*
 * Wraps DelegateTextButtonBinding.inflate as a function of inflater, optional parent and attach
 * flag, which the text button delegate passes as its binding inflater.
 */
package de.talrato.c24.base.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.DelegateTextButtonBinding

object TextButtonInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DelegateTextButtonBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DelegateTextButtonBinding {
        return DelegateTextButtonBinding.inflate(p1, p2, p3)
    }
}
