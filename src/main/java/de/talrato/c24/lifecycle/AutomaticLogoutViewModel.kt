package de.talrato.c24.lifecycle

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import de.talrato.c24.base.util.SessionController

/**
 * [AndroidViewModel] that keeps the [Application] and the [automaticLogoutHandler].
 */
abstract class AutomaticLogoutViewModel(
    val app: Application,
    val automaticLogoutHandler: SessionController
) : AndroidViewModel(app)
