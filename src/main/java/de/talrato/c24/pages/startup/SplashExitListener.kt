package de.talrato.c24.pages.startup

import android.window.SplashScreen
import android.window.SplashScreenView

/**
 * An empty exit animation listener.
 */
class SplashExitListener : SplashScreen.OnExitAnimationListener {

    /**
     * Receives the splash view but neither animates nor removes it.
     */
    override fun onSplashScreenExit(splashScreenView: SplashScreenView) {
        // empty implementation
    }
}
