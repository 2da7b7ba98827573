/*
 * Holds the crash reporter so failure callbacks can log through it.
 */
package de.talrato.c24.payment.cardsettings.useCases

import de.talrato.c24.base.crashreporting.CrashReporter

class CrashContext(val crashUtils: CrashReporter)
