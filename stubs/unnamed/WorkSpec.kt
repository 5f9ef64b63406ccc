/*
 * Stand-in for WorkManager's WorkSpec: one row of the workspec table.
 */
package unnamed

/**
 * Plain class compared by identity, unlike WorkManager's WorkSpec, a data class compared by
 * fields.
 */
class WorkSpec(
  @JvmField val id: String?,
  @JvmField val state: WorkTypeConverters.State,
  @JvmField val workerClassName: String?,
  @JvmField val inputMergerClassName: String?,
  @JvmField val input: Data,
  @JvmField val output: Data,
  @JvmField val initialDelay: Long,
  @JvmField val intervalDuration: Long,
  @JvmField val flexDuration: Long,
  @JvmField val constraints: Constraints,
  @JvmField val runAttemptCount: Int,
  @JvmField val backoffPolicy: WorkTypeConverters.BackoffPolicy,
  @JvmField val backoffDelayDuration: Long,
  @JvmField val lastEnqueueTime: Long,
  @JvmField val minimumRetentionDuration: Long,
  @JvmField val scheduleRequestedAt: Long,
  @JvmField val expedited: Boolean,
  @JvmField val outOfQuotaPolicy: WorkTypeConverters.OutOfQuotaPolicy,
  @JvmField val periodCount: Int,
  @JvmField val generation: Int,
  @JvmField val nextScheduleTimeOverride: Long,
  @JvmField val nextScheduleTimeOverrideGeneration: Int,
  @JvmField val stopReason: Int,
  @JvmField val traceTag: String?,
  @JvmField val backOffOnSystemInterruptions: Boolean?,
)
