package de.talrato.c24.base.util

/**
 * Outcome of a permission request made through [PermissionHelper]. Only [onGranted] must be
 * implemented; the other outcomes do nothing unless overridden.
 */
interface PermissionCallback {
    fun onGranted()

    /**
     * Some, but not all, of the requested permissions were granted.
     */
    fun onIndividualPermissionGranted(grantedPermissions: Array<String>) {}

    fun onPermissionDenied() {}

    /**
     * The system denied the request without asking, as no rationale was due before or after it.
     */
    fun onPermissionDeniedBySystem() {}
}
