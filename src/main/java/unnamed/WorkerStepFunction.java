/*
 * Runs one of fifteen asynchronous steps chosen by kind, covering account handling, account
 * cleanup, storage writes, selection, and sync-worker scheduling and cancelling. Each instance
 * holds two captured values, first and second, whose types depend on kind and are cast inside
 * apply. Several cases build further WorkerStepFunction or StepCallable instances, so one step
 * chains into the next. Case 10 feeds case 9, and case 4 ends in case 3. Most transforms run on
 * DirectExecutor, so the continuations run on whichever thread completes the earlier future.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import androidx.work.WorkerParameters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class WorkerStepFunction implements AsyncFunction {
    /**
     * Picks the branch of apply; any value above 13 falls to the default branch.
     */
    private final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores first and second as given; the four-argument constructor below swaps them.
     */
    public WorkerStepFunction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Each kind is a separate async step; first and second hold that step's captured values.
    @Override
    public final ListenableFuture apply(Object input) throws IOException {
        switch (this.kind) {
            case 0:
                // The Trigger input is cast but not read.
                Trigger trigger = (Trigger) input;
                List handlers = (List) this.first;
                List calls = new ArrayList(handlers.size());
                for (AccountHandler handler : (List<AccountHandler>) handlers) {
                    // The three-argument StepCallable constructor makes the handler its context
                    // and this.second its input, so every handler gets the same account id.
                    calls.add(new StepCallable(handler, this.second, 1));
                }
                return FutureTransforms.transform(SharedHelpers.callAllAsync(calls, new CombineFunction(1), DirectExecutor.INSTANCE), Tracing.function(new MappingFunction(2)), DirectExecutor.INSTANCE);
            case 1:
                UriBackedStore store = (UriBackedStore) this.second;
                // getDone is used on the store's URI future, which must already be complete at
                // this point.
                store.write((Uri) FutureUtils.getDone(store.uriFuture), input);
                // pendingWrite is only changed while holding store.lock.
                synchronized (store.lock) {
                    store.pendingWrite = (ListenableFuture) this.first;
                }
                // Passes the written value through unchanged to the next step.
                return FutureUtils.immediateFuture(input);
            case 2:
                Pair pair = (Pair) input;
                if (pair != null) {
                    Object pairFirst = pair.first;
                    Object pairSecond = pair.second;
                    if (pairFirst instanceof PendingSelector) {
                        return FutureTransforms.transform(((PendingSelector) pairFirst).load(), Tracing.function(new StepFunction(this.second, 2)), DirectExecutor.INSTANCE);
                    } else if (pairFirst instanceof AccountSelection) {
                        SelectionHandler selectionHandler = (SelectionHandler) this.first;
                        return FutureTransforms.transformAsync(selectionHandler.accounts.load((AccountId) pairSecond), Tracing.asyncFunction(new AsyncStep(selectionHandler, (SelectionRequest) this.second, (AccountId) pairSecond, 3)), DirectExecutor.INSTANCE);
                    }
                }
                // A null pair, or a first element of neither known type, gives an EMPTY result
                // that still carries the request.
                return FutureUtils.immediateFuture(new SelectionResult(null, AccountStatus.EMPTY, null, null, (SelectionRequest) this.second));
            case 3:
                Object cleanup = this.first;
                // Waits for the cleanup's pending futures before running TaskStep kind 7.
                return AccountCleanup.combineAll((Set) ((InstanceHolder) ((AccountCleanup) cleanup).pendingFutures).instance).callAsync(Tracing.asyncCallable(new TaskStep(this.first, 7)), DirectExecutor.INSTANCE);
            case 4:
                AccountId accountId = (AccountId) this.second;
                AccountRecord accountRecord = AccountStorage.recordFor((AccountSnapshot) input, accountId);
                int state = SharedHelpers.stateOrdinal(accountRecord.state);
                ListenableFuture result;
                // The condition is true for every ordinal except 2, so only ordinal 2 skips
                // cleanup and yields a null future.
                if (state == 0 || state != 2) {
                    Object cleanupTarget = this.first;
                    AccountStatus status = AccountStorage.infoOf(accountRecord).status;
                    AccountStatusChange change = new AccountStatusChange(accountId, status);
                    Set registrations = ((SetProvider) ((AccountCleanup) cleanupTarget).registrations).get();
                    List submitted = new ArrayList(registrations.size());
                    for (Registration registration : (Set<Registration>) registrations) {
                        try {
                            Object target = registration.target;
                            submitted.add(((ListeningExecutor) ((AccountStorage) target).delegate).submit(new TaskRunnable(target, (Object) change.accountId, 11, (byte[]) null)));
                        } catch (Exception e) {
                            submitted.add(new FailedFuture(e));
                        }
                    }
                    // StepCallable kind 2 reads the cleanup's state future with the account id,
                    // and its result then goes to case 3 of this class.
                    result = FutureTransforms.transformAsync(FutureUtils.whenAllSucceed(submitted).callAsync(Tracing.asyncCallable(new StepCallable(cleanupTarget, this.second, 2)), DirectExecutor.INSTANCE), Tracing.asyncFunction(new WorkerStepFunction(cleanupTarget, change, 3)), DirectExecutor.INSTANCE);
                } else {
                    result = FutureUtils.immediateFuture(null);
                }
                return result;
            case 5:
                // Example: with first as {a} and input as {b}, the set {a, b} is frozen, updated
                // in storage, and then persisted.
                FrozenSet merged = FrozenSet.copyOf(MiscHelpers.combineSets((Set) this.first, (Set) input));
                AccountSync sync = (AccountSync) this.second;
                return sync.storage.persist(sync.storage.update(merged, null, true));
            case 6:
                AccountStorage storage = ((StorageFactory) this.first).create(input);
                Object intent = this.second;
                // getClass throws NullPointerException when the intent is null, before any
                // coroutine is built.
                intent.getClass();
                Object scope = storage.delegate;
                IntentCoroutine coroutine = new IntentCoroutine((Intent) intent, storage, null, 3);
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                CoroutineBlock block = MiscHelpers.wrapBlock(coroutine);
                // Start mode 1 is rejected here if it is lazy, so the coroutine always starts at
                // once.
                if (CoroutineStarts.isLazy(1)) {
                    throw new IllegalArgumentException("DEFAULT start is not supported");
                }
                ScopeContext context = ScopeContexts.newContext((Scope) scope, emptyContext);
                FutureCoroutine futureCoroutine = new FutureCoroutine(context);
                CoroutineStarts.start(1, block, futureCoroutine, futureCoroutine);
                // The caller gets a future that completes when the coroutine completes.
                return futureCoroutine.future;
            case 7:
                // keySet is a live view of the map, so the task sees later changes to the map.
                Set keys = ((HashMap) this.first).keySet();
                SyncExecutors executors = ((SyncManager) this.second).executors;
                ExecutorTask task = new ExecutorTask(executors, keys, 5);
                return executors.executor.submit(task);
            case 8:
                Long time = (Long) input;
                Object pending = this.first;
                SyncManager syncManager = (SyncManager) this.second;
                // Runs SyncStep with the time only after awaitPending for the pending future, on
                // the manager's executor.
                return MiscHelpers.chain(syncManager.awaitPending((ListenableFuture) pending), new SyncStep(syncManager, (ListenableFuture) pending, time, 3), syncManager.executor);
            case 9:
                List workRecords = (List) input;
                ArrayList cancellations = new ArrayList();
                for (WorkRecord workRecord : (List<WorkRecord>) workRecords) {
                    // Every record except the currently running worker is cancelled.
                    if (!((WorkerParameters) this.second).getId().equals(workRecord.id)) {
                        cancellations.add(((SyncWorkerHelper) this.first).workManager.cancelById(workRecord.id));
                    }
                }
                // whenAllComplete waits for failed cancellations too; StepCallable kind 6 then
                // cancels this worker by its own id.
                return FutureUtils.whenAllComplete(cancellations).callAsync(Tracing.asyncCallable(new StepCallable(this.first, this.second, 6)), ((SyncWorkerHelper) this.first).executor);
            case 10:
                Object helper = this.first;
                // Lists the work with the worker tag, passes it to case 9, and routes failures to
                // ResultFunction(3).
                return SharedHelpers.withFallback(FutureTransforms.transformAsync(((SyncWorkerHelper) helper).workManager.workInfosForTag("com.google.apps.tiktok.sync.impl.workmanager.SyncWorker"), Tracing.asyncFunction(new WorkerStepFunction(this.first, this.second, 9)), ((SyncWorkerHelper) helper).executor), new ResultFunction(3), DirectExecutor.INSTANCE);
            case 11:
                List periodicRecords = (List) input;
                ArrayList periodicCancellations = new ArrayList();
                for (WorkRecord workRecord : (List<WorkRecord>) periodicRecords) {
                    if (!((WorkerParameters) this.second).getId().equals(workRecord.id)) {
                        periodicCancellations.add(((PeriodicSyncHelper) this.first).workManager.cancelById(workRecord.id));
                    }
                }
                // Same pattern as case 9 for periodic work, ending with StepCallable kind 7
                // cancelling this worker.
                return MiscHelpers.whenAllCompleteOf(periodicCancellations).callAsync(new StepCallable(this.first, this.second, 7), ((PeriodicSyncHelper) this.first).executor);
            case 12:
                PeriodicSyncHelper periodicHelper = (PeriodicSyncHelper) this.first;
                ProcessChecker checker = periodicHelper.processChecker;
                SyncScheduler scheduler = (SyncScheduler) periodicHelper.scheduler;
                // Only when the checker is enabled is a worker missing its process tag cancelled;
                // otherwise this returns an immediate null.
                if (checker.isEnabled()) {
                    WorkerParameters parameters = (WorkerParameters) this.second;
                    if (!parameters.getTags().contains(PeriodicSyncHelper.tagFor(scheduler.processKey()))) {
                        ((LogApi) ((LogApi) PeriodicSyncHelper.logger.entry()).withLogSite("com/google/apps/tiktok/sync/impl/workmanager/SyncPeriodicWorker", "maybeCancelThisWorkerIfItHasWrongMainProcessTag", 141, "SyncPeriodicWorker.java")).log("Cancelling Sync worker since it has the wrong tag");
                        return periodicHelper.workManager.cancelById(parameters.getId());
                    }
                }
                return ImmediateFuture.NULL;
            case 13:
                return ((PeriodicSyncHelper) this.first).runSync((WorkerParameters) this.second);
            default:
                List allRecords = (List) input;
                ArrayList cancelFutures = new ArrayList();
                // The set removes duplicates, so a kind with several state-1 records is cancelled
                // once.
                HashSet enqueuedKinds = new HashSet();
                Iterator it = allRecords.iterator();
                while (it.hasNext()) {
                    WorkRecord workRecord = (WorkRecord) it.next();
                    if (workRecord.state == 1) {
                        enqueuedKinds.add(workRecord.kind);
                    }
                }
                Iterator kinds = FrozenSet.copyOf(enqueuedKinds).unmodifiableIterator();
                while (kinds.hasNext()) {
                    WorkKind workKind = (WorkKind) kinds.next();
                    // Example: enqueued kinds {A, B} with first as {A} cancel only B's unique
                    // work, named from B and the process key.
                    if (!((Set) this.first).contains(workKind)) {
                        SyncScheduler syncScheduler = (SyncScheduler) this.second;
                        String name = SyncScheduler.uniqueWorkName(workKind, syncScheduler.processKey());
                        WorkManagerWrapper workManager = syncScheduler.workManager;
                        ListenableFuture cancelled = ((UniqueWorkCanceller) workManager.uniqueWorkCanceller).cancel(name);
                        OperationMapper mapper = new OperationMapper(1);
                        cancelFutures.add(FutureTransforms.transform(((FutureConverter) workManager.futureConverter).convert(cancelled, mapper), new IgnoreResult(), DirectExecutor.INSTANCE));
                    }
                }
                // Completes after every cancellation finishes, even failed ones, and then gives
                // ResultFunction(6)'s value.
                return FutureUtils.whenAllComplete(cancelFutures).call(Tracing.callable(new ResultFunction(6)), DirectExecutor.INSTANCE);
        }
    }

    // Takes its values in (second, first) order; the array is unused.
    public WorkerStepFunction(Object second, Object first, int kind, byte[] unused) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
