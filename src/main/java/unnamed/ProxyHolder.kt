/*
 * Pairs two untyped slots, primary and secondary, whose contents are fixed by whichever
 * constructor ran, and offers methods that each expect one particular pairing. The
 * fragment-manager pairing passes each lifecycle event to the parent manager's dispatcher, then
 * walks its own callback list. The EditText pairings attach an emoji text watcher, which is later
 * toggled from XML attributes or used to wrap input connections. Other pairings serve failure
 * dispatch over weak maps, consent storage, typeface delivery on an executor, frame posting and a
 * locked sparse int lookup. The companion holds SQLite helpers that prepare a statement, bind one
 * text parameter, step it and always close it.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.Choreographer
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.setupcompat.internal.TemplateLayout
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/**
 * Both fields are declared Any?, so each method recovers its pairing with an as cast. A holder
 * built by one constructor and then used through a method meant for another throws
 * ClassCastException, or NullPointerException where the method uses !!.
 */
class ProxyHolder {
  /**
   * Set once by the constructor and never reassigned. Depending on the constructor it holds a weak
   * map, an int array, an Animation, an emoji watcher, an EditText, a callback list, a
   * SuspendHost, a SparseIntArray, a string, an Executor, a Choreographer or a SparseArray.
   */
  @JvmField val primary: Any?
  @JvmField val secondary: Any?

  constructor() {
    // The keys are held weakly, so an entry disappears once nothing else references its key.
    // dispatchResults synchronizes on these wrapper maps themselves, which is the same lock
    // Collections.synchronizedMap uses internally.
    this.primary = Collections.synchronizedMap(WeakHashMap<Any, Boolean>())
    this.secondary = Collections.synchronizedMap(WeakHashMap<Any, Boolean>())
  }

  /**
   * Two values are paired with evenly spaced offsets. For example, (start, end) yields primary
   * [start, end] and secondary [0.0, 1.0].
   */
  constructor(start: Int, end: Int) {
    this.primary = intArrayOf(start, end)
    this.secondary = floatArrayOf(0F, 1F)
  }

  /**
   * Three values are placed at 0, halfway and 1. For example, (a, b, c) yields secondary [0.0,
   * 0.5, 1.0], so b sits exactly in the middle.
   */
  constructor(start: Int, center: Int, end: Int) {
    this.primary = intArrayOf(start, center, end)
    this.secondary = floatArrayOf(0F, .5F, 1F)
  }

  /**
   * The single animator is wrapped in a new AnimatorSet held in secondary, and primary stays null.
   */
  constructor(animator: Animator?) {
    this.primary = null
    this.secondary = AnimatorSet().also { it.play(animator) }
  }

  constructor(animation: Animation?) {
    primary = animation
    secondary = null
  }

  /**
   * The watcher is stored in primary so that the outer holder built by the (EditText, ByteArray)
   * constructor can reach it through secondary.primary. Attaching the listener and setting the
   * editable factory happen here, once per holder.
   */
  constructor(editText: EditText) {
    this.secondary = editText
    val editTextWatcher = EmojiTextWatcher(editText)
    this.primary = editTextWatcher
    editText.addTextChangedListener(editTextWatcher)
    editText.setEditableFactory(EmojiEditableFactory.getInstance())
  }

  /**
   * Builds the outer pairing used by applyAttributes and wrapInputConnection. Its secondary is an
   * inner holder from the EditText constructor, so those methods read the watcher as
   * secondary.primary and the EditText as secondary.secondary. The ByteArray is never read; it
   * only gives this overload a distinct parameter list.
   */
  constructor(editText: EditText, unused: ByteArray?) {
    this.primary = editText
    this.secondary = ProxyHolder(editText)
  }

  /**
   * Sets up the lifecycle-dispatch pairing, which starts with an empty list. CopyOnWriteArrayList
   * iterators work on a snapshot, so entries added or removed during dispatch do not raise
   * ConcurrentModificationException and are not seen by the walk already in progress.
   */
  constructor(fragmentManager: SupportFragmentManager?) {
    this.secondary = fragmentManager
    this.primary = CopyOnWriteArrayList<Any>()
  }

