/*
 * Narrows a SofortIdentNavController to ExternalTenantsNavController, returning null for any other
 * implementation; Java callers reach it as a static UtilsKt method.
 */
@file:JvmName("UtilsKt")

package de.talrato.android.sofortident.sdk.navigation.controller

import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController

fun SofortIdentNavController.asExternalTenantsNavController(): ExternalTenantsNavController? {
    return this as? ExternalTenantsNavController
}
