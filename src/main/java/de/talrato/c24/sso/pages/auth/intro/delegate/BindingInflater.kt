/*
 * Inflates the intro pager item's view binding as a two-argument function object, so it can be
 * passed wherever an inflater callback is expected.
 */
package de.talrato.c24.sso.pages.auth.intro.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.sso.databinding.DelegateSsoIntroPagerBinding

object BindingInflater : Function2<LayoutInflater, ViewGroup, DelegateSsoIntroPagerBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): DelegateSsoIntroPagerBinding {
        return DelegateSsoIntroPagerBinding.inflate(layoutInflater, parent)
    }
}
