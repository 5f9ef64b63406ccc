package unnamed

import android.os.PersistableBundle
import android.util.Log
import kotlinx.coroutines.tasks.await

/**
 * A task that precomputes whether the eligibility checker should be updated.
 *
 * This task requests a [Bundle] from the [taskProvider], waits for the task to complete,
 * and then uses the result to update the [eligibilityChecker].
 */
internal class PrecalculationTask(
    private val taskProvider: TaskProvider,
    private val eligibilityChecker: ProxyHolder
) : BaseTask() {

    override val dispatcher: Dispatcher = PrecalculationState.INITIAL

    /**
     * Executes the main logic of this [PrecalculationTask].
     *
     * This override calls [buildResult], which wraps the outcome of the
     * precalculation in a [BundledResult].
     *
     * @param solution The input bundle of the task.
     * @return A [BundledResult] containing the outcome of the task's execution.
     */
    override suspend fun execute(solution: Any): TaskResult {
        // The cast only checks the input type: anything other than a PersistableBundle throws
        // ClassCastException before any precalculation runs.
        solution as PersistableBundle
        return buildResult()
    }

    /**
     * Executes the core precalculation task.
     *
     * This suspend function performs two main actions:
     * 1. It requests a task from [taskProvider] and suspends until the task is complete.
     * 2. Upon successful completion, it uses the resulting [Bundle] to update
     *    the [eligibilityChecker].
     */
    suspend fun runPrecalculation(): TaskOutcomeBundle {
        return try {
            // Only TaskFailureException is turned into failure code 6 below; any other exception
            // from the awaited task reaches the caller.
            val bundle: Bundle? = taskProvider.getTask().await()
            // A null result gives failure code 4 and leaves the eligibility checker untouched.
            if (bundle == null) {
                return TaskOutcome(
                    success = false,
                    failureReason = 4
                )
            }

            val holdOutTrialThreshold = bundle.holdoutThreshold

            // The threshold must be at least 1; zero or negative gives code 5 without updating
            // consent.
            if (holdOutTrialThreshold < 1L) {
                return TaskOutcome(
                    success = false,
                    failureReason = 5
                )
            }

            val result = bundle.senderCustomerResult.toBoolean()

            // Consent is updated before success is reported, so codes 2 and 3 record which value
            // was applied.
            eligibilityChecker.updateConsent(result)

            // Return the configured outcome
            TaskOutcome(
                success = true,
                failureReason = if (result) 2 else 3
            )
        } catch (e: TaskFailureException) {
            TaskOutcome(
                success = false,
                failureReason = 6
            )
        }
    }

    /**
     * Executes the precalculation logic using [runPrecalculation]
     * and bundles its outcome into a [BundledResult].
     *
     * @return A [TaskResult] indicating the outcome of the task.
     */
    protected suspend fun buildResult(): TaskResult {
        val outcome = runPrecalculation()

        val bundle = outcome.toPersistableBundle()
        return BundledResult(bundle)
    }

    /**
     * Handles interruptions that occur during the task's execution.
     *
     * Currently, the only supported `interruption` is [InterruptReason.NEW_INFO2SEND].
     * If any other interruption type is passed, an error is logged.
     *
     * @param interruption The type of interruption that occurred.
     */
    override fun onInterrupt(interruption: InterruptReason): Any {
        // Reasons other than NEW_INFO2SEND are only logged and change no state.
        when (interruption) {
            InterruptReason.NEW_INFO2SEND -> {
                dispatcherProch.finishPrecalculation()
            }
            else -> Log.wtf(
                "PrecalculationTask",
                "Ignoring interrupt for precalculation task: $dispatcher," +
                        "no handling for reason: $interruption defined."
            )
        }
        return Unit
    }
}
