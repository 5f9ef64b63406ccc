/*
 * Runs one of nine no-argument asynchronous steps chosen by kind, each using the input and context
 * values captured at construction. The steps cover selection, account handling and cleanup,
 * deleting account directories, scheduling the next sync wakeup, running a sync task with a
 * timeout, and cancelling a worker. The two constructors put their arguments into different
 * fields, so which overload Java picks decides which value becomes the input.
 */
package unnamed;

import androidx.work.WorkerParameters;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class StepCallable implements AsyncCallable {
    private final int kind;
    public final Object input;
    public final Object context;

    /**
     * Picked when the second argument's static type is ListenableFuture; first becomes input and
     * second becomes context.
     */
    public StepCallable(Object first, ListenableFuture second, int kind) {
        this.kind = kind;
        this.input = first;
        this.context = second;
    }

    // Each kind is a separate async step; input and context hold that step's captured values.
    @Override
    public final ListenableFuture call() {
        switch (this.kind) {
            case 0:
                Selector selector = (Selector) ((LazyProvider) this.context).get();
                // Passes the selector and its select result on to StepFunction kind 0.
                return FutureTransforms.transform(selector.select((SelectorContext) this.input), new StepFunction(selector, 0), DirectExecutor.INSTANCE);
            case 1:
                return ((AccountHandler) this.context).handle((AccountId) this.input);
            case 2:
                return ((AccountCleanup) this.context).stateFuture.transform(new StepFunction(this.input, 5), DirectExecutor.INSTANCE);
            case 3:
                String dirName = SharedHelpers.directoryName((AccountId) this.input);
                ArrayList deletions = new ArrayList();
                DirectoryProvider provider = (DirectoryProvider) ((AccountStorage) this.context).directories;
                // Example: with two root directories, one deletion is queued under each for the
                // account's directory name, and all must succeed.
                Iterator it = provider.list().unmodifiableIterator();
                while (it.hasNext()) {
                    deletions.add(((AccountStorage) this.context).deleteDirectory(new File((File) it.next(), dirName)));
                }
                return FutureUtils.whenAllSucceed(deletions).call(new ResultFunction(9), DirectExecutor.INSTANCE);
            case 4:
                ((LogApi) ((LogApi) SyncManager.logger.entry()).withLogSite("com/google/apps/tiktok/sync/impl/SyncManagerImpl", "scheduleNextSyncInline", 613, "SyncManagerImpl.java")).log("Scheduling next wakeup");
                SyncManager syncManager = (SyncManager) this.input;
                // nextWakeupFuture is read with getDone, so it must already be complete.
                long longValue = (Long) FutureUtils.getDone(syncManager.nextWakeupFuture);
                ListenableFuture next = syncManager.scheduleNext((ListenableFuture) this.context, longValue);
                // The scheduled future is tracked, and its listener runs on the manager's executor
                // once it finishes.
                syncManager.tracker.track(next);
                next.addListener(new FutureListener(next, 11, null), syncManager.executor);
                return next;
            case 5:
                Object task = this.input;
                SyncManager manager = (SyncManager) this.context;
                // The task runs on the background executor, its result is dropped, and it must
                // finish within the task's configured timeout.
                return FutureUtils.withTimeout(FutureTransforms.transform(MiscHelpers.submitAsync(new TaskStep(task, 12), manager.backgroundExecutor), new IgnoreResult(), DirectExecutor.INSTANCE), ((SyncTask) task).config().timeoutMillis, TimeUnit.MILLISECONDS, manager.executor);
            case 6:
                return ((SyncWorkerHelper) this.context).workManager.cancelById(((WorkerParameters) this.input).getId());
            case 7:
                return ((PeriodicSyncHelper) this.context).workManager.cancelById(((WorkerParameters) this.input).getId());
            default:
                ScheduledSync scheduled = (ScheduledSync) this.input;
                // Both futures are read with getDone before the task runs; their values are not
                // used.
                FutureUtils.getDone(scheduled.pending);
                ((Long) FutureUtils.getDone((Future) this.context)).longValue();
                return scheduled.task.run();
        }
    }

    /**
     * Picked when the second argument isn't statically a ListenableFuture; first becomes context
     * and second becomes input, the reverse of the constructor above.
     */
    public StepCallable(Object first, Object second, int kind) {
        this.kind = kind;
        this.context = first;
        this.input = second;
    }
}