  constructor(suspendHost: SuspendHost?, context: Context?) {
    this.primary = suspendHost
    this.secondary = context
  }

  /**
   * primary is assigned before the null check. A null provider still throws NullPointerException,
   * so no holder is returned.
   */
  constructor(resourceProvider: ResourceProvider?) {
    this.primary = SparseIntArray()
    Objects.requireNonNull(resourceProvider)
    this.secondary = resourceProvider
  }

  constructor(uri: String?, resolver: Resolver?) {
    this.primary = uri
    this.secondary = resolver
  }

  /**
   * Note the argument order: the first argument goes to secondary. The next overload keeps this
   * order, while the four-argument one takes primary first.
   */
  constructor(secondary: String, primary: String?) {
    this.secondary = secondary
    this.primary = primary
  }

  /**
   * The trailing ByteArray is never read; it only separates this overload from the two-string one.
   */
  constructor(secondary: String?, primary: String?, unused: ByteArray?) {
    this.secondary = secondary
    this.primary = primary
  }

  /**
   * Unlike the two overloads above, primary comes first here. Both ByteArray arguments are
   * ignored.
   */
  constructor(primary: String?, secondary: String, unused: ByteArray?, unused2: ByteArray?) {
    this.primary = primary
    this.secondary = secondary
  }

  /**
   * The size of values drives the loop. A shorter offsets list throws IndexOutOfBoundsException,
   * and a null float fails at !!. For example, values [a, b] with offsets [0f, 1f] yields [a, b] and
   * [0.0, 1.0].
   */
  constructor(values: List<Int>, offsets: List<Float>) {
    val size = values.size
    val intArray = IntArray(size)
    val floatArray = FloatArray(size)
    for (i in 0 until size) {
      intArray[i] = values.get(i) as Int
      floatArray[i] = (offsets.get(i) as Float?)!!
    }
    this.primary = intArray
    this.secondary = floatArray
  }

  /**
   * The callback and executor used by onTypefaceResult. Note that secondary takes the first
   * argument.
   */
  constructor(callback: CallbackHolder?, executor: Executor?) {
    this.secondary = callback
    this.primary = executor
  }

  /**
   * Choreographer.getInstance() is per thread and throws if the calling thread has no Looper.
   * Looper.myLooper() would be null on such a thread. postFrame later posts to the Choreographer
   * of the thread that built this holder.
   */
  constructor(unused: ByteArray?) {
    this.primary = Choreographer.getInstance()
    this.secondary = Looper.myLooper()
  }

  /**
   * The set is backed by an IdentityHashMap, so membership compares references rather than equals.
   * Two equal but distinct objects can both be present.
   */
  constructor(unused: ByteArray?, unused2: ByteArray?) {
    this.primary = SparseArray<Any>()
    this.secondary = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
  }

  /**
   * The event first goes to the parent fragment's manager dispatcher, when a parent exists, so it
   * climbs the chain of nested managers before this manager's own list is walked. Each list entry
   * is cast to CallbackHolder; any other entry type throws ClassCastException. The same
   * parent-then-list order holds for every lifecycle method below.
   */
  fun onAttached(fragment: SupportFragment) {
    val parent = (this.secondary as SupportFragmentManager).parent
    if (parent != null) {
      parent.getParentFragmentManager().lifecycleCallbacksDispatcher.onAttached(fragment)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      (iterator.next() as CallbackHolder).callback
    }
  }

  fun onDetached(fragment: SupportFragment) {
    val parent = (this.secondary as SupportFragmentManager).parent
    if (parent != null) {
      parent.getParentFragmentManager().lifecycleCallbacksDispatcher.onDetached(fragment)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      (iterator.next() as CallbackHolder).callback
    }
  }

  /**
   * The parent receives the same view and saved-state bundle, which may be null.
   */
  fun onViewCreated(fragment: SupportFragment, view: View, savedInstanceState: Bundle?) {
    val parent = (this.secondary as SupportFragmentManager).parent
    if (parent != null) {
      parent.getParentFragmentManager().lifecycleCallbacksDispatcher.onViewCreated(fragment, view, savedInstanceState)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      (iterator.next() as CallbackHolder).callback
    }
  }

