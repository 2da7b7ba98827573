/*
 * It has only a private constructor, so outside code cannot instantiate it.
 */
package de.talrato.c24.pages.profile.settings.branchselection

class BranchSelectionDefaults private constructor()
