/*
 * Lists seven identity document kinds; DocumentOption holds lists of these per country.
 */
package de.valvidex.ai.websocket;

public enum DocumentType {
	PASSPORT,
	IDCARD,
	DRIVERS_LICENSE,
	DRIVERS_LICENSE_PAPER,
	RESIDENCE_PERMIT,
	RESIDENCE_PERMIT_PAPER,
	IDCARD_PAPER
}
