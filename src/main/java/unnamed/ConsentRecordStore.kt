/*
 * The consent record store: keeps one EventRecord in a file in the app's files dir. An update applies
 * a compiled transform block to the current record and saves the record it returns; one lock for the
 * whole process keeps updates from losing each other's writes.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ConsentRecordStore(context: Context) {
  private val file = File(context.filesDir, "consent_record.bin")

  /** The saved record, or the default one while none is saved. */
  fun current(): EventRecord {
    if (!file.exists()) return EventRecord.DEFAULT_INSTANCE
    val parser = EventRecord.DEFAULT_INSTANCE.dynamicCall(7) as MessageParser
    return parser.parseFrom(file.readBytes()) as EventRecord
  }

  /** Applies block to the current record, saves the record it returns and returns that. */
  suspend fun update(block: BinaryFunction): EventRecord =
    lock.withLock {
      val updated = call(block, current()) as EventRecord
      // Written aside and renamed, so that current() never reads a half-written file.
      val written = File(file.path + ".new")
      written.writeBytes(updated.toByteArray())
      if (!written.renameTo(file)) throw IOException("Cannot replace $file")
      updated
    }

  /**
   * The same update for compiled frames: returns the saved record, or COROUTINE_SUSPENDED and later
   * resumes completion with it.
   */
  fun update(block: BinaryFunction, completion: Resumable): Any? {
    val run: suspend () -> EventRecord = { update(block) }
    val result = run.startCoroutineUninterceptedOrReturn(
      Continuation(EmptyCoroutineContext) { completion.resumeWith(it.getOrElse { e -> Results.failure(e) }) }
    )
    return if (result === COROUTINE_SUSPENDED) CoroutineState.COROUTINE_SUSPENDED else result
  }

  private companion object {
    val lock = Mutex()

    /** Runs a compiled block on input, suspending while the block is suspended. */
    suspend fun call(block: BinaryFunction, input: Any?): Any? =
      suspendCoroutineUninterceptedOrReturn { cont ->
        val resumable = Resumable {
          cont.intercepted().resumeWith(if (it is Results.Failure) Result.failure(it.exception) else Result.success(it))
        }
        val result = block.invoke(input, resumable)
        if (result === CoroutineState.COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else result
      }
  }
}
