/*
 * Source of the current date and the start of the current day as Calendar values.
 */
package de.talrato.c24.base.util;

import java.util.Calendar;

@kotlin.Metadata
public interface DateProvider {
    Calendar getCurrentDate();

    Calendar getStartOfDay();
}
