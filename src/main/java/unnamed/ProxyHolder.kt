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
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/**
 * Each constructor fixes what primary and secondary hold, and each method casts them to the types
 * its constructor set. Calling a method on an instance built by a different constructor throws
 * ClassCastException.
 */
class ProxyHolder {
  @JvmField val primary: Any?
  @JvmField val secondary: Any?

  constructor() {
    // Entries drop out once their keys are no longer strongly reachable. dispatchResults locks on
    // each map itself, which is the same lock synchronizedMap uses, so its copies are consistent.
    this.primary = Collections.synchronizedMap(WeakHashMap<Any, Boolean>())
    this.secondary = Collections.synchronizedMap(WeakHashMap<Any, Boolean>())
  }

  constructor(native: Int, file: Int) {
    // These are parallel arrays of equal length. Two values map to the fractions 0 and 1.
    this.primary = intArrayOf(native, file)
    this.secondary = floatArrayOf(0F, 1F)
  }

  constructor(holder: Int, fragment: Int, transaction: Int) {
    // Three values sit at evenly spaced fractions 0, 0.5 and 1.
    this.primary = intArrayOf(holder, fragment, transaction)
    this.secondary = floatArrayOf(0F, .5F, 1F)
  }

  constructor(animator: Animator?) {
    this.primary = null
    // A lone animator is wrapped in a set, and primary stays null.
    this.secondary = AnimatorSet().also { it.play(animator) }
  }

  constructor(animation: Animation?) {
    primary = animation
    secondary = null
  }

  /**
   * The watcher is stored before it is registered, so later reads through primary see the same
   * instance that receives text changes.
   */
  constructor(editText: EditText) {
    this.secondary = editText
    val editTextWatcher = abe(editText)
    this.primary = editTextWatcher
    editText.addTextChangedListener(editTextWatcher)
    val editableFactory = aaz.a()
    editText.setEditableFactory(editableFactory)
  }

  constructor(editText: EditText, uRI: ByteArray?) {
    this.primary = editText
    // The nested holder comes from the EditText constructor. applyAttributes reads its primary as
    // the watcher, and wrapInputConnection reads its secondary as the TextView.
    this.secondary = ProxyHolder(editText)
  }

  constructor(fragmentHost: aw?) {
    this.secondary = fragmentHost
    // Copy-on-write lets the lifecycle methods iterate a snapshot, so entries added or removed
    // during a dispatch cause no ConcurrentModificationException.
    this.primary = CopyOnWriteArrayList<Any>()
  }

  constructor(suspendHost: SuspendHost?, context: Context?) {
    this.primary = suspendHost
    this.secondary = context
  }

  constructor(resourceProvider: bqn?) {
    this.primary = SparseIntArray()
    qv.ah(resourceProvider)
    this.secondary = resourceProvider
  }

  constructor(uri: String?, resolver: Resolver?) {
    this.primary = uri
    this.secondary = resolver
  }

  constructor(str: String, boolean: String?) {
    this.secondary = str
    this.primary = boolean
  }

  constructor(str: String?, uri: String?, ba: ByteArray?) {
    this.secondary = str
    this.primary = uri
  }

  constructor(str: String?, long: String, list: ByteArray?, list2: ByteArray?) {
    this.primary = str
    this.secondary = long
  }

  /**
   * The size of value drives the loop. A shorter view list throws IndexOutOfBoundsException, and a
   * null float fails at !!. For example, value [a, b] with view [0f, 1f] yields [a, b] and [0.0,
   * 1.0].
   */
  constructor(value: List<Int>, view: List<Float>) {
    val size = value.size
    val intArray = IntArray(size)
    val floatArray = FloatArray(size)
    for (i in 0 until size) {
      intArray[i] = value.get(i) as Int
      floatArray[i] = (view.get(i) as Float?)!!
    }
    this.primary = intArray
    this.secondary = floatArray
  }

  constructor(str: ku?, long: Executor?) {
    this.secondary = str
    this.primary = long
  }

  constructor(ba: ByteArray?) {
    this.primary = Choreographer.getInstance()
    this.secondary = Looper.myLooper()
  }

  constructor(ba: ByteArray?, list: ByteArray?) {
    this.primary = SparseArray<Any>()
    // Membership is by identity, not equals.
    this.secondary = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
  }

