// Stand-in name for androidx.work.ListenableWorker.Result.Retry.
package work;

public final class RetryResult extends androidx.work.ListenableWorker.Result.Retry {
}
