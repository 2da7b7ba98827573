/*
 * Gives AccountProgressFragment a SecurityViewModel, injected lazily by Koin and scoped to this
 * fragment.
 */
package de.talrato.c24.signup.pages.account.progress

import de.talrato.c24.signup.pages.account.progress.viewmodel.SecurityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountProgressInCreationSecurityFragment : AccountProgressFragment<SecurityViewModel>() {

    override val viewModel: SecurityViewModel by viewModel()
}
