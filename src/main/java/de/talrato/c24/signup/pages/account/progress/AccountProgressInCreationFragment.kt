/*
 * Supplies AccountProgressFragment with a PersonalDataViewModel, injected lazily by Koin and
 * scoped to this fragment.
 */
package de.talrato.c24.signup.pages.account.progress

import de.talrato.c24.signup.pages.account.progress.viewmodel.PersonalDataViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountProgressInCreationFragment : AccountProgressFragment<PersonalDataViewModel>() {

    override val viewModel: PersonalDataViewModel by viewModel()
}
