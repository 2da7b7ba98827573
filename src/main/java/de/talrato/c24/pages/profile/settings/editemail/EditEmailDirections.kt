package de.talrato.c24.pages.profile.settings.editemail

// Holder for the screen's navigation actions; not instantiable from outside
class EditEmailDirections private constructor()
