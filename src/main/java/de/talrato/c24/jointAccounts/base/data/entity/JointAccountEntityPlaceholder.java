/*
 * Final class with no fields, methods or declared constructor.
 */
package de.talrato.c24.jointAccounts.base.data.entity;

public final class JointAccountEntityPlaceholder {
}
