/*
 * Stand-in for WorkManager's Data (short name nn): a work item's key-value input or output.
 * E(bytes) reads it back from its stored form (ObjectOutputStream: a count, then each key and
 * value); empty bytes are empty data.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.io.ObjectInputStream

class nn(@JvmField val values: Map<String, Any?>) {
  companion object {
    @JvmStatic
    fun E(bytes: ByteArray): nn {
      if (bytes.isEmpty()) return nn(emptyMap())
      ObjectInputStream(ByteArrayInputStream(bytes)).use { input ->
        return nn(List(input.readInt()) { input.readUTF() to input.readObject() }.toMap())
      }
    }
  }
}