  fun onStarted(fragment: SupportFragment) {
    val parent = (this.secondary as SupportFragmentManager).parent
    if (parent != null) {
      parent.getParentFragmentManager().lifecycleCallbacksDispatcher.onStarted(fragment)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      (iterator.next() as CallbackHolder).callback
    }
  }

  /**
   * Locks on the SparseIntArray itself, which is not thread-safe. getValue takes the same lock, so
   * a read never interleaves with a clear.
   */
  fun clear() {
    synchronized(this.primary!!) {
      (this.primary as SparseIntArray).clear()
    }
  }

  /**
   * The default of -1 is returned for a missing key. For example, after clear() a call to
   * getValue(5) gives -1.
   */
  fun getValue(i: Int): Int {
    synchronized(this.primary!!) {
      return (this.primary as SparseIntArray).get(i, -1)
    }
  }

  /**
   * Both maps are copied into HashMaps under their own locks, and the copies are walked with no
   * lock held. Completion callbacks triggered by forceFailureUnlessReady or trySetException can
   * therefore change the original maps without ConcurrentModificationException. The copies also
   * hold keys strongly, so weak entries cannot vanish mid-walk. Pending results are handled before
   * task sources, and the same status feeds every ApiException.
   */
  fun dispatchResults(all: Boolean, status: Status?) {
    val results = synchronized(this.primary!!) { HashMap((this.primary as MutableMap<*, *>)) }
    val sources = synchronized(this.secondary!!) { HashMap((this.secondary as MutableMap<*, *>)) }
    // When all is true every entry fires. Otherwise only entries mapped to true fire.
    for ((result, marked) in results) {
      if (all || marked as Boolean) {
        (result as BasePendingResult<*>).forceFailureUnlessReady()
      }
    }
    for ((source, marked) in sources) {
      if (all || marked as Boolean) {
        (source as TaskCompletionSource).trySetException(ApiException(status))
      }
    }
  }

  /**
   * true maps to 3 and false to 4. Only 3 later produces the string "true" in the stored record.
   */
  suspend fun updateConsent(accepted: Boolean) {
    applyConsent(if (accepted) 3 else 4)
  }

  /**
   * Needs the (SuspendHost, Context) holder. The store update always runs first and carries both
   * the status and this holder. Any status other than 2 also writes a settings record through a
   * SettingsClient built from the Context.
   */
  suspend fun applyConsent(status: Int) {
    val host = primary as SuspendHost
    host.store.update(ConsentBlock(status, this, null))
    // Status 2 stops after the store update, so no settings write and no listeners are registered.
    if (status != 2) {
      // store the consent choice as a setting entry
      val builder = SettingRecord.DEFAULT.toBuilder()
      // copyOnWrite is called before each field is set, and each set ORs a distinct bit into
      // fieldBits: 1 for the key, 4 for the long value and 2 for the string value. After all three
      // steps fieldBits holds 7.
      builder.copyOnWrite()
      val keyRecord = builder.instance
      keyRecord.fieldBits = keyRecord.fieldBits or 1
      keyRecord.key = "pixel_screenshots_consent_key"
      builder.copyOnWrite()
      val longRecord = builder.instance
      longRecord.fieldBits = longRecord.fieldBits or 4
      longRecord.longValue = 1L
      // For example, status 3 stores "true" and status 4 stores "false". Any other non-2 status
      // also stores "false".
      val consented = (status == 3).toString()
      builder.copyOnWrite()
      val stringRecord = builder.instance
      stringRecord.fieldBits = stringRecord.fieldBits or 2
      stringRecord.stringValue = consented
      val record = builder.build() as SettingRecord
      val settingsTask = SettingsClient(secondary as Context).write(record)
      val callbackAdapter = ResultCallbackAdapter(IndexedFunction(11))
      val listenerQueue = settingsTask.listeners
      val executor = TaskExecutors.MAIN_THREAD
      // Two entries are added, a success listener wrapping the adapter and an executor entry.
      // flushIfComplete is called after each add, and both entries use TaskExecutors.MAIN_THREAD.
      listenerQueue.add(SuccessListenerEntry(executor, callbackAdapter, 0))
      settingsTask.flushIfComplete()
      listenerQueue.add(ExecutorEntry(executor, 0))
      settingsTask.flushIfComplete()
    }
  }

