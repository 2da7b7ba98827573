package de.talrato.c24.util.newrelic

import android.annotation.SuppressLint
import android.app.Application

/**
 * Holds a reference to the application.
 */
class ApplicationHolder(@SuppressLint("StaticFieldLeak") val application: Application)
