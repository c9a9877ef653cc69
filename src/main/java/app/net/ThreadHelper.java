/*
 * Hands each Runnable to one shared cached thread pool, which reuses idle threads and creates new
 * ones when none are free.
 */
package app.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread.
 */
public class ThreadHelper {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
