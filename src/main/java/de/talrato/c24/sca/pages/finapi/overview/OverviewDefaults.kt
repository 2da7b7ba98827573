/*
 * Class with a private constructor and no members, so it cannot be instantiated from outside.
 */
package de.talrato.c24.sca.pages.finapi.overview

class OverviewDefaults private constructor()
