/*
 * Checks the consent record store across instances on the same file: accepting records status 3
 * with no timestamp, declining records 4 at the current time, a creation time once set is kept,
 * and a record written by one store is read by another. The helpers drive compiled suspend code by
 * hand. Each passes a completion that either collects the result or runs a follow-up.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentRecordTest {
    private final ConsentRecordStore store = new ConsentRecordStore(RuntimeEnvironment.getApplication());

    private void choose(boolean accepted) {
        // No fragment is needed: the peer gets a coordinator on the test's store and a scope whose
        // launch runs the choice block at once, until it ends or suspends.
        FragmentPeer peer = new FragmentPeer(null, new SetupCoordinator(store), new TaskScope());
        ((TaskScope) peer.scope).launch(new ScopedCoroutine(peer, accepted, null), () -> {});
    }

    private Object update(ConsentRecordStore target, UnaryFunction function) {
        List<Object> results = new ArrayList<>();
        Object result = target.update(new ValueTransformCoroutine(function, null, 0), results::add);
        // update returns either its result or the suspended marker; in the second case the result
        // arrives later through the completion, which adds it to the list.
        return result == CoroutineState.COROUTINE_SUSPENDED ? results.get(0) : result;
    }

    @Test
    public void acceptRecordsThreeWithoutTime() {
        choose(true);
        assertEquals(3, store.current().status);
        assertEquals(0, store.current().lastUpdated);
    }

    @Test
    public void declineRecordsFourAtNow() {
        long before = System.currentTimeMillis();
        choose(false);
        EventRecord record = store.current();
        assertEquals(4, record.status);
        assertTrue(record.lastUpdated >= before && record.lastUpdated <= System.currentTimeMillis());
    }

    @Test
    public void creationTimeIsSetOnceAndKeptByLaterChoices() {
        update(store, new CreationTimeSetter(100));
        // This second call passes 200, yet the assert below expects 100, so a creation time
        // already set is not replaced.
        update(store, new CreationTimeSetter(200));
        choose(false);
        assertEquals(100, store.current().createdAt);
        assertEquals(4, store.current().status);
    }

    @Test
    public void recordSurvivesNewStoreOnSameFile() {
        update(store, new CreationTimeSetter(100));
        choose(false);
        EventRecord saved = store.current();
        EventRecord read = new ConsentRecordStore(RuntimeEnvironment.getApplication()).current();
        assertEquals(100, read.createdAt);
        assertEquals(4, read.status);
        assertEquals(saved.lastUpdated, read.lastUpdated);
    }

    @Test
    public void recordStatusCompletesWhenStoreSuspendsAndKeepsOtherWrite() {
        // A block that holds the store until it is resumed, from another store on the same file.
        Object[] held = new Object[2];
        Object first = new ConsentRecordStore(RuntimeEnvironment.getApplication()).update((input, completion) -> {
            held[0] = input;
            held[1] = completion;
            return CoroutineState.COROUTINE_SUSPENDED;
        }, result -> { });
        // The block parks its input and completion and returns the suspended marker, so this
        // update stays unfinished until the test resumes it.
        assertSame(CoroutineState.COROUTINE_SUSPENDED, first);

        List<Object> completed = new ArrayList<>();
        Object result = new SetupCoordinator(store).recordStatus(3, completed::add);
        // While the other update is unfinished, recordStatus must also suspend and complete
        // nothing yet.
        assertSame(CoroutineState.COROUTINE_SUSPENDED, result);
        assertTrue(completed.isEmpty());

        ((Resumable) held[1]).resumeWith(new CreationTimeSetter(100).apply(held[0]));
        // Resuming the held block lets both updates finish: recordStatus completes once with
        // VoidResult, and the record carries both status 3 and creation time 100, so neither write
        // is lost.
        assertEquals(List.of(VoidResult.INSTANCE), completed);
        assertEquals(3, store.current().status);
        assertEquals(100, store.current().createdAt);
    }
}
