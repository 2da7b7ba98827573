package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.supportinformation.SupportInformationEntity
import de.talrato.c24.helpcenter.data.database.HelpCenterServiceTimeItem

/**
 * Observes the support information and turns its opening hours into the service times the help
 * center shows ("from - until" per day).
 */
class ServiceTimeContext(
    val repository: SupportInformationDataSource,
) {
    fun toServiceTimeItem(entity: SupportInformationEntity) = HelpCenterServiceTimeItem(
        weekdaysWorkingHours = "${entity.supportWeekdayFrom} - ${entity.supportWeekdayUntil}",
        saturdayWorkingHours = "${entity.supportSaturdayFrom} - ${entity.supportSaturdayUntil}",
        sundayWorkingHours = "${entity.supportSundayFrom} - ${entity.supportSundayUntil}",
    )
}
