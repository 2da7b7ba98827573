package de.talrato.c24.payment.contact.permissionActivation

/**
 * Cannot be instantiated, and its companion declares no direction factories.
 */
class PermissionActivationDirections private constructor() {
    companion object {
    }
}
