/*
 * On a true flag, runs the fragment's hideFields on the layout and only then shows the email row,
 * so that row ends up visible. A false flag changes nothing.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import android.view.View
import de.talrato.c24.signup.databinding.DataConfirmationBinding

class SsoEmailRevealer(
    private val binding: DataConfirmationBinding,
    private val fragment: SsoPreFillingDataFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        if (show) {
            with(fragment) { this@SsoEmailRevealer.binding.hideFields() }
            binding.email.visibility = View.VISIBLE
        }
    }
}
