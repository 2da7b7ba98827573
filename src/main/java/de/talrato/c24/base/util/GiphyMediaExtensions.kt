package de.talrato.c24.base.util

import com.giphy.sdk.core.models.Media
import java.util.Collections
import java.util.WeakHashMap

/**
 * The app's own key-value data attached to a Giphy media item (for example the "iek" and "nck"
 * flags). It lives as long as the media object and is not sent anywhere.
 */
private val mediaUserDictionaries: MutableMap<Media, HashMap<String, String>?> =
    Collections.synchronizedMap(WeakHashMap())

var Media.userDictionary: HashMap<String, String>?
    get() = mediaUserDictionaries[this]
    set(value) {
        mediaUserDictionaries[this] = value
    }
