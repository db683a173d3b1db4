/*
 * Holds two shared content slots: one from IconSlotContent.SLOT_1 and one from
 * ScreenContent.INSTANCE, which draws four file sections.
 */
package app.filemanager.groups;

public abstract class SecondarySlots {
    public static final d0.b_2 firstContent = new d0.b_2(-602233353, IconSlotContent.SLOT_1, false);
    public static final d0.b_2 secondContent = new d0.b_2(1376539548, ScreenContent.INSTANCE, false);
}