  /**
   * Needs the holder built by the ByteArray constructor. The runnable is wrapped as a frame
   * callback and runs on a later frame on the Choreographer's thread, not immediately.
   */
  fun postFrame(action: Runnable?) {
    (this.primary as Choreographer).postFrameCallback(RunnableFrameCallback(action))
  }

  /**
   * Needs the (CallbackHolder, Executor) holder. The casts run on the calling thread, so a
   * typeface that is not a Typeface throws there, before anything is queued.
   */
  fun onTypefaceResult(result: TypefaceResult) {
    // Only a zero code passes result.typeface, cast to Typeface, to the stored callback. Any other
    // code posts the error runnable. Both run on the stored executor, not on the calling thread.
    if (result.result == 0) {
      (this.primary as Executor).execute(DispatchRunnable(this.secondary as CallbackHolder, result.typeface as Typeface, 14))
      // Returning here keeps a successful result from also posting the error runnable.
      return
    }
    (this.primary as Executor).execute(ErrorRunnable(0))
  }

  /**
   * Needs the (EditText, ByteArray) holder. Text is reprocessed only when the flag actually flips
   * from false to true; turning the watcher off changes only its flag.
   */
  fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
    val view = this.primary as EditText
    // With defStyleRes 0, only the attribute set and defStyleAttr supply values. If
    // emojiCompatEnabled is absent, the value defaults to true.
    val typedArray = view.context.obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyleAttr, 0)
    // The finally block recycles the TypedArray even if a read throws, as TypedArray requires.
    val enabled = try {
      if (typedArray.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled)) {
        typedArray.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true)
      } else true
    } finally {
      typedArray.recycle()
    }
    val holder = this.secondary as ProxyHolder
    val editTextWatcher = holder.primary as EmojiTextWatcher
    // Comparing with the current flag first means that applying the same attributes twice does not
    // reprocess the text a second time.
    if (editTextWatcher.enabled != enabled) {
      editTextWatcher.enabled = enabled
      if (enabled) {
        EmojiTextWatcher.processTextOnEnablingEvent(view, EmojiCompat.get().getLoadState())
      }
    }
  }

  /**
   * Needs the (EditText, ByteArray) holder. The wrapper is bound to the EditText stored in the
   * inner holder, the same view the watcher was attached to.
   */
  fun wrapInputConnection(inputConnection: InputConnection?): InputConnection? {
    if (inputConnection != null) {
      // An input connection that is already an EmojiInputConnection is returned as is, so it is
      // never wrapped twice. Null input returns null.
      if (inputConnection is EmojiInputConnection) return inputConnection else return EmojiInputConnection(
          (this.secondary as ProxyHolder).secondary as TextView, inputConnection)
    }
    return null
  }

  fun onCreated(fragment: SupportFragment, savedInstanceState: Bundle?) {
    val parent = (this.secondary as SupportFragmentManager).parent
    if (parent != null) {
      parent.getParentFragmentManager().lifecycleCallbacksDispatcher.onCreated(fragment, savedInstanceState)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      (iterator.next() as CallbackHolder).callback
    }
  }

  /**
   * Unlike the other callbacks, each entry's value is cast to ResultCallbackAdapter and its view
   * is used as a TemplateLayout. A container id of 0 skips the resource-name lookup.
   */
  fun onAttachedToHost(fragment: SupportFragment) {
    val parent = (this.secondary as SupportFragmentManager).parent
    if (parent != null) {
      parent.getParentFragmentManager().lifecycleCallbacksDispatcher.onAttachedToHost(fragment)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      val layout = ((iterator.next() as CallbackHolder).callback as ResultCallbackAdapter).view
      val id = fragment.containerId
      // A nonzero id that the layout's resources do not know makes getResourceEntryName throw
      // Resources.NotFoundException, which stops the walk for the remaining entries.
      if (id != 0) {
        (layout as WizardLayout).resources.getResourceEntryName(id)
      }
      // For example, a fragment of class DetailsFragment with tag "main" sets title
      // "DetailsFragment" and description "main" on each registered layout's mixin.
      val mixin = (layout as TemplateLayout).getMixin(TemplateMixin::class.java)
      mixin.title = fragment.javaClass.simpleName
      mixin.description = fragment.tag
    }
  }

  fun onPreCreated(fragment: SupportFragment, savedInstanceState: Bundle?) {
    val parent = (this.secondary as SupportFragmentManager).parent
    if (parent != null) {
      parent.getParentFragmentManager().lifecycleCallbacksDispatcher.onPreCreated(fragment, savedInstanceState)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      (iterator.next() as CallbackHolder).callback
    }
  }

  fun onResumed(fragment: SupportFragment) {
    val parent = (this.secondary as SupportFragmentManager).parent
    if (parent != null) {
      parent.getParentFragmentManager().lifecycleCallbacksDispatcher.onResumed(fragment)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      (iterator.next() as CallbackHolder).callback
    }
  }

  fun onPaused(fragment: SupportFragment) {
    val parent = (this.secondary as SupportFragmentManager).parent
    if (parent != null) {
      parent.getParentFragmentManager().lifecycleCallbacksDispatcher.onPaused(fragment)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      (iterator.next() as CallbackHolder).callback
    }
  }

  fun onStopped(fragment: SupportFragment) {
    val parent = (this.secondary as SupportFragmentManager).parent
    if (parent != null) {
      parent.getParentFragmentManager().lifecycleCallbacksDispatcher.onStopped(fragment)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      (iterator.next() as CallbackHolder).callback
    }
  }

  fun onDestroyView(fragment: SupportFragment) {
    val parent = (this.secondary as SupportFragmentManager).parent
    if (parent != null) {
      parent.getParentFragmentManager().lifecycleCallbacksDispatcher.onDestroyView(fragment)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      (iterator.next() as CallbackHolder).callback
    }
  }

  /**
   * The parent receives the same outState bundle that is passed in here.
   */
  fun onSaveState(fragment: SupportFragment, outState: Bundle?) {
    val parent = (this.secondary as SupportFragmentManager).parent
    if (parent != null) {
      parent.getParentFragmentManager().lifecycleCallbacksDispatcher.onSaveState(fragment, outState)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      (iterator.next() as CallbackHolder).callback
    }
  }

  fun onDestroyed(fragment: SupportFragment) {
    val parent = (this.secondary as SupportFragmentManager).parent
    if (parent != null) {
      parent.getParentFragmentManager().lifecycleCallbacksDispatcher.onDestroyed(fragment)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      (iterator.next() as CallbackHolder).callback
    }
  }

  fun onPreDestroyed(fragment: SupportFragment, savedInstanceState: Bundle?) {
    val parent = (this.secondary as SupportFragmentManager).parent
    if (parent != null) {
      parent.getParentFragmentManager().lifecycleCallbacksDispatcher.onPreDestroyed(fragment, savedInstanceState)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      (iterator.next() as CallbackHolder).callback
    }
  }

  /**
   * Each helper prepares the statement, binds param to placeholder 1, steps it and closes it in
   * finally. The statement is released even when binding, stepping or reading throws.
   */
  companion object {
    @JvmStatic
    fun queryStringColumn(query: String?, param: String?, db: SQLiteConnection): List<String?> {
      val statement = db.prepare(query)
      try {
        statement.bindText(1, param)
        val result = ArrayList<String?>()
        while (statement.step()) {
          result.add(statement.getText(0))
        }
        return result
      } finally {
        statement.close()
      }
    }

    /**
     * One step runs the statement. Any row it produces is ignored.
     */
    @JvmStatic
    fun executeVoid(query: String?, param: String?, db: SQLiteConnection) {
      val statement = db.prepare(query)
      try {
        statement.bindText(1, param)
        statement.step()
      } finally {
        statement.close()
      }
    }

    /**
     * The count comes from StatementUtil.getTotalChangedRows on the connection after the single
     * step, not from the statement, and it is read before the finally block closes the statement.
     */
    @JvmStatic
    fun executeForInt(query: String?, param: String?, db: SQLiteConnection): Int {
      val statement = db.prepare(query)
      try {
        statement.bindText(1, param)
        statement.step()
        return StatementUtil.getTotalChangedRows(db)
      } finally {
        statement.close()
      }
    }

    /**
     * Every column index is resolved once, before the first step. The query must select all of
     * these columns by name, because getColumnIndexOrThrow fails on the first one missing. Integer
     * columns are read as Long and narrowed with toInt. Boolean columns are true when nonzero, so
     * a run_in_foreground value of 2 still makes expedited true.
     */
    @JvmStatic
    fun getWorkSpecsInfo(query: String?, db: SQLiteConnection): List<WorkSpec> {
      val statement = db.prepare(query)
      try {
        val idColumn = StatementUtil.getColumnIndexOrThrow(statement, "id")
        val stateColumn = StatementUtil.getColumnIndexOrThrow(statement, "state")
        val workerClassNameColumn = StatementUtil.getColumnIndexOrThrow(statement, "worker_class_name")
        val inputMergerClassNameColumn = StatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name")
        val inputColumn = StatementUtil.getColumnIndexOrThrow(statement, "input")
        val outputColumn = StatementUtil.getColumnIndexOrThrow(statement, "output")
        val initialDelayColumn = StatementUtil.getColumnIndexOrThrow(statement, "initial_delay")
        val intervalDurationColumn = StatementUtil.getColumnIndexOrThrow(statement, "interval_duration")
        val flexDurationColumn = StatementUtil.getColumnIndexOrThrow(statement, "flex_duration")
        val runAttemptCountColumn = StatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count")
        val backoffPolicyColumn = StatementUtil.getColumnIndexOrThrow(statement, "backoff_policy")
        val backoffDelayDurationColumn = StatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration")
        val lastEnqueueTimeColumn = StatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time")
        val minimumRetentionDurationColumn = StatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration")
        val scheduleRequestedAtColumn = StatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at")
        val runInForegroundColumn = StatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground")
        val outOfQuotaPolicyColumn = StatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy")
        val periodCountColumn = StatementUtil.getColumnIndexOrThrow(statement, "period_count")
        val generationColumn = StatementUtil.getColumnIndexOrThrow(statement, "generation")
        val nextScheduleTimeOverrideColumn = StatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override")
        val nextScheduleTimeOverrideGenerationColumn = StatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation")
        val stopReasonColumn = StatementUtil.getColumnIndexOrThrow(statement, "stop_reason")
        val traceTagColumn = StatementUtil.getColumnIndexOrThrow(statement, "trace_tag")
        val backoffOnSystemInterruptionsColumn = StatementUtil.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions")
        val requiredNetworkTypeColumn = StatementUtil.getColumnIndexOrThrow(statement, "required_network_type")
        val requiredNetworkRequestColumn = StatementUtil.getColumnIndexOrThrow(statement, "required_network_request")
        val requiresChargingColumn = StatementUtil.getColumnIndexOrThrow(statement, "requires_charging")
        val requiresDeviceIdleColumn = StatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle")
        val requiresBatteryNotLowColumn = StatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low")
        val requiresStorageNotLowColumn = StatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low")
        val triggerContentUpdateDelayColumn = StatementUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay")
        val triggerMaxContentDelayColumn = StatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay")
        val contentUriTriggersColumn = StatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers")
        val workSpecs = ArrayList<WorkSpec>()
        while (statement.step()) {
          val id = statement.getText(idColumn)
          // The stored integer is read as a Long, narrowed with toInt and converted back into a
          // state by WorkTypeConverters; the policy and network type columns below follow the same
          // path.
          val workInfoState = WorkTypeConverters.intToState(statement.getLong(stateColumn).toInt())
          val workerClassName = statement.getText(workerClassNameColumn)
          val inputMergerClassName = statement.getText(inputMergerClassNameColumn)
          val input = Data.fromByteArray(statement.getBlob(inputColumn))
          val output = Data.fromByteArray(statement.getBlob(outputColumn))
          val initialDelay = statement.getLong(initialDelayColumn)
          val intervalDuration = statement.getLong(intervalDurationColumn)
          val flexDuration = statement.getLong(flexDurationColumn)
          val backoffPolicy = WorkTypeConverters.intToBackoffPolicy(statement.getLong(backoffPolicyColumn).toInt())
          val backoffDelayDuration = statement.getLong(backoffDelayDurationColumn)
          val lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn)
          val minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn)
          val scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn)
          var expedited = false
          if (statement.getLong(runInForegroundColumn).toInt() != 0) {
            expedited = true
          }
          val outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy(statement.getLong(outOfQuotaPolicyColumn).toInt())
          val periodCount = statement.getLong(periodCountColumn)
          val generation = statement.getLong(generationColumn)
          val nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn)
          val nextScheduleTimeOverrideGeneration = statement.getLong(nextScheduleTimeOverrideGenerationColumn)
          val stopReason = statement.getLong(stopReasonColumn)
          val traceTagIsNull = statement.isNull(traceTagColumn)
          // When the trace_tag column is null, traceTag stays null.
          var traceTag: String? = null
          if (!traceTagIsNull) {
            traceTag = statement.getText(traceTagColumn)
          }
          val networkType = WorkTypeConverters.intToNetworkType(statement.getLong(requiredNetworkTypeColumn).toInt())
          val networkRequest = WorkTypeConverters.toNetworkRequest(statement.getBlob(requiredNetworkRequestColumn))
          val requiresCharging = statement.getLong(requiresChargingColumn)
          val requiresDeviceIdle = statement.getLong(requiresDeviceIdleColumn)
          val requiresBatteryNotLow = statement.getLong(requiresBatteryNotLowColumn)
          val requiresStorageNotLow = statement.getLong(requiresStorageNotLowColumn)
          val contentTriggerUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn)
          val contentTriggerMaxDelay = statement.getLong(triggerMaxContentDelayColumn)
          val contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersColumn))
          // Each requires_* column becomes true when nonzero. For example, requires_charging 1 and
          // requires_device_idle 0 give charging true and device idle false.
          val constraints = Constraints(networkRequest, networkType, requiresCharging.toInt() != 0, requiresDeviceIdle.toInt() != 0, requiresBatteryNotLow.toInt() != 0, requiresStorageNotLow.toInt() != 0, contentTriggerUpdateDelay, contentTriggerMaxDelay, contentUriTriggers)
          // The arguments are positional and must match WorkSpec's constructor order.
          // backoff_on_system_interruptions is three-state: SQL NULL gives null, 0 gives false and
          // any other value gives true.
          workSpecs.add(
              WorkSpec(
                  id, workInfoState, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, statement.getLong(runAttemptCountColumn).toInt(), backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, expedited, outOfQuotaPolicy, periodCount.toInt(), generation.toInt(), nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration.toInt(), stopReason.toInt(), traceTag,
                  if (statement.isNull(backoffOnSystemInterruptionsColumn)) null else (statement.getLong(backoffOnSystemInterruptionsColumn).toInt() != 0))
          )
        }
        return workSpecs
      } finally {
        statement.close()
      }
    }

    /**
     * Only the first row's column 0 is checked. No row returns false, and a value of 5 returns
     * true just as 1 does.
     */
    @JvmStatic
    fun queryBoolean(query: String?, param: String?, db: SQLiteConnection): Boolean {
      val statement = db.prepare(query)
      try {
        statement.bindText(1, param)
        if (statement.step()) {
          if (statement.getLong(0).toInt() != 0) {
            return true
          }
        }
        return false
      } finally {
        statement.close()
      }
    }

    /**
     * Returns true for null as well, since null is not a NumberKeyListener.
     */
    @JvmStatic
    fun isNotNumeric(keyListener: KeyListener?): Boolean {
      return keyListener !is NumberKeyListener
    }

    /**
     * For example, a DigitsKeyListener, which extends NumberKeyListener, comes back as the same
     * object, while a TextKeyListener comes back inside a new EmojiKeyListener.
     */
    @JvmStatic
    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
      return when {
        // Null stays null. A NumberKeyListener or an existing EmojiKeyListener is returned
        // unchanged, and any other listener is wrapped once.
        isNotNumeric(keyListener) && keyListener !is EmojiKeyListener ->
          if (keyListener == null) null
          else if (keyListener !is NumberKeyListener) EmojiKeyListener(keyListener)
          else keyListener
        else ->
          keyListener
      }
    }

  }
}
