package de.talrato.c24.security.data.videoident.businesshours.usecases

import de.talrato.c24.security.data.videoident.businesshours.BusinessHoursChecker

/**
 * UseCase to sync local business hours
 */
class BusinessHourSyncUseCase(
	private val businessHourRepository: BusinessHoursChecker
) {
	/** The business hours store this use case works on. */
	val repository: BusinessHoursChecker get() = businessHourRepository
}
