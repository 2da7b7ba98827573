/*
 * Runs under Robolectric with a plain Application, whose context PasswordValidator needs to
 * resolve strings; each assertion compares the whole returned pair, a pass flag with the password
 * on success or with the resource's error text on refusal.
 */
package de.talrato.c24.security.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import de.c24.bankapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Change the online-banking password: a new password shorter than eight signs is refused with its error text.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordValidatorTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `eight signs pass, seven give the length error`() {
        assertEquals(Pair(true, "abcd1234"), PasswordValidator.validatePassword(app, "abcd1234"))
        // "abcd123" has seven signs, one below the boundary that "abcd1234" just meets.
        assertEquals(
            Pair(false, app.getString(R.string.security_password_length_error_text)),
            PasswordValidator.validatePassword(app, "abcd123")
        )
    }
}
