/*
 * Empty, stateless class; each DAO implementation creates one instance for its adapters.
 */
package de.talrato.c24.startpage.converters;

public final class StartPageConverters {
}
