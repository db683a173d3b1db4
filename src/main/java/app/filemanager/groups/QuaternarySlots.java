/*
 * Holds two shared content slots built from IconSlotContent.SLOT_5, which draws a text, and
 * SLOT_6, which draws an icon.
 */
package app.filemanager.groups;

public abstract class QuaternarySlots {
    public static final d0.b_2 firstContent = new d0.b_2(1498468411, IconSlotContent.SLOT_5, false);
    public static final d0.b_2 secondContent = new d0.b_2(-1407204871, IconSlotContent.SLOT_6, false);
}
