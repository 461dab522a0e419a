// Stand-in for Play services Tasks' Continuation (not served here): turns a completed task into a result.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