  /**
   * The nested manager is notified first when it exists. Registered entries are visited
   * afterwards; with no manager, only the entries are visited.
   */
  fun onAttached(fragment: ab) {
    val fragmentManager = (this.secondary as aw).n
    if (fragmentManager != null) {
      fragmentManager.y().y.onAttached(fragment)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      val loaderCallback = (iterator.next() as ku).a
    }
  }

  fun onDetached(fragment: ab) {
    val fragmentManager = (this.secondary as aw).n
    if (fragmentManager != null) {
      fragmentManager.y().y.onDetached(fragment)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      val loaderCallback = (iterator.next() as ku).a
    }
  }

  fun onViewCreated(fragment: ab, uRI: View, savedInstanceState: Bundle?) {
    val fragmentManager = (this.secondary as aw).n
    if (fragmentManager != null) {
      fragmentManager.y().y.onViewCreated(fragment, uRI, savedInstanceState)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      val loaderCallback = (iterator.next() as ku).a
    }
  }

  fun onStarted(fragment: ab) {
    val fragmentManager = (this.secondary as aw).n
    if (fragmentManager != null) {
      fragmentManager.y().y.onStarted(fragment)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      val loaderCallback = (iterator.next() as ku).a
    }
  }

  fun clear2() {
    // This locks on the SparseIntArray itself, the same lock getValue takes.
    synchronized(this.primary!!) {
      (this.primary as SparseIntArray).clear()
    }
  }

  fun getValue(i: Int): Int {
    synchronized(this.primary!!) {
      // A missing key returns -1.
      return (this.primary as SparseIntArray).get(i, -1)
    }
  }

  fun dispatchResults(params: Boolean, complete: Status?) {
    // Both maps are copied under their own lock and then iterated without it. Callbacks therefore
    // run without holding either lock, and changes they make to the maps do not affect this
    // dispatch.
    val hashMap = synchronized(this.primary!!) { HashMap((this.primary as MutableMap<*, *>)) }
    val hashMap2 = synchronized(this.secondary!!) { HashMap((this.secondary as MutableMap<*, *>)) }
    // When params is true every entry fires. Otherwise only entries mapped to true fire.
    for ((ref2, _boolean) in hashMap) {
      if (params || _boolean as Boolean) {
        (ref2 as BasePendingResult<*>).k()
      }
    }
    for ((listener, _boolean) in hashMap2) {
      if (params || _boolean as Boolean) {
        (listener as azq).a(bro(complete))
      }
    }
  }

  suspend fun updateConsent(viewName: Boolean) {
    // True maps to 3 and false maps to 4. Only 3 is later stored as "true".
    val i4 = if (viewName) 3 else 4
    applyConsent(i4)
  }

  suspend fun applyConsent(pos: Int) {
    val host = primary as SuspendHost
    (host.dispatcher as ConsentRecordStore).update(ConsentBlock(pos, this, null))
    // Code 2 is dispatched but writes no setting.
    if (pos != 2) {
      // store the consent choice as a setting entry
      val builder = SettingRecord.DEFAULT.i()
      builder.l()
      val keyRecord = builder.b as SettingRecord
      // Each field sets its own presence bit: 1 for the key, 4 for the long value and 2 for the
      // string value. Starting from 0, fieldBits ends at 7.
      keyRecord.fieldBits = keyRecord.fieldBits or 1
      keyRecord.key = "pixel_screenshots_consent_key"
      builder.l()
      val longRecord = builder.b as SettingRecord
      longRecord.fieldBits = longRecord.fieldBits or 4
      longRecord.longValue = 1L
      // Only 3 gives "true". Any other code except 2, which was skipped above, gives "false".
      val consented = (pos == 3).toString()
      builder.l()
      val stringRecord = builder.b as SettingRecord
      stringRecord.fieldBits = stringRecord.fieldBits or 2
      stringRecord.stringValue = consented
      val record = builder.i() as SettingRecord
      val vss = secondary as Context
      val settingsTask = SettingsClient(vss).write(record) as car
      val callbackAdapter = ResultCallbackAdapter(IndexedFunction(11))
      val listenerQueue = settingsTask.b
      val executor = caq.a
      listenerQueue.a(cak(executor, callbackAdapter, 0))
      settingsTask.f()
      listenerQueue.a(caj(executor, 0))
      settingsTask.f()
    }
  }

  fun postFrame(uRI: Runnable?) {
    (this.primary as Choreographer).postFrameCallback(RunnableFrameCallback(uRI))
  }

