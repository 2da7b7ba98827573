/*
 * Thrown by OverdraftSettingsDto.toEntity, carrying the rejected DTO for the caller.
 */
package de.talrato.c24.base.database.overdraftSettings

class OverdraftSettingsException(val overdraftSettingsDto: OverdraftSettingsDto) : Exception()
