/*
 * An empty class whose private constructor blocks creation from other code.
 */
package de.talrato.c24.sca.pages.webapp.overview

class OverviewArgsDefaults private constructor()
