/*
 * Gives Koin the FirebaseMessaging object from the Firebase KTX accessor, ignoring both the scope
 * and the parameters.
 */
package de.talrato.c24.base.di

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ktx.messaging
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the Firebase Messaging instance using the Kotlin extensions.
 */
class FirebaseMessagingFactory : Function2<Scope, ParametersHolder, FirebaseMessaging> {
    /**
     * Firebase.messaging returns the default app's instance, so the default FirebaseApp must be
     * initialised before this definition is first resolved.
     */
    override operator fun invoke(`$this$single`: Scope, it: ParametersHolder): FirebaseMessaging =
        Firebase.messaging

    companion object {
        val instance: FirebaseMessagingFactory = FirebaseMessagingFactory()
    }
}
