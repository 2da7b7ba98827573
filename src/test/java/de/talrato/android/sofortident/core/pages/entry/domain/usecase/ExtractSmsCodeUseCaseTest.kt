package de.talrato.android.sofortident.core.pages.entry.domain.usecase

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// Verify the phone number by SMS security code: the code is read out of the received SMS.
class ExtractSmsCodeUseCaseTest {

    private val useCase = ExtractSmsCodeUseCase()

    @Test
    fun `the six digit code is read out of the sms text`() {
        assertEquals("482913", useCase.launch("Your security code: 482913. Do not share it."))
    }

    @Test
    fun `a hash code wins over digits, and a text without a code gives none`() {
        assertEquals("#A1b2C3", useCase.launch("123456 is old, use #A1b2C3 now"))
        assertNull(useCase.launch("Code 12345 is too short"))
    }
}
