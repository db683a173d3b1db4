package app.grid;

/** One cell of a grid list; its content is drawn by the list's host. */
public interface GridEntry {
}