  fun onTypefaceResult(value: cuf) {
    // Only a zero code passes value.b, cast to Typeface, to the stored callback. Any other code
    // posts the error runnable. Both run on the stored executor, not on the calling thread.
    if (value.a == 0) {
      val typeface = value.b
      (this.primary as Executor).execute(DispatchRunnable(this.secondary as ku, typeface as Typeface, 14))
      return
    }
    (this.primary as Executor).execute(ErrorRunnable(0))
  }

  fun applyAttributes(uRI: AttributeSet?, defStyleAttr: Int) {
    val view = this.primary as EditText
    // With defStyleRes 0, only the attribute set and defStyleAttr supply values. If index 14 is
    // absent, the value defaults to true.
    val typedArray = view.context.obtainStyledAttributes(uRI, cx.i, defStyleAttr, 0)
    val _boolean = try {
      if (typedArray.hasValue(14)) {
        typedArray.getBoolean(14, true)
      } else true
    } finally {
      typedArray.recycle()
    }
    val holder = this.secondary as ProxyHolder
    val editTextWatcher = holder.primary as abe
    // Nothing happens unless the value actually changes.
    if (editTextWatcher.a != _boolean) {
      editTextWatcher.a = _boolean
      if (_boolean) {
        abe.a(view, aav.a().b())
      }
    }
  }

  fun wrapInputConnection(inputConnection: InputConnection?): InputConnection? {
    if (inputConnection != null) {
      // An input connection that is already an aba is returned as is, so it is never wrapped
      // twice. Null input returns null.
      if (inputConnection as? aba != null) return inputConnection else return aba(
          (this.secondary as ProxyHolder).secondary as TextView, inputConnection)
    }
    return null
  }

  fun onCreated(uRI: ab, defStyleAttr: Bundle?) {
    val fragmentManager = (this.secondary as aw).n
    if (fragmentManager != null) {
      fragmentManager.y().y.onCreated(uRI, defStyleAttr)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      val loaderCallback = (iterator.next() as ku).a
    }
  }

  /**
   * Unlike the other callbacks, each entry's value is cast to ResultCallbackAdapter and its view
   * is used as a TemplateLayout. A fragment id of 0 skips the resource-name lookup.
   */
  fun onAttachedToHost(uRI: ab) {
    val fragmentHost = this.secondary as aw
    val context = fragmentHost.l.c
    val fragmentManager = fragmentHost.n
    if (fragmentManager != null) {
      fragmentManager.y().y.onAttachedToHost(uRI)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      val loaderCallback = ((iterator.next() as ku).a as ResultCallbackAdapter).view
      val id = uRI.G
      if (id != 0) {
        (loaderCallback as WizardLayout).resources.getResourceEntryName(id)
      }
      val simpleName = uRI.javaClass.simpleName
      val mixin = (loaderCallback as TemplateLayout).j(TemplateMixin::class.java)
      mixin.title = uRI.javaClass.simpleName
      mixin.description = uRI.I
    }
  }

  fun onPreCreated(uRI: ab, message: Bundle?) {
    val fragmentManager = (this.secondary as aw).n
    if (fragmentManager != null) {
      fragmentManager.y().y.onPreCreated(uRI, message)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      val loaderCallback = (iterator.next() as ku).a
    }
  }

  fun onResumed(uRI: ab) {
    val fragmentManager = (this.secondary as aw).n
    if (fragmentManager != null) {
      fragmentManager.y().y.onResumed(uRI)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      (iterator.next() as ku).a
    }
  }

  fun onPaused(uRI: ab) {
    val fragmentManager = (this.secondary as aw).n
    if (fragmentManager != null) {
      fragmentManager.y().y.onPaused(uRI)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      (iterator.next() as ku).a
    }
  }

  fun onStopped(uRI: ab) {
    val fragmentManager = (this.secondary as aw).n
    if (fragmentManager != null) {
      fragmentManager.y().y.onStopped(uRI)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      (iterator.next() as ku).a
    }
  }

  fun onDestroyView(message: ab) {
    val fragmentHost = this.secondary as aw
    val context = fragmentHost.l.c
    val fragmentManager = fragmentHost.n
    if (fragmentManager != null) {
      fragmentManager.y().y.onDestroyView(message)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      (iterator.next() as ku).a
    }
  }

