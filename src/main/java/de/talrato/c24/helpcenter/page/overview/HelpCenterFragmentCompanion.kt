package de.talrato.c24.helpcenter.page.overview

/**
 * The private constructor and lack of members mean it cannot be created and holds nothing.
 */
public class HelpCenterFragmentCompanion private constructor()
