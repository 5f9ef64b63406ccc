/*
 * Stand-in for WorkManager's WorkSpec (short name asy): one row of the workspec table.
 */
package unnamed

class asy(
  @JvmField val id: String?,
  @JvmField val state: qu.State,
  @JvmField val workerClassName: String?,
  @JvmField val inputMergerClassName: String?,
  @JvmField val input: nn,
  @JvmField val output: nn,
  @JvmField val initialDelay: Long,
  @JvmField val intervalDuration: Long,
  @JvmField val flexDuration: Long,
  @JvmField val constraints: anf,
  @JvmField val runAttemptCount: Int,
  @JvmField val backoffPolicy: qu.BackoffPolicy,
  @JvmField val backoffDelayDuration: Long,
  @JvmField val lastEnqueueTime: Long,
  @JvmField val minimumRetentionDuration: Long,
  @JvmField val scheduleRequestedAt: Long,
  @JvmField val expedited: Boolean,
  @JvmField val outOfQuotaPolicy: qu.OutOfQuotaPolicy,
  @JvmField val periodCount: Int,
  @JvmField val generation: Int,
  @JvmField val nextScheduleTimeOverride: Long,
  @JvmField val nextScheduleTimeOverrideGeneration: Int,
  @JvmField val stopReason: Int,
  @JvmField val traceTag: String?,
  @JvmField val backOffOnSystemInterruptions: Boolean?,
)