  fun onSaveState(uRI: ab, uRI2: Bundle?) {
    val fragmentManager = (this.secondary as aw).n
    if (fragmentManager != null) {
      fragmentManager.y().y.onSaveState(uRI, uRI2)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      (iterator.next() as ku).a
    }
  }

  fun onDestroyed(uRI: ab) {
    val fragmentHost = this.secondary as aw
    val fragmentManager2 = fragmentHost.n
    if (fragmentManager2 != null) {
      fragmentManager2.y().y.onDestroyed(uRI)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      val settingsWebPageContentListener = (iterator.next() as ku).a
    }
  }

  fun onPreDestroyed(uRI: ab, savedInstanceState: Bundle?) {
    val fragmentManager = (this.secondary as aw).n
    if (fragmentManager != null) {
      fragmentManager.y().y.onPreDestroyed(uRI, savedInstanceState)
    }
    val iterator = (this.primary as CopyOnWriteArrayList<*>).iterator()
    while (iterator.hasNext()) {
      val brailleFullscreenIme = (iterator.next() as ku).a
    }
  }

  companion object {
    @JvmStatic
    fun queryStringColumn(query: String?, param: String?, db: aiz): List<String?> {
      // The statement is closed in finally, even when a call on it throws.
      val statement = db.a(query)
      try {
        statement.i(1, param)
        val result = ArrayList<String?>()
        while (statement.l()) {
          val value = statement.d(0)
          result.add(value)
        }
        return result
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    fun executeVoid(query: String?, uriValue: String?, db: aiz) {
      val statement = db.a(query)
      try {
        statement.i(1, uriValue)
        statement.l()
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    fun executeForInt(query: String?, uriValue: String?, db: aiz): Int {
      val statement = db.a(query)
      try {
        statement.i(1, uriValue)
        statement.l()
        return qy.k(db)
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    fun getWorkSpecsInfo(query: String?, db: aiz): List<asy> {
      val statement = db.a(query)
      try {
        // Column positions are resolved by name once, before the loop, and reused for every row.
        val columnIndexOrThrow = qy.j(statement, "id")
        val columnIndexOrThrow2 = qy.j(statement, "state")
        val columnIndexOrThrow3 = qy.j(statement, "worker_class_name")
        val columnIndexOrThrow4 = qy.j(statement, "input_merger_class_name")
        val columnIndexOrThrow5 = qy.j(statement, "input")
        val columnIndexOrThrow6 = qy.j(statement, "output")
        val columnIndexOrThrow7 = qy.j(statement, "initial_delay")
        val columnIndexOrThrow8 = qy.j(statement, "interval_duration")
        val columnIndexOrThrow9 = qy.j(statement, "flex_duration")
        val columnIndexOrThrow10 = qy.j(statement, "run_attempt_count")
        val columnIndexOrThrow11 = qy.j(statement, "backoff_policy")
        val columnIndexOrThrow12 = qy.j(statement, "backoff_delay_duration")
        val columnIndexOrThrow13 = qy.j(statement, "last_enqueue_time")
        val columnIndexOrThrow14 = qy.j(statement, "minimum_retention_duration")
        val columnIndexOrThrow15 = qy.j(statement, "schedule_requested_at")
        val columnIndexOrThrow16 = qy.j(statement, "run_in_foreground")
        val columnIndexOrThrow17 = qy.j(statement, "out_of_quota_policy")
        val columnIndexOrThrow18 = qy.j(statement, "period_count")
        val columnIndexOrThrow19 = qy.j(statement, "generation")
        val columnIndexOrThrow20 = qy.j(statement, "next_schedule_time_override")
        val columnIndexOrThrow21 = qy.j(statement, "next_schedule_time_override_generation")
        val columnIndexOrThrow22 = qy.j(statement, "stop_reason")
        val columnIndexOrThrow23 = qy.j(statement, "trace_tag")
        val columnIndexOrThrow24 = qy.j(statement, "backoff_on_system_interruptions")
        val columnIndexOrThrow25 = qy.j(statement, "required_network_type")
        val columnIndexOrThrow26 = qy.j(statement, "required_network_request")
        val columnIndexOrThrow27 = qy.j(statement, "requires_charging")
        val columnIndexOrThrow28 = qy.j(statement, "requires_device_idle")
        val columnIndexOrThrow29 = qy.j(statement, "requires_battery_not_low")
        val columnIndexOrThrow30 = qy.j(statement, "requires_storage_not_low")
        val columnIndexOrThrow31 = qy.j(statement, "trigger_content_update_delay")
        val columnIndexOrThrow32 = qy.j(statement, "trigger_max_content_delay")
        val columnIndexOrThrow33 = qy.j(statement, "content_uri_triggers")
        val arrayList = ArrayList<asy>()
        while (statement.l()) {
          val string = statement.d(columnIndexOrThrow)
          val workInfoState = qu.v(statement.b(columnIndexOrThrow2).toInt())
          val string2 = statement.d(columnIndexOrThrow3)
          val string3 = statement.d(columnIndexOrThrow4)
          val fromBytes = nn.E(statement.m(columnIndexOrThrow5))
          val fromBytes2 = nn.E(statement.m(columnIndexOrThrow6))
          val long = statement.b(columnIndexOrThrow7)
          val long2 = statement.b(columnIndexOrThrow8)
          val long3 = statement.b(columnIndexOrThrow9)
          val backoffPolicy = qu.u(statement.b(columnIndexOrThrow11).toInt())
          val long4 = statement.b(columnIndexOrThrow12)
          val long5 = statement.b(columnIndexOrThrow13)
          val long6 = statement.b(columnIndexOrThrow14)
          val long7 = statement.b(columnIndexOrThrow15)
          var b = false
          // Any nonzero stored value counts as true.
          if (statement.b(columnIndexOrThrow16).toInt() != 0) {
            b = true
          }
          val outOfQuotaPolicy = qu.D(statement.b(columnIndexOrThrow17).toInt())
          val long8 = statement.b(columnIndexOrThrow18)
          val long9 = statement.b(columnIndexOrThrow19)
          val long10 = statement.b(columnIndexOrThrow20)
          val long11 = statement.b(columnIndexOrThrow21)
          val long12 = statement.b(columnIndexOrThrow22)
          val isNull = statement.k(columnIndexOrThrow23)
          // When the trace_tag column is null, string4 stays null.
          var string4: String? = null
          if (!isNull) {
            string4 = statement.d(columnIndexOrThrow23)
          }
          val networkType = qu.C(statement.b(columnIndexOrThrow25).toInt())
          val networkRequest = qu.w(statement.m(columnIndexOrThrow26))
          val l = statement.b(columnIndexOrThrow27)
          val l2 = statement.b(columnIndexOrThrow28)
          val l3 = statement.b(columnIndexOrThrow29)
          val l4 = statement.b(columnIndexOrThrow30)
          val l5 = statement.b(columnIndexOrThrow31)
          val l6 = statement.b(columnIndexOrThrow32)
          val contentUriTriggers = qu.x(statement.m(columnIndexOrThrow33))
          val constraints = anf(networkRequest, networkType, l.toInt() != 0, l2.toInt() != 0, l3.toInt() != 0, l4.toInt() != 0, l5, l6, contentUriTriggers)
          arrayList.add(
              asy(
                  string, workInfoState, string2, string3, fromBytes, fromBytes2, long, long2, long3, constraints, statement.b(columnIndexOrThrow10).toInt(), backoffPolicy, long4, long5, long6, long7, b, outOfQuotaPolicy, long8.toInt(), long9.toInt(), long10, long11.toInt(), long12.toInt(), string4,
                  if (statement.k(columnIndexOrThrow24)) null else (statement.b(columnIndexOrThrow24).toInt() != 0))
          )
        }
        return arrayList
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    fun queryBoolean(query: String?, param: String?, db: aiz): Boolean {
      val statement = db.a(query)
      try {
        statement.i(1, param)
        if (statement.l()) {
          // This returns false both when no row exists and when the first column is 0.
          if (statement.b(0).toInt() != 0) {
            return true
          }
        }
        return false
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    fun isNotNumeric(keyListener: KeyListener?): Boolean {
      // Null is also reported as not numeric.
      return keyListener as? NumberKeyListener == null
    }

    @JvmStatic
    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
      return when {
        // Null stays null. A NumberKeyListener or an existing abb is returned unchanged, and any
        // other listener is wrapped once.
        isNotNumeric(keyListener) && keyListener as? abb == null ->
          if (keyListener == null) null
          else if (keyListener as? NumberKeyListener == null) abb(keyListener)
          else keyListener
        else ->
          keyListener
      }
    }

  }
}
