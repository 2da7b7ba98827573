/*
 * Declares no methods; its type parameter must implement DelegateModel.
 */
package de.talrato.c24.base.delegates;

import kotlin.Metadata;

@Metadata
public interface DelegateTypeHolder<T extends DelegateModel> {
}
