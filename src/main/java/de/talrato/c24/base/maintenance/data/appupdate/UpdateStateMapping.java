/*
 * Declares an abstract class with nothing inside: no fields, methods or state.
 */
package de.talrato.c24.base.maintenance.data.appupdate;

public abstract class UpdateStateMapping {}
