/*
 * Empty abstract type; the navigation actions here take it as an unused marker parameter.
 */
package net.melviren.android.capture.camera;

public abstract class TransactionTemplateDao {
}
