/*
 * A diffable list item whose corner type can be reassigned after it is built.
 */
package de.talrato.c24.base.delegates

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.CornerType

interface CornerTypeDelegate : DiffItem {
    var cornerType: CornerType
}
