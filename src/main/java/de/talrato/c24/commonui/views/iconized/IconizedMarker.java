/*
 * Empty marker interface: it declares no methods, only a type to implement.
 */
package de.talrato.c24.commonui.views.iconized;

public interface IconizedMarker {
}
