/*
 * Empty interface that CountdownTimerWrapper implements and returns from startTimer.
 */
package de.valvidex.core.util;

public interface Timer2 {
}
