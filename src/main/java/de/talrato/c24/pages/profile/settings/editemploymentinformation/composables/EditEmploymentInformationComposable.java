/*
 * Declares an empty marker interface with no methods.
 */
package de.talrato.c24.pages.profile.settings.editemploymentinformation.composables;

public interface EditEmploymentInformationComposable {
}
