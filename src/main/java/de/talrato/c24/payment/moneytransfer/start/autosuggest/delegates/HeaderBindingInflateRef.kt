/*
 * Function object that forwards to the generated AutoSuggestHeaderBinding.inflate without changing
 * any argument. Its nullable parent and narrower return type let it fill
 * AutoSuggestHeaderInflater's parameter.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.payment.databinding.AutoSuggestHeaderBinding

internal object HeaderBindingInflateRef :
    Function3<LayoutInflater, ViewGroup?, Boolean, AutoSuggestHeaderBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AutoSuggestHeaderBinding =
        AutoSuggestHeaderBinding.inflate(inflater, parent, attachToParent)
}
