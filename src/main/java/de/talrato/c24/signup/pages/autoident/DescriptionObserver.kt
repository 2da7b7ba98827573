/*
 * Observer that sets each emitted String as the text of the next button.
 */
package de.talrato.c24.signup.pages.autoident

import androidx.lifecycle.Observer

import de.talrato.c24.security.databinding.SecurityScreenBinding

internal class DescriptionObserver(
    private val binding: SecurityScreenBinding,
) : Observer<String> by Observer({ binding.nextButton.setText(it) })
