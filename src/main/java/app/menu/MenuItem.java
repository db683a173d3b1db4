/*
 * Common contract for menu entries: each exposes an order, a FilePath and its text, and is
 * Comparable.
 */
package app.menu;

import app.files.FilePath;

public interface MenuItem extends Comparable {
    int getOrder();
    
    FilePath getPath();
    
    String getText();
}
