/*
 * Observer that passes each Boolean, together with the next button, to setButtonLoading. The
 * fragment feeds it from contactSheetAvailable.
 */
package de.talrato.c24.signup.pages.autoident

import androidx.lifecycle.Observer

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import de.talrato.c24.security.databinding.SecurityScreenBinding

internal class ShowStatusObserver(
    private val binding: SecurityScreenBinding,
) : Observer<Boolean> by Observer({ setButtonLoading(it, binding.nextButton) })
