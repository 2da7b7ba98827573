package de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen

import androidx.compose.runtime.Composer

/**
 * Renders nothing; the composer and change bits are ignored.
 */
object PhoneNumberInputPlaceholder : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedBits: Int) {}
}
