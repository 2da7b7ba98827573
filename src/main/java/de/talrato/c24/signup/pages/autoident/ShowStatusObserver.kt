package de.talrato.c24.signup.pages.autoident

import androidx.lifecycle.Observer

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.updateButtonState
import de.talrato.c24.security.databinding.SecurityScreenBinding

/**
 * The status flag sets the state of the next button.
 */
internal class ShowStatusObserver(
    private val binding: SecurityScreenBinding,
) : Observer<Boolean> by Observer({ updateButtonState(it, binding.nextButton) })
