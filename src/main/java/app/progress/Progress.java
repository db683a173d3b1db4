package app.progress;

/** The progress of a running task, in percent. */
public final class Progress {
    private int progress;

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
