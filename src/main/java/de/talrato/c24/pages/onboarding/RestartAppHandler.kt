/*
 * Observer for isLoading that restarts the app. It marks the value consumed and shows a Sandbox
 * toast when the value is true. It then stops Koin, finishes the activity and starts the splash
 * screen.
 */
package de.talrato.c24.pages.onboarding

import android.content.Intent
import android.widget.Toast
import de.talrato.c24.C24Application
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.pages.startup.SplashScreenActivity

class RestartAppHandler(private val fragment: OnBoardingFragment) : (ConsumableValue<Boolean>) -> Unit {
    override fun invoke(data: ConsumableValue<Boolean>) {
        // Marked consumed in every case, and the restart below runs whether the value is consumed
        // or true.
        data.isConsumed = true
        if (data.value) {
            Toast.makeText(
                /* context = */ fragment.requireContext(),
                /* text = */ "Sandbox",
                /* duration = */ Toast.LENGTH_LONG
            ).show()
        }
        // The application must be a C24Application, or this cast throws.
        val getApp = fragment.requireActivity().application as C24Application
        getApp.stopKoin()
        fragment.requireActivity().finish()
        fragment.startActivity(Intent(fragment.requireContext(), SplashScreenActivity::class.java))
    }
}
