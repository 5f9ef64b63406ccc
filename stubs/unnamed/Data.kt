/*
 * Stand-in for WorkManager's Data: a work item's key-value input or output. fromByteArray(bytes)
 * reads it back from its stored form (ObjectOutputStream: a count, then each key and
 * value); empty bytes are empty data.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.io.ObjectInputStream

class Data(@JvmField val values: Map<String, Any?>) {
  companion object {
    @JvmStatic
    fun fromByteArray(bytes: ByteArray): Data {
      if (bytes.isEmpty()) return Data(emptyMap())
      ObjectInputStream(ByteArrayInputStream(bytes)).use { input ->
        return Data(List(input.readInt()) { input.readUTF() to input.readObject() }.toMap())
      }
    }
  }
}
