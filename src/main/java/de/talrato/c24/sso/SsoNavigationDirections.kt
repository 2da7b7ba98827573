/*
 * Non-instantiable holder whose companion object declares no actions.
 */
package de.talrato.c24.sso

public class SsoNavigationDirections private constructor() {
  public companion object
}
