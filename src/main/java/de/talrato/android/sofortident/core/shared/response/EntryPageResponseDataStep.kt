/*
 * A serializable, mutable step record from an entry page response, holding a name, title, open
 * flag, status text and a list of bullet points.
 */
package de.talrato.android.sofortident.core.shared.response

import kotlinx.serialization.Serializable

@Serializable
public data class EntryPageResponseDataStep(
    public var name: String,
    public var title: String,
    public var open: Boolean,
    public var status: String,
    public var bulletPoints: ArrayList<String>
)
