/*
 * Empty implementation of TimerFactory that adds no members.
 */
package de.valvidex.core.util;

public class DefaultImpl implements TimerFactory {
}
