/*
 * Styles the card pager. Turning off clipToPadding lets neighbouring pages draw into the pager's
 * padding, and the object also installs a NameOnCardPageTransformer.
 */
package de.talrato.c24.signup.pages.generic.nameOnCard

import de.talrato.c24.signup.databinding.SecurityPageBinding
import de.talrato.c24.signup.pages.generic.nameOnCard.adapter.NameOnCardPageTransformer

object ViewPagerSetup : (SecurityPageBinding) -> Unit {
    override fun invoke(binding: SecurityPageBinding) {
        with(binding.pager) {
            clipToPadding = false
            setPageTransformer(NameOnCardPageTransformer())
        }
    }
}
