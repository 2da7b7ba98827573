/*
 * Has a private constructor and no members, so nothing else can create one.
 */
package de.talrato.c24.security.legitimation.videoident

class NoArgsMarker private constructor()
