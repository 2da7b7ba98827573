/*
 * A singleton three-argument inflater for the radio button tile layout that only forwards to the
 * generated binding's inflate, so it can be passed where a layout-inflating function is expected.
 */
package de.talrato.c24.base.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.commonui.databinding.DelegateRadioButtonBinding

object RadioButtonBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DelegateRadioButtonBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): DelegateRadioButtonBinding =
        DelegateRadioButtonBinding.inflate(layoutInflater, viewGroup, attachToParent)
}
