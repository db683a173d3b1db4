/*
 * Fills a nested menu with copy and move entries, followed by the caller's content lambda, which
 * receives the same scope, the captured file and the masked flags. Each entry's click handler is a
 * StateSetter over the onCopy or onMove holder, created once and then read back from the
 * composer's slot table.
 */
package app.files2;

import checks.Equality;
import compose.ComposeContext;
import compose.EmptySlot;
import compose.Slots;
import compose.ValueHolder;
import kotlin.Unit;
import functions.ActionCallback;
import functions.ComposeLambda3;
import functions.ComposeLambda4;
import icons.MenuIcon;
import menu.NestedMenuScope;
import menuitems.MenuItems;
import app.browser.StateSetter;

import java.io.File;

public final class NestedMenuContent implements ComposeLambda3 {
   public final boolean enabled;
   public final ComposeLambda4 content;
   public final File file;
   public final ValueHolder onCopy;
   public final ValueHolder onMove;

   public NestedMenuContent(boolean enabled, ComposeLambda4 content, File file, ValueHolder onCopy, ValueHolder onMove) {
      this.enabled = enabled;
      this.content = content;
      this.file = file;
      this.onCopy = onCopy;
      this.onMove = onMove;
   }

   @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      NestedMenuScope scope = (NestedMenuScope)scopeArg;
      ComposeContext composer = (ComposeContext)composerArg;
      int changed = ((Number)changedArg).intValue();
      Equality.checkParameter("$this$NestedMenu", scope);
      MenuIcon copyIcon = MenuIcons.COPY_ICON;
      boolean enabled = this.enabled;
      // When the menu is disabled, the entry gets a null icon instead of the copy icon.
      MenuIcon copyItemIcon = enabled ? copyIcon : null;
      // Click handlers are remembered across recompositions.
      composer.startGroup(1661742882);
      Object copySlot = composer.nextSlot();
      Object empty = Slots.EMPTY;
      // When the slot holds Slots.EMPTY, a new setter is created and stored; otherwise the stored
      // one is reused, so the handler keeps its identity across passes. The startGroup keys and
      // the order of slot reads must stay the same on every pass.
      if (copySlot == empty) {
         copySlot = new StateSetter(this.onCopy, 8);
         composer.updateSlot(copySlot);
      }

      ActionCallback copyAction = (ActionCallback)copySlot;
      composer.endGroup(false);
      // Keeps only the bits with values 2, 4 and 8 of the incoming flags; for changed 7 that gives
      // 6.
      int scopeChanged = changed & 14;
      int itemChanged = scopeChanged | 1597440;
      MenuItems.MenuEntry(scope, 2131886140, copyItemIcon, null, 1, false, copyAction, composer, itemChanged, 20);
      MenuIcon moveIcon = MenuIcons.MOVE_ICON;
      MenuIcon moveItemIcon = enabled ? moveIcon : null;
      composer.startGroup(1661751491);
      Object moveSlot = composer.nextSlot();
      if (moveSlot == empty) {
         moveSlot = new StateSetter(this.onMove, 9);
         composer.updateSlot(moveSlot);
      }

      ActionCallback moveAction = (ActionCallback)moveSlot;
      composer.endGroup(false);
      MenuItems.MenuEntry(scope, 2131886150, moveItemIcon, null, 2, false, moveAction, composer, itemChanged, 20);
      Integer contentChanged = scopeChanged;
      File file = this.file;
      // The content is composed only after both entries.
      this.content.invoke(scope, file, composer, contentChanged);
      return Unit.INSTANCE;
   }
}
