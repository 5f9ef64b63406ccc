/*
 * Exercises ProxyHolder in each of its roles under Robolectric: a fragment manager's lifecycle
 * dispatcher that forwards events to the parent manager, static SQL helpers over a real in-memory
 * SQLite database, key-listener and input-connection wrappers, an executor-bound typeface
 * callback, a frame poster, a result dispatcher over two maps, and an int lookup table. Each test
 * builds the holder through a different constructor and then reads or fills its primary and
 * secondary fields directly. Those casts tie the tests to the runtime types the constructors store
 * there: a CopyOnWriteArrayList, maps, a SparseIntArray or a nested ProxyHolder. The only shared
 * state is the application field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.text.method.TextKeyListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.setupdesign.GlifLayout;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the framework classes, layout inflation and main looper that these tests
 * need.
 */
@RunWith(RobolectricTestRunner.class)
public class ProxyHolderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A parent fragment that counts the events its child manager's dispatcher passes up. */
    static final class ParentFragment extends SupportFragment {
        /**
         * Incremented on each getParentFragmentManager call, one call per event that the child's
         * dispatcher forwards.
         */
        int passedUp;

        ParentFragment(SupportFragmentManager manager) {
            super(manager);
        }

        @Override
        public SupportFragmentManager getParentFragmentManager() {
            passedUp++;
            return super.getParentFragmentManager();
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void lifecycleEventsArePassedToTheParentManagersDispatcher() {
        // A two-level tree: root owns parent, and child is the manager hosted by parent, so events
        // fired on child's dispatcher travel up through parent.
        SupportFragmentManager.Host host = new SupportFragmentManager.Host(app);
        SupportFragmentManager root = new SupportFragmentManager(host, null);
        ParentFragment parent = new ParentFragment(root);
        SupportFragmentManager child = new SupportFragmentManager(host, parent);
        // The inflated privacy layout goes to an adapter whose only visible effect is writing the
        // layout's TemplateMixin title and description, which gives the test something to observe.
        GlifLayout layout = (GlifLayout) LayoutInflater.from(app).inflate(R.layout.privacy_fragment, null);
        ResultCallbackAdapter adapter = new ResultCallbackAdapter(new IndexedFunction(11));
        adapter.view = layout;
        ((CopyOnWriteArrayList<Object>) root.lifecycleCallbacksDispatcher.primary).add(new CallbackHolder(adapter));
        SupportFragment fragment = new SupportFragment(child);
        // The tag set here comes back as the header description once onAttachedToHost reaches
        // root.
        fragment.containerId = R.id.setup_layout;
        fragment.tag = "SuwFragmentTag";

        // Thirteen callbacks fire in the order a fragment goes from pre-create to detach, and each
        // is forwarded up once, which gives the count of 13.
        ProxyHolder dispatcher = child.lifecycleCallbacksDispatcher;
        dispatcher.onPreCreated(fragment, null);
        dispatcher.onAttached(fragment);
        dispatcher.onCreated(fragment, null);
        dispatcher.onViewCreated(fragment, layout, null);
        dispatcher.onStarted(fragment);
        dispatcher.onResumed(fragment);
        dispatcher.onPaused(fragment);
        dispatcher.onStopped(fragment);
        dispatcher.onSaveState(fragment, null);
        dispatcher.onDestroyView(fragment);
        dispatcher.onPreDestroyed(fragment, null);
        dispatcher.onDestroyed(fragment);
        dispatcher.onDetached(fragment);
        assertEquals(13, parent.passedUp);
        // None of those thirteen events writes the header, so its title is still unset.
        assertEquals("", layout.getMixin(TemplateMixin.class).getTitle().toString());

        // Only the root's registered layout shows the attached fragment: class name and tag.
        dispatcher.onAttachedToHost(fragment);
        // The fourteenth forwarded call shows that onAttachedToHost takes the same route up as the
        // other events.
        assertEquals(14, parent.passedUp);
        TemplateMixin header = layout.getMixin(TemplateMixin.class);
        assertEquals("SupportFragment", header.getTitle().toString());
        assertEquals("SuwFragmentTag", header.getDescription().toString());
    }

    @Test
    public void sqlHelpersReadAndWriteARealDatabase() {
        // A null path gives an in-memory database, so each run starts with no tables and nothing
        // is left behind after close.
        SQLiteDatabase sqlite = SQLiteDatabase.create(null);
        // The table gets every column that getWorkSpecsInfo reads, with blobs defaulting to an
        // empty blob and numbers to 0, so the inserts below can name only the columns under test
        // and still satisfy NOT NULL.
        StringBuilder schema = new StringBuilder("CREATE TABLE workspec (id TEXT PRIMARY KEY, state INTEGER,"
                + " worker_class_name TEXT, input_merger_class_name TEXT, trace_tag TEXT,"
                + " backoff_on_system_interruptions INTEGER");
        for (String blob : new String[] {"input", "output", "required_network_request", "content_uri_triggers"}) {
            schema.append(", ").append(blob).append(" BLOB NOT NULL DEFAULT x''");
        }
        for (String number : new String[] {"initial_delay", "interval_duration", "flex_duration",
                "run_attempt_count", "backoff_policy", "backoff_delay_duration", "last_enqueue_time",
                "minimum_retention_duration", "schedule_requested_at", "run_in_foreground",
                "out_of_quota_policy", "period_count", "generation", "next_schedule_time_override",
                "next_schedule_time_override_generation", "stop_reason", "required_network_type",
                "requires_charging", "requires_device_idle", "requires_battery_not_low",
                "requires_storage_not_low", "trigger_content_update_delay", "trigger_max_content_delay"}) {
            schema.append(", ").append(number).append(" INTEGER NOT NULL DEFAULT 0");
        }
        sqlite.execSQL(schema.append(")").toString());
        // Row a: state 1, initial delay 500, run_in_foreground 2, backoff policy 1 and charging
        // required, with trace_tag and backoff_on_system_interruptions left NULL.
        sqlite.execSQL("INSERT INTO workspec (id, state, worker_class_name, initial_delay, run_in_foreground,"
                + " backoff_policy, requires_charging) VALUES ('a', 1, 'W', 500, 2, 1, 1)");
        // Row b: state 2, a trace tag, backoff_on_system_interruptions stored as 0 and network
        // type 2.
        sqlite.execSQL("INSERT INTO workspec (id, state, worker_class_name, trace_tag,"
                + " backoff_on_system_interruptions, required_network_type) VALUES ('b', 2, 'W', 'tag', 0, 2)");
        SQLiteConnection db = new SQLiteConnection(sqlite);

        // ORDER BY id puts a first and b second in the returned list.
        List<WorkSpec> specs = ProxyHolder.getWorkSpecsInfo("SELECT * FROM workspec ORDER BY id", db);
        WorkSpec first = specs.get(0);
        WorkSpec second = specs.get(1);
        assertEquals("a", first.id);
        // Stored integers go through WorkTypeConverters: state 1 becomes RUNNING and 2 SUCCEEDED,
        // backoff policy 1 becomes LINEAR, and network type 2 becomes UNMETERED.
        assertEquals(WorkTypeConverters.State.RUNNING, first.state);
        assertEquals(500, first.initialDelay);
        // Row a's run_in_foreground of 2 reads as expedited, while row b's default 0 reads as not
        // expedited.
        assertTrue(first.expedited);
        assertEquals(WorkTypeConverters.BackoffPolicy.LINEAR, first.backoffPolicy);
        assertTrue(first.constraints.requiresCharging);
        // NULL columns come back as null rather than empty or false, so
        // backOffOnSystemInterruptions is a boxed Boolean; row b's stored 0 gives false.
        assertNull(first.traceTag);
        assertNull(first.backOffOnSystemInterruptions);
        assertEquals(WorkTypeConverters.State.SUCCEEDED, second.state);
        assertFalse(second.expedited);
        assertEquals("tag", second.traceTag);
        assertFalse(second.backOffOnSystemInterruptions);
        assertEquals(WorkTypeConverters.NetworkType.UNMETERED, second.constraints.requiredNetworkType);
        // A result set that has only the id column is rejected with IllegalArgumentException
        // instead of producing partly filled specs.
        assertThrows(IllegalArgumentException.class, () -> ProxyHolder.getWorkSpecsInfo("SELECT id FROM workspec", db));

        // Each helper binds its single string argument to the query's one placeholder.
        assertEquals(List.of("a", "b"), ProxyHolder.queryStringColumn(
                "SELECT id FROM workspec WHERE worker_class_name = ? ORDER BY id", "W", db));
        // queryBoolean turns the selected value into a boolean, and a query that matches no row
        // gives false instead of failing.
        assertTrue(ProxyHolder.queryBoolean("SELECT state = 2 FROM workspec WHERE id = ?", "b", db));
        assertFalse(ProxyHolder.queryBoolean("SELECT state = 2 FROM workspec WHERE id = ?", "a", db));
        assertFalse(ProxyHolder.queryBoolean("SELECT 1 FROM workspec WHERE id = ?", "none", db));
        ProxyHolder.executeVoid("UPDATE workspec SET state = 5 WHERE id = ?", "a", db);
        // The argument is bound as the text 5, and SQLite's numeric affinity on the INTEGER state
        // column still lets it match the updated row.
        assertEquals(List.of("a"), ProxyHolder.queryStringColumn("SELECT id FROM workspec WHERE state = ?", "5", db));
        // executeForInt returns the number of rows changed: 1 for the first delete and 0 once the
        // row is gone.
        assertEquals(1, ProxyHolder.executeForInt("DELETE FROM workspec WHERE id = ?", "a", db));
        assertEquals(0, ProxyHolder.executeForInt("DELETE FROM workspec WHERE id = ?", "a", db));
        sqlite.close();
    }

    @Test
    public void keyListenersAreWrappedOnceUnlessNumeric() {
        // A digits listener counts as numeric and a text listener does not, which decides whether
        // it gets wrapped.
        KeyListener digits = DigitsKeyListener.getInstance("0123");
        KeyListener text = TextKeyListener.getInstance();
        // wrapKeyListener passes null and numeric listeners through unchanged, wraps other
        // listeners in EmojiKeyListener, and returns an existing EmojiKeyListener as is, so
        // repeated calls never nest wrappers.
        assertNull(ProxyHolder.wrapKeyListener(null));
        assertSame(digits, ProxyHolder.wrapKeyListener(digits));
        KeyListener wrapped = ProxyHolder.wrapKeyListener(text);
        assertTrue(wrapped instanceof EmojiKeyListener);
        assertSame(wrapped, ProxyHolder.wrapKeyListener(wrapped));
        // isNotNumeric treats null as not numeric.
        assertTrue(ProxyHolder.isNotNumeric(null));
        assertFalse(ProxyHolder.isNotNumeric(digits));
    }

    @Test
    public void editTextHelpersSetTheWatcherAndWrapInputConnectionsOnce() {
        EditText editText = new EditText(app);
        // The helper's secondary is itself a ProxyHolder whose primary is the EmojiTextWatcher set
        // on the EditText, which is the only place the test can observe applyAttributes.
        ProxyHolder helper = new ProxyHolder(editText, null);
        EmojiTextWatcher watcher = (EmojiTextWatcher) ((ProxyHolder) helper.secondary).primary;
        // Calling with no attribute set enables the watcher, emojiCompatEnabled false disables it,
        // and a later call without attributes enables it again, so the flag is worked out afresh
        // on every call rather than kept.
        helper.applyAttributes(null, 0);
        assertTrue(watcher.enabled);
        helper.applyAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.emojiCompatEnabled, "false").build(), 0);
        assertFalse(watcher.enabled);
        helper.applyAttributes(null, 0);
        assertTrue(watcher.enabled);

        // Input connections follow the same rules as key listeners: null stays null, and an
        // already wrapped connection is returned unchanged.
        assertNull(helper.wrapInputConnection(null));
        InputConnection wrapped = helper.wrapInputConnection(new BaseInputConnection(editText, true));
        assertTrue(wrapped instanceof EmojiInputConnection);
        assertSame(wrapped, helper.wrapInputConnection(wrapped));
    }

    @Test
    public void typefaceResultIsDeliveredOnTheExecutor() {
        List<Typeface> delivered = new ArrayList<>();
        List<Runnable> queued = new ArrayList<>();
        // The executor is queued::add, so nothing reaches onTypefaceRetrieved until the test runs
        // the queued task itself.
        ProxyHolder callback = new ProxyHolder(new CallbackHolder(null) {
            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                delivered.add(typeface);
            }
        }, queued::add);

        // A result with code 0 and a typeface is posted to the executor rather than delivered
        // directly, so the list stays empty until the runnable runs.
        callback.onTypefaceResult(new TypefaceResult(0, Typeface.MONOSPACE));
        assertTrue(delivered.isEmpty());
        queued.remove(0).run();
        assertEquals(List.of(Typeface.MONOSPACE), delivered);

        // A result with code -3 and no typeface still queues a task, but running it delivers
        // nothing, so the list keeps its one entry.
        callback.onTypefaceResult(new TypefaceResult(-3, null));
        queued.remove(0).run();
        assertEquals(1, delivered.size());
    }

    @Test
    public void postFrameRunsOnTheNextFrame() {
        boolean[] ran = {false};
        // The byte[] cast selects the constructor; a holder built from null bytes can still post
        // frame callbacks, and the runnable does not run synchronously.
        new ProxyHolder((byte[]) null).postFrame(() -> ran[0] = true);
        assertFalse(ran[0]);
        // Advancing the paused main looper by 100 ms lets the next frame callback fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(ran[0]);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void dispatchResultsFiresMarkedEntriesOrAllWhenForced() {
        // primary maps pending results and secondary maps task sources, each to a flag that marks
        // whether a non-forced dispatch should complete that entry.
        ProxyHolder results = new ProxyHolder();
        BasePendingResult<Object> marked = new BasePendingResult<>();
        BasePendingResult<Object> unmarked = new BasePendingResult<>();
        TaskCompletionSource markedSource = new TaskCompletionSource();
        TaskCompletionSource unmarkedSource = new TaskCompletionSource();
        ((Map<Object, Boolean>) results.primary).put(marked, true);
        ((Map<Object, Boolean>) results.primary).put(unmarked, false);
        ((Map<Object, Boolean>) results.secondary).put(markedSource, true);
        ((Map<Object, Boolean>) results.secondary).put(unmarkedSource, false);

        // With force false, only the entries flagged true complete: the marked result becomes
        // ready and its source fails with an ApiException carrying status 8, while the unmarked
        // entries stay pending.
        results.dispatchResults(false, new Status(8, "gone"));
        assertTrue(marked.isReady());
        assertFalse(unmarked.isReady());
        assertEquals(8, ((ApiException) markedSource.task.failure).status.getStatusCode());
        assertFalse(unmarkedSource.task.isComplete());

        // With force true, the remaining entries complete with status 15, and the marked source
        // still reports the 8 from the first dispatch.
        results.dispatchResults(true, new Status(15, null));
        assertTrue(unmarked.isReady());
        assertEquals(15, ((ApiException) unmarkedSource.task.failure).status.getStatusCode());
        assertEquals(8, ((ApiException) markedSource.task.failure).status.getStatusCode());
    }

    @Test
    public void lookupGivesMinusOneWhenMissing() {
        // Built from a ResourceProvider, the holder keeps its table as a SparseIntArray in
        // primary.
        ProxyHolder table = new ProxyHolder(new ResourceProvider());
        ((SparseIntArray) table.primary).put(3, 30);
        // getValue returns the stored value, or -1 for a key that is absent or was removed by
        // clear.
        assertEquals(30, table.getValue(3));
        assertEquals(-1, table.getValue(4));
        table.clear();
        assertEquals(-1, table.getValue(3));
        // A null provider is rejected at construction rather than on first lookup.
        assertThrows(NullPointerException.class, () -> new ProxyHolder((ResourceProvider) null));
    }
}
