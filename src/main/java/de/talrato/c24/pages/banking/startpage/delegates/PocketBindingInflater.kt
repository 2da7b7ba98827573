/*
 * Exposes DelegatePocketBinding.inflate as a function value, for example for NoAttachInflater,
 * with a nullable parent and attach passed straight through.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.DelegatePocketBinding

object PocketBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegatePocketBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DelegatePocketBinding = DelegatePocketBinding.inflate(inflater, parent, attach)
}
