/*
 * Stand-in for WorkManager's type converters: the stored ints to their enums (state, backoff
 * policy, out-of-quota policy, network type), and the stored blobs to the network request and the
 * content-URI triggers, written by ObjectOutputStream.
 */
package unnamed

import android.net.NetworkRequest
import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream

object WorkTypeConverters {
  enum class State { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }

  enum class BackoffPolicy { EXPONENTIAL, LINEAR }

  enum class OutOfQuotaPolicy { RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST }

  enum class NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }

  private inline fun <reified E : Enum<E>> convert(value: Int): E =
    enumValues<E>().getOrNull(value) ?: throw IllegalArgumentException("Could not convert $value to ${E::class.java.simpleName}")

  @JvmStatic fun intToState(value: Int): State = convert(value)

  @JvmStatic fun intToBackoffPolicy(value: Int): BackoffPolicy = convert(value)

  @JvmStatic fun intToOutOfQuotaPolicy(value: Int): OutOfQuotaPolicy = convert(value)

  @JvmStatic fun intToNetworkType(value: Int): NetworkType = convert(value)

  /** Transport and capability counts, each followed by its ints; empty means no request. */
  @JvmStatic
  fun toNetworkRequest(bytes: ByteArray): NetworkRequest? {
    if (bytes.isEmpty()) return null
    ObjectInputStream(ByteArrayInputStream(bytes)).use { input ->
      val builder = NetworkRequest.Builder()
      repeat(input.readInt()) { builder.addTransportType(input.readInt()) }
      repeat(input.readInt()) { builder.addCapability(input.readInt()) }
      return builder.build()
    }
  }

  /** A count, then each trigger's URI and whether it covers descendants. */
  @JvmStatic
  fun byteArrayToSetOfTriggers(bytes: ByteArray): Set<Pair<Uri, Boolean>> {
    if (bytes.isEmpty()) return emptySet()
    ObjectInputStream(ByteArrayInputStream(bytes)).use { input ->
      return List(input.readInt()) { Uri.parse(input.readUTF()) to input.readBoolean() }.toSet()
    }
  }
}
