/*
 * Empty class whose private constructor stops any outside instantiation.
 */
package de.talrato.c24.account.pages.aragAccountProtection.reportDamage

class ReportDamageConstants private constructor() {
}
