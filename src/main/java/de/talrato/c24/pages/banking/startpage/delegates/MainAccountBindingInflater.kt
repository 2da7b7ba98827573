/*
 * Wraps the generated main account binding's inflate call as a three-argument function object, so
 * a delegate builder can take it where a function is expected.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.DelegateStartPageMainAccountBinding

object MainAccountBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DelegateStartPageMainAccountBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DelegateStartPageMainAccountBinding {
        return DelegateStartPageMainAccountBinding.inflate(layoutInflater, parent, attachToParent)
    }
}
