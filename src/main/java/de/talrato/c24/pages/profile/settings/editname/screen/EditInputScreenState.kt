/*
 * Immutable snapshot of the name form, holding each name's text, optional validator and optional
 * error message, plus whether the button is enabled.
 */
package de.talrato.c24.pages.profile.settings.editname.screen

import de.talrato.c24.base.util.validation.TextValidator

data class EditInputScreenState(
    val firstName: String,
    val firstNameValidator: TextValidator?,
    val firstNameError: String?,
    val lastName: String,
    val lastNameValidator: TextValidator?,
    val lastNameError: String?,
    val buttonEnabled: Boolean,
)
