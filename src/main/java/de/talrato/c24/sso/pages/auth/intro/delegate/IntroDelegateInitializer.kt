/*
 * Sets up each intro view holder by registering an IntroItemBinder as its bind callback. The
 * binder keeps the holder, so it can read the holder's current item and binding each time it runs.
 */
package de.talrato.c24.sso.pages.auth.intro.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.sso.databinding.DelegateSsoIntroPagerBinding

object IntroDelegateInitializer :
    (AdapterDelegateViewBindingViewHolder<SsoIntroDelegateData, DelegateSsoIntroPagerBinding>) -> Unit {
    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<SsoIntroDelegateData, DelegateSsoIntroPagerBinding>) {
        adapterDelegateViewBinding.bind(IntroItemBinder(adapterDelegateViewBinding))
    }
}
