/*
 * Kinds of entry a selection mode accepts; NormalMode reports ALL.
 */
package app.files2;

public enum ItemType {
   FILE,
   DIR,
   ALL;
}
