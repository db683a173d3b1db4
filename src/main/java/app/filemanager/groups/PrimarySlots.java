/*
 * Holds the content slot built from IconSlotContent.SLOT_0, which FileManagerPlugin.renderTitle
 * passes to its button.
 */
package app.filemanager.groups;

public abstract class PrimarySlots {
    public static final d0.b_2 primarySlot = new d0.b_2(1806145090, IconSlotContent.SLOT_0, false);
}
