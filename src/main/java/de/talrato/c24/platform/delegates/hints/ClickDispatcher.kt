package de.talrato.c24.platform.delegates.hints

import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.platform.releasenotes.pages.note.ReleaseNotePageFragment
import de.talrato.c24.security.databinding.NewSecurityPasswordBinding
import de.talrato.c24.security.pages.generic.newpassword.NewPasswordFragment
import de.talrato.c24.security.pages.generic.newpassword.viewmodel.NewPasswordViewModel
import de.talrato.c24.signup.databinding.EmailConfirmationBinding
import de.talrato.c24.signup.databinding.PreFillingBinding
import de.talrato.c24.signup.pages.account.email.AccountEmailFragment
import de.talrato.c24.signup.pages.account.prefilling.sso.SsoPreFillingLoginFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * One click listener for the main buttons of several screens. The kind picks the branch; target
 * and argument must be the types that branch casts to. The form buttons do what the "done" key
 * of the same form does (see EditorActionDispatcher and EditorActionListener).
 */
class ClickDispatcher(
    private val target: Any,
    private val argument: Any?,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Release note call to action: the URL is opened as a deep link started by the user.
            1 -> {
                val fragment = target as ReleaseNotePageFragment
                val url = argument as String
                fragment.lifecycleScope.launch {
                    fragment.get<DeepLinkHandler>().handleDeepLink(fragment.requireContext(), Uri.parse(url), true)
                }
            }
            // New password: the keyboard is closed before the change request is sent.
            4 -> {
                val fragment = target as NewPasswordFragment<*>
                val binding = argument as NewSecurityPasswordBinding
                fragment.closeKeyboard()
                (fragment.viewModel as NewPasswordViewModel).changePassword(
                    fragment.navigationDelegate,
                    binding.password.text,
                    binding.confirmSecurityPassword.text.toString(),
                )
            }
            // Email confirmation: the keyboard is closed after the email is submitted.
            7 -> {
                val fragment = target as AccountEmailFragment
                val binding = argument as EmailConfirmationBinding
                fragment.viewModel.submitEmail(
                    fragment.navigationDelegate,
                    binding.emailInput.text.toString(),
                    binding.emailConfirmInput.text.toString()
                )
                fragment.closeKeyboard()
            }
            // SSO pre-filling login: the email goes as raw text and the password as a string.
            9 -> {
                val fragment = target as SsoPreFillingLoginFragment
                val binding = argument as PreFillingBinding
                fragment.viewModel.login(
                    fragment.navigationDelegate,
                    binding.emailInput.text,
                    binding.securityPassword.text.toString()
                )
            }
        }
    }
}
