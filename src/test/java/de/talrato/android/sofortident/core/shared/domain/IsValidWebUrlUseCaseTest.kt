/*
 * Checks that IsValidWebUrlUseCase accepts a string that is entirely a web URL. It rejects plain
 * text, and it also rejects text that merely contains a URL.
 */
package de.talrato.android.sofortident.core.shared.domain

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// android.util.Patterns comes from the Android runtime: the test runs under Robolectric.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IsValidWebUrlUseCaseTest {

    private val useCase = IsValidWebUrlUseCase()

    @Test
    fun `a whole web url is valid, a url inside other text is not`() {
        assertTrue(useCase.launch("https://www.example.com/path?q=1"))
        // The URL in this sentence does not count, so the match has to cover the whole input.
        assertFalse(useCase.launch("see https://www.example.com for more"))
        assertFalse(useCase.launch("not a url"))
    }
}
