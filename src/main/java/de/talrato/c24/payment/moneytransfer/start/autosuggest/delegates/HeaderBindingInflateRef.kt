package de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.payment.databinding.AutoSuggestHeaderDelegateBinding

internal object HeaderBindingInflateRef :
    Function3<LayoutInflater, ViewGroup?, Boolean, AutoSuggestHeaderDelegateBinding> {

    /**
     * Exposes the generated binding's inflate as a function value; parent may be null.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AutoSuggestHeaderDelegateBinding =
        AutoSuggestHeaderDelegateBinding.inflate(inflater, parent, attachToParent)
}
