package de.talrato.c24.base.component

/**
 * An event a screen component sends over the ComponentEventBus; each kind of event is a subclass.
 */
open class ComponentEvent
