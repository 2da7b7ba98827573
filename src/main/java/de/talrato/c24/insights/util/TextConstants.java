package de.talrato.c24.insights.util;

import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon;

/**
 * TextConstants provides string constants used for text rendering.
 * This class cannot be instantiated.
 *
 * Usage:
 * - Access constants statically via the TextConstants class, e.g., TextConstants.ellipsis.
 */
public final class TextConstants {

    /**
     * The private constructor means no instance is ever created; the class only serves its static
     * constant.
     */
    private TextConstants() {
    }

    /**
     * Represents an ellipsis icon.
     * This string is taken from FontAwesomeIcon.ELLIPSIS.
     *
     * @see FontAwesomeIcon
     */
    public static final String ellipsis = FontAwesomeIcon.ELLIPSIS.code;


}
