/*
 * Declares an empty singleton object that holds no state or behaviour.
 */
package de.talrato.c24.loan.pages.insurance

public object ResidualDebtInsuranceFragmentCompanion
