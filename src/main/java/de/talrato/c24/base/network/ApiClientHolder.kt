package de.talrato.c24.base.network

import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.util.ActionHandler
import de.talrato.c24.base.util.ActionListener
import de.talrato.c24.base.util.PluralStringResources

/**
 * The owner of an [ErrorInterceptorHandler]: the error interceptor, whose [apiClient] bundles the
 * collaborators the handler logs and reports through.
 */
typealias ApiClientHolder = C24ErrorInterceptor

/** The collaborators the interceptor was built with. */
val C24ErrorInterceptor.apiClient: ApiClient
    get() = c24ErrorInterceptorHandler

/** The crash reporter, under the name the handler uses. */
val ApiClient.crashReporter: CrashReporter
    get() = crashUtils

/** The error sink that shows user-facing errors. */
val ApiClient.actionHandler: ActionHandler
    get() = errorHandler

/** The string resources the error texts come from. */
val ApiClient.resources: PluralStringResources
    get() = textProvider

/** The listener that logs out with a message (the login screen shows it). */
val ApiClient.navigationHost: ActionListener
    get() = logoutHandler
