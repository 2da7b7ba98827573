/*
 * Reads the stored device token and sends it with tokenReceiver's token to deleteDeviceToken. It
 * returns whether the response succeeded, and false when no token is stored.
 */
package de.talrato.c24.base.notifications.data

class DeleteDeviceTokenJob(private val repository: NotificationManager2) {

    suspend operator fun invoke(): Boolean {
        return repository.userRepository.getDeviceToken()
            ?.let { repository.tokenReceiver.getToken() to it }
            ?.let { (token, deviceToken) ->
                repository.notificationService
                    .deleteDeviceToken(token, DeleteDeviceTokenRequest(deviceToken))
            }
            ?.isSuccessful
            ?: false
    }
}
