/*
 * Pairs a user input field with a placeholder and an entered value, both null until a caller sets
 * them.
 */
package de.valvidex.core.data;

import de.valvidex.ai.websocket.additionalDocument.UserInputField;

public class InputFieldHolder {
    public UserInputField inputField;
    public String placeholder;
    public String value;

    public InputFieldHolder (UserInputField userInputField){
        this.inputField = userInputField;
    }
}
