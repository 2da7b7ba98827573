/*
 * Holds no state: a private constructor and an empty companion object.
 */
package de.talrato.c24.loan.pages.revokeResidualDebt.overview

public class ArgsDefaults private constructor() {
    public companion object
}
