/*
 * Exposes DelegateCardTitleBinding.inflate as a function value, for example for NoAttachInflater;
 * parent may be null and attach is passed through unchanged.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.DelegateCardTitleBinding

object CardTitleBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateCardTitleBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DelegateCardTitleBinding = DelegateCardTitleBinding.inflate(inflater, parent, attach)
}
