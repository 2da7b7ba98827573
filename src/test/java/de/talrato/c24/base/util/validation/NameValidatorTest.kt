package de.talrato.c24.base.util.validation

import org.junit.Assert.assertEquals
import org.junit.Test

// Edit the name in the profile: first and last name are checked for allowed signs and length.
class NameValidatorTest {

    private val validator = NameValidator(regexErrorText = "signs", lengthErrorText = "length")

    @Test
    fun `a name with umlauts, hyphen and apostrophe is valid`() {
        assertEquals(ValidationSuccess, validator.validate("Jürgen-O'Neil"))
    }

    @Test
    fun `digits, too short, too long and missing names are refused with their own text`() {
        assertEquals(Invalid("signs"), validator.validate("R2D2"))
        assertEquals(Invalid("length"), validator.validate("A"))
        assertEquals(Invalid("length"), validator.validate("A".repeat(51)))
        assertEquals(Invalid("length"), validator.validate(null))
    }
}
