/*
 * A plain value holder for a device's uuid, name, model and manufacturer.
 */
package de.talrato.android.sofortident.core.shared.domain.model

data class DeviceInfo(
    val uuid: String,
    val name: String,
    val model: String,
    val manufacturer: String
)
