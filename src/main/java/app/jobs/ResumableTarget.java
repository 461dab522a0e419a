/*
 * Declares two ways to resume with a value, one taking a continuation.
 */
package app.jobs;

import context.Continuation;

public interface ResumableTarget {

    Object resume(Object value);

    Object resumeWith(Continuation continuation, Object value);
}
