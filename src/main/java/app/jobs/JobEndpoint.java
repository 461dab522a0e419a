/*
 * Joins a coroutine scope and the resume operations of ResumableTarget into one type.
 */
package app.jobs;

import coroutines.CoroutineScope;

public interface JobEndpoint extends CoroutineScope, ResumableTarget {

}
