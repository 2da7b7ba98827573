/*
 * Describes a dialog entry: text resource ids, an optional drawable, a title color and a
 * no-argument action.
 */
package de.talrato.c24.base.data.accountEdit;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;

@Metadata
public interface AccountEditDialogModel {

    Function0 getAction();
    int getSubtitleRes();
    Integer getDrawableRes();
    int getTitleColor();
    Integer message();
    int title();
}
