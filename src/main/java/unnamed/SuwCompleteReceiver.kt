/*
 * At setup completion, applies the consent choice that the consent step recorded (3 accepted, 4
 * declined) to the consent setting; with nothing recorded it does nothing.
 */
package unnamed

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.runBlocking

class SuwCompleteReceiver(private val store: ConsentRecordStore) : ReceiverDelegate {
  override fun onReceive(context: Context, intent: Intent) {
    val status = store.current().status
    if (status == 3 || status == 4) {
      runBlocking { ProxyHolder(SuspendHost(store), context).applyConsent(status) }
    }
  }
}
