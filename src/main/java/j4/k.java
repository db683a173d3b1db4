package j4;

/** How a file list shows its entries: as rows or as a grid of tiles. */
public enum k {
    LIST,
    GRID
}
