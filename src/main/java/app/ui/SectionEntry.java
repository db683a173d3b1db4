package app.ui;

/**
 * An entry shown by the recent-projects section until it is handled or dismissed.
 */
public interface SectionEntry {
}
