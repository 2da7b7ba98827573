/*
 * An empty final class that declares no members.
 */
package de.talrato.c24.base.util.coil;

public final class CoilSupport {
}
