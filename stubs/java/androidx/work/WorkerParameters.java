// Stand-in for androidx.work.WorkerParameters (AAR): the id and input a worker is made with.
package androidx.work;

import java.util.UUID;

public final class WorkerParameters {
    private final UUID id;
    private final Data inputData;

    public WorkerParameters(UUID id, Data inputData) {
        this.id = id;
        this.inputData = inputData;
    }

    public UUID getId() {
        return id;
    }

    public Data getInputData() {
        return inputData;
    }
}
