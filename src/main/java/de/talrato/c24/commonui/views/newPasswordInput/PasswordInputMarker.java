/*
 * Interface with no members, so implementing it is its whole contract.
 */
package de.talrato.c24.commonui.views.newPasswordInput;

import kotlin.Metadata;

@Metadata
public interface PasswordInputMarker {
}
