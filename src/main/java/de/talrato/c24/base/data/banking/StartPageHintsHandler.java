/*
 * Lets a page supply the current start-page hints information and show a hint chosen by its
 * integer.
 */
package de.talrato.c24.base.data.banking;

import de.talrato.c24.base.maintenance.enums.StartPageHintsInformation;

import kotlin.Metadata;

@Metadata
public interface StartPageHintsHandler {
   StartPageHintsInformation getHintsInformation();
   
   void showHint(int hint);
}
