/*
 * Contract for drawing a menu model and each of its entries, with the composer and change flags.
 */
package com.daltalin.core;

import app.menu.MenuEntry;
import app.menu.MenuModel;
import runtime.ComposeContext;

/** Draws a menu and its entries. */
public interface MenuRenderer {
    void renderMenu(MenuModel menu, ComposeContext composer, int changed);

    void renderEntry(MenuEntry entry, ComposeContext composer, int changed);
}
