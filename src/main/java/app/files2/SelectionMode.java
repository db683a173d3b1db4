/*
 * Abstract base shared by the single and multiple file selection modes.
 */
package app.files2;

import selection.SelectionBase;

public abstract class SelectionMode extends SelectionBase {
}
