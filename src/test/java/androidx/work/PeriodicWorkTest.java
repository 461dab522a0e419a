package androidx.work;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import requests.WorkBuilder;
import scheduling.WorkScheduler;
import store.WorkSpec;
import work.PeriodicRequest;
import work.WorkRequestBuilder;

/** The daily unique periodic work App.onCreate enqueues really runs, and runs again a day later. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PeriodicWorkTest {
    static final AtomicInteger RUNS = new AtomicInteger();

    public static class CountingWorker extends CoroutineWorker {
        public CountingWorker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public Object doWork(Continuation<? super Result> continuation) {
            RUNS.incrementAndGet();
            return Result.success();
        }
    }

    /** Idles the main looper until the worker has run n times (it runs on a background thread). */
    private static void awaitRuns(int n) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (RUNS.get() < n && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(n, RUNS.get());
    }

    private static void enqueueDaily(Context context) {
        // The request App.onCreate builds: network CONNECTED, every day, unique name "update".
        WorkScheduler scheduler = WorkScheduler.getInstance(context);
        work.Constraints constraints = new work.Constraints(2, false, false, false, false, -1L, -1L, new LinkedHashSet<>());
        WorkBuilder request = new WorkRequestBuilder(CountingWorker.class, 1L, TimeUnit.DAYS);
        ((WorkSpec) request.spec).constraints = constraints;
        scheduler.enqueue("update", (PeriodicRequest) request.build());
    }

    @Test
    public void uniquePeriodicWorkRunsAndRunsAgainEachPeriod() throws Exception {
        RUNS.set(0);
        Context context = RuntimeEnvironment.getApplication();
        enqueueDaily(context);
        // Robolectric's default network has no INTERNET capability: the CONNECTED constraint
        // does not hold and the work waits.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, RUNS.get());

        // Online: the next constraint check (30 s later) runs it.
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        awaitRuns(1);

        // Enqueued again under the same name (each process start does): the schedule is kept.
        enqueueDaily(context);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(23));
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, RUNS.get());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        awaitRuns(2);
    }
}
