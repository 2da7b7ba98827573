/*
 * Shows the shortened sign-up progress screen, reusing all AccountProgressFragment behaviour and
 * only binding its view model to ShortenedSignUpProgressViewModel through Koin's lazy viewModel
 * delegate.
 */
package de.talrato.c24.signup.pages.shortenedsignup.progress

import de.talrato.c24.signup.pages.account.progress.AccountProgressFragment
import de.talrato.c24.signup.pages.shortenedsignup.progress.viewmodel.ShortenedSignUpProgressViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShortenedAccountProgressFragment : AccountProgressFragment<ShortenedSignUpProgressViewModel>() {
    override val viewModel: ShortenedSignUpProgressViewModel by viewModel()
}
