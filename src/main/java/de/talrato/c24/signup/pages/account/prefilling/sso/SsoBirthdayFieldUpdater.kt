/*
 * Shows the birthday row only for a non-blank value. The text is set even when the row is hidden,
 * so a null or blank birthday clears the old one.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import android.view.View
import de.talrato.c24.commonui.databinding.ItemTitleValueBinding
import de.talrato.c24.signup.databinding.DataConfirmationBinding

class SsoBirthdayFieldUpdater(private val binding: DataConfirmationBinding) : Function1<String?, Unit> {
    override fun invoke(birthday: String?) {
        binding.birthdayInfo.visibility = if (birthday.isNullOrBlank()) View.GONE else View.VISIBLE
        ItemTitleValueBinding.bind(binding.birthdayInfo).value.text = birthday.orEmpty()
    }
}
