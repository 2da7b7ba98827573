/*
 * Observer that sets each emitted String as the title of securityTitleAndExplanation.
 */
package de.talrato.c24.signup.pages.autoident

import androidx.lifecycle.Observer

import de.talrato.c24.security.databinding.SecurityScreenBinding

internal class TitleObserver(
    private val binding: SecurityScreenBinding,
) : Observer<String> by Observer({ binding.securityTitleAndExplanation.title = it })
