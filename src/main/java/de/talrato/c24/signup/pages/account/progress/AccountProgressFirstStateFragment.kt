/*
 * Attaches a SignUpIntroductionViewModel to the shared progress fragment, resolved lazily by Koin
 * when first accessed.
 */
package de.talrato.c24.signup.pages.account.progress

import de.talrato.c24.signup.pages.account.progress.viewmodel.SignUpIntroductionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountProgressFirstStateFragment : AccountProgressFragment<SignUpIntroductionViewModel>() {
    override val viewModel: SignUpIntroductionViewModel by viewModel()
}
