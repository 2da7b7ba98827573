package de.talrato.android.sofortident.core.pages.securitycode.domain.usecase

import android.app.Application
import de.talrato.android.sofortident.core.shared.data.DispatcherManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Verify the phone number by SMS security code: a new code can be asked for once the countdown has run out.
// Robolectric: kotlinx-coroutines-test looks up the Android main dispatcher.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class CodeCountdownUseCaseTest {

    @Test
    fun `the countdown ticks once a second down to one, then ends`() = runTest {
        val dispatcher = StandardTestDispatcher(testScheduler)
        val useCase = CodeCountdownUseCase(DispatcherManager(dispatcher, dispatcher, dispatcher))

        assertEquals(listOf(3, 2, 1, null), useCase.launch(3).toList())
        assertEquals(3_000L, currentTime)
    }
}
