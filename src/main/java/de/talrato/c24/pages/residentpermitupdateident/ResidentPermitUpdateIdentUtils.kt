/*
 * Has no members, and its private constructor prevents instances.
 */
package de.talrato.c24.pages.residentpermitupdateident

internal class ResidentPermitUpdateIdentUtils private constructor()
