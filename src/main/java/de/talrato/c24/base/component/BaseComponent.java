/*
 * Abstract base with no members, for component types to extend.
 */
package de.talrato.c24.base.component;

public abstract class BaseComponent {
    public BaseComponent() {
    }
}
