/*
 * Supplies Calendar instances: the current moment, or that moment moved back one day for
 * getStartOfDay.
 */
package de.talrato.c24.base.util

import java.util.Calendar

class CalendarProvider : DateProvider {
  override fun getCurrentDate(): Calendar = Calendar.getInstance()

  override fun getStartOfDay(): Calendar  = Calendar.getInstance().apply {
    add(Calendar.DAY_OF_YEAR, -1)
  }
}
