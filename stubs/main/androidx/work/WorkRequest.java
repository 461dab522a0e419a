// Stand-in for androidx.work.WorkRequest (work-runtime, an AAR not served here).
package androidx.work;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/** A request to run a worker once or periodically, with its spec and tags. */
public abstract class WorkRequest {
    private final store.WorkSpec spec;
    private final Set<String> tags;

    protected WorkRequest(store.WorkSpec spec, Set<String> tags) {
        this.spec = spec;
        this.tags = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    public UUID getId() {
        return UUID.fromString(spec.id);
    }

    public store.WorkSpec getWorkSpec() {
        return spec;
    }

    public Set<String> getTags() {
        return tags;
    }

    public abstract static class Builder<B extends Builder<B, W>, W extends WorkRequest> {
        public final store.WorkSpec spec;
        protected final Set<String> tags = new LinkedHashSet<>();

        protected Builder(Class<? extends ListenableWorker> workerClass) {
            spec = new app.common.WorkItem(workerClass.getName());
            tags.add(workerClass.getName());
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public B setConstraints(Constraints constraints) {
            spec.constraints = constraints;
            return self();
        }

        public B setInputData(Data inputData) {
            spec.inputData = inputData;
            return self();
        }

        public B setInitialDelay(long duration, TimeUnit unit) {
            spec.initialDelay = unit.toMillis(duration);
            if (Long.MAX_VALUE - System.currentTimeMillis() <= spec.initialDelay) {
                throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
            }
            return self();
        }

        public B addTag(String tag) {
            tags.add(tag);
            return self();
        }

        /**
         * The builders here hand their own spec to the request they build, so building twice
         * shares one spec and id; the real build() gives the builder a new id and a copy of the
         * spec after each build.
         */
        public abstract W build();
    }
}
