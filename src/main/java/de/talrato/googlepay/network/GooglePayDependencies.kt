/*
 * Bundles the Google Pay service and coroutine dispatchers handed to the network loaders.
 */
package de.talrato.googlepay.network

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.googlepay.network.api.GooglePayService

class GooglePayDependencies(val service: GooglePayService, val schedulerProvider: CoroutineDispatchers)
