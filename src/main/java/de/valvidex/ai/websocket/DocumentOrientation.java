/*
 * Lists the two orientations a document can have: up or down.
 */
package de.valvidex.ai.websocket;

public enum DocumentOrientation {
	UP,
	DOWN
}
