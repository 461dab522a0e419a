// Stand-in for Play services Tasks' task implementation (the code's name for it): a non-generic
// com.google.android.gms.tasks.Task, which does all the work.
package app.task;

public class Task extends com.google.android.gms.tasks.Task<Object> {
}
