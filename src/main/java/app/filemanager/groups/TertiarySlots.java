/*
 * Holds three shared content slots from IconSlotContent. SLOT_2 and SLOT_4 draw texts, and SLOT_3
 * draws the icon that slot 3 builds and caches on first use.
 */
package app.filemanager.groups;

public abstract class TertiarySlots {
    public static final d0.b_2 firstContent = new d0.b_2(759514472, IconSlotContent.SLOT_2, false);
    public static final d0.b_2 secondContent = new d0.b_2(228893227, IconSlotContent.SLOT_3, false);
    public static final d0.b_2 thirdContent = new d0.b_2(-877206334, IconSlotContent.SLOT_4, false);
}
