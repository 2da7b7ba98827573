/*
 * Empty interface with no methods, so implementing it imposes no obligations.
 */
package de.talrato.c24.insights.delegates;

@kotlin.Metadata
public interface MarkerInterface {
}
