package de.talrato.c24.pages.startup

/**
 * The launcher activity (see the manifest). Its Koin scope holds the splash view model; the
 * behaviour is in [SplashScreenBase].
 */
class SplashScreenActivity : SplashScreenBase()
