// Stand-in for androidx.work.Configuration under a decompiled name.
package shared;

public final class WorkSettings {
    public final int contentUriTriggerWorkersLimit;

    public WorkSettings(int contentUriTriggerWorkersLimit) {
        this.contentUriTriggerWorkersLimit = contentUriTriggerWorkersLimit;
    }
}
