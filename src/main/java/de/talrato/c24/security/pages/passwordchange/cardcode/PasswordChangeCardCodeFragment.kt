/*
 * Binds the generic card code screen to PasswordChangeCardCodeViewModel, resolved lazily through
 * Koin's viewModel delegate.
 */
package de.talrato.c24.security.pages.passwordchange.cardcode

import de.talrato.c24.security.pages.generic.cardcode.CardCodeFragment
import de.talrato.c24.security.pages.passwordchange.cardcode.viewmodel.PasswordChangeCardCodeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

public class PasswordChangeCardCodeFragment : CardCodeFragment<PasswordChangeCardCodeViewModel>() {
    override val viewModel: PasswordChangeCardCodeViewModel by viewModel()
}
