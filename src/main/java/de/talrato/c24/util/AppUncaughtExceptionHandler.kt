package de.talrato.c24.util

import android.content.Context
import de.talrato.c24.base.util.ActionHandler

/**
 * Catches uncaught application errors, reports them and shows an error to the user where applicable.
 */
class AppUncaughtExceptionHandler(
    applicationContext: Context,
    errorHandler: ActionHandler,
) : BaseUncaughtExceptionHandler(applicationContext, errorHandler)
