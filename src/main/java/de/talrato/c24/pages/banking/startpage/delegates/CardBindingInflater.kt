/*
 * Inflates the MyCardDelegateBinding layout for a parent without attaching it, so the parent can
 * add the view itself.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.MyCardDelegateBinding

internal object CardBindingInflater : (LayoutInflater, ViewGroup) -> MyCardDelegateBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) = MyCardDelegateBinding.inflate(inflater, parent, false)
}
