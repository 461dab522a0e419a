// Stand-in for the iterator of a kotlinx channel under the name the code uses: the values the job received so far.
package app.jobs;

public final class ChildIterator implements java.util.Iterator<Object> {
    private final java.util.Iterator<Object> values;

    public ChildIterator(JobImpl job) {
        this.values = job.values().iterator();
    }

    @Override
    public boolean hasNext() {
        return values.hasNext();
    }

    @Override
    public Object next() {
        return values.next();
    }
}
