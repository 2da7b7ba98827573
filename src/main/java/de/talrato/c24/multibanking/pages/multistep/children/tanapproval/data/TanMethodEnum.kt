/*
 * Three TAN methods, each overriding both abstract properties with fixed strings, so one constant
 * maps to both its type key and its finApiMethodType value.
 */
package de.talrato.c24.multibanking.pages.multistep.children.tanapproval.data

enum class TanMethodEnum {
    FLICKER_TAN {
        override val type: String
            get() = "flickerTan"
        override val finApiMethodType: String
            get() = "FLICKER_CODE"
    },
    PHOTO_TAN {
        override val type: String
            get() = "photoTan"
        override val finApiMethodType: String
            get() = "PHOTO"
    },
    M_TAN {
        override val type: String
            get() = "mTan"
        override val finApiMethodType: String
            get() = "TEXT"
    };
    /**
     * Abstract, so every constant must supply both strings.
     */
    abstract val type: String
    abstract val finApiMethodType: String
}
