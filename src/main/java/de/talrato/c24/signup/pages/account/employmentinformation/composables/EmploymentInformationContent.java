/*
 * Declares an empty interface with no members; it only provides a named type.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.composables;

import kotlin.Metadata;

@Metadata
public interface EmploymentInformationContent {
}
