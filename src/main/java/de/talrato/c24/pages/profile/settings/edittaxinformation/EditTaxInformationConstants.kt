/*
 * Has no members, and its private constructor means it can never be instantiated.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

class EditTaxInformationConstants private constructor()
