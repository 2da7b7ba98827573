/*
 * Observer that shows or hides the terms text and the privacy policy button together; false sets
 * both to GONE.
 */
package de.talrato.c24.signup.pages.autoident

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import de.talrato.c24.security.databinding.SecurityScreenBinding

internal class TermsVisibilityObserver(
    private val binding: SecurityScreenBinding,
) : Observer<Boolean> by Observer({
        binding.termsAndConditions.isVisible = it
        binding.privacyPolicyButton.isVisible = it
    })
