/*
 * An abstract set of five callbacks over I1 types: three yes-or-no checks that take a trace and
 * two values, and two actions that merge two nodes or attach a thread to a node.
 */
package app.alert2;

public abstract class ThreadSnapshotCallbacks {
    public abstract boolean canMergeNodes(I1.i_2 trace, I1.h_2 left, I1.h_2 right);

    public abstract boolean canMergeSpans(I1.i_2 trace, I1.d_2 left, I1.d_2 right);

    public abstract boolean areEqualValues(I1.i_2 trace, Object leftObj, Object rightObj);

    public abstract void mergeNodes(I1.h_2 left, I1.h_2 right);

    public abstract void attachThread(I1.h_2 node, Thread thread);
}
