/*
 * Stand-in for WorkManager's Constraints: what a work item needs to run.
 */
package unnamed

import android.net.NetworkRequest
import android.net.Uri

/**
 * Fields are read directly and compare by identity, unlike WorkManager's Constraints, which has
 * getters and value equality.
 */
class Constraints(
  @JvmField val requiredNetworkRequest: NetworkRequest?,
  @JvmField val requiredNetworkType: WorkTypeConverters.NetworkType,
  @JvmField val requiresCharging: Boolean,
  @JvmField val requiresDeviceIdle: Boolean,
  @JvmField val requiresBatteryNotLow: Boolean,
  @JvmField val requiresStorageNotLow: Boolean,
  @JvmField val contentTriggerUpdateDelayMillis: Long,
  @JvmField val contentTriggerMaxDelayMillis: Long,
  @JvmField val contentUriTriggers: Set<Pair<Uri, Boolean>>,
)
