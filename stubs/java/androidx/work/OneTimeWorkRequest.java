// Stand-in for androidx.work.OneTimeWorkRequest (AAR).
package androidx.work;

/**
 * Unlike WorkManager's, this builder sets only input data: no constraints, tags or delays.
 */
public final class OneTimeWorkRequest extends WorkRequest {
    private OneTimeWorkRequest(Class<? extends ListenableWorker> workerClass, Data input) {
        super(workerClass, input);
    }

    public static OneTimeWorkRequest from(Class<? extends ListenableWorker> workerClass) {
        return new Builder(workerClass).build();
    }

    public static final class Builder {
        private final Class<? extends ListenableWorker> workerClass;
        private Data input = Data.EMPTY;

        public Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        public Builder setInputData(Data input) {
            this.input = input;
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(workerClass, input);
        }
    }
}
