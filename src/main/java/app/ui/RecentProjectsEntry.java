package app.ui;

/**
 * The entry that opens the recent projects list when it is added to their section.
 */
public final class RecentProjectsEntry {
    public static final RecentProjectsEntry INSTANCE = new RecentProjectsEntry();

    private RecentProjectsEntry() {
    }
}
