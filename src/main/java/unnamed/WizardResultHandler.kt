package unnamed

import android.app.Activity
import android.content.Intent

/**
 * Reports the result of a setup wizard screen and starts the next wizard step.
 *
 * fromResultCode accepts only result codes declared in the allowed results.
 */
open class WizardResultHandler<ResultEnum> : ActionHandlerBase where ResultEnum : Enum<ResultEnum>, ResultEnum : ResultCodeProvider {
    /**
     * The values are copied into a set, so later changes to the passed collection have no effect
     * and duplicates collapse.
     */
    val allowedResults: Set<ResultEnum>

    constructor(allowedResults: Collection<ResultEnum>) : super() {
        this.allowedResults = allowedResults.toSet()
    }

    fun finishAction(activity: Activity) {
        // This overload reports a cancel and starts no next step.
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    /**
     * Finishes the action and starts the next step.
     *
     * @param activity activity from which to start next step
     * @param result result to report
     * @param intent any data that is needed for the next setup wizard task
     */
    @JvmOverloads
    fun finishAction(activity: Activity, result: ResultEnum, intent: Intent? = null) {
        // The result is set and the next step launched before finish(), because a result set after
        // finish() is not delivered.
        nextAction(activity, result, intent)
        activity.finish()
    }

    /**
     * Returns the [Enum] represented by a certain result code.
     *
     * This method also verifies that the result code is a code that has been declared in allowed
     * results.
     *
     * @param resultCode the result code to be tested
     * @throws IllegalArgumentException if resultCode is not declared in allowed results
     */
    open fun fromResultCode(resultCode: Int): Enum<*> {
        // If two allowed values share a code, the one the set iterates first wins.
        val result = allowedResults.firstOrNull { e -> e.resultCode() == resultCode }
        require(result != null) { "Result code " + resultCode + " is not declared in " + javaClass.getName() + ". Allowed: " + allowedResults.joinToString(transform = { it.resultCode().toString() }) }
        return result
    }

    @JvmOverloads
    fun nextAction(activity: Activity, result: ResultEnum, intent: Intent? = null) {
        activity.setResult(result.resultCode(), intent)
        val launchIntent = activity.intent

        val resultCode = result.resultCode()

        // Extras are written in order: forwarded ones from the launching intent, then the result
        // code, then the caller's extras. A later put replaces an earlier key, so caller extras
        // can override the result code.
        val newIntent = Intent("com.android.wizard.NEXT")

        WizardIntentUtil.forward(launchIntent, newIntent)
        newIntent.putExtra("com.android.setupwizard.ResultCode", resultCode)

        if (intent != null && intent.getExtras() != null) {
            newIntent.putExtras(intent.getExtras()!!)
        }

        // The theme is written last. If the launching intent has no theme, the key is set to null.
        newIntent.putExtra("theme", launchIntent.getStringExtra("theme"))

        // NEXT_REQUEST_CODE identifies the reply from the next step.
        activity.startActivityForResult(newIntent, NEXT_REQUEST_CODE)
    }

    @JvmOverloads
    fun setResult(activity: Activity, result: ResultEnum, intent: Intent? = null) {
        activity.setResult(result.resultCode(), intent)
    }

    companion object {
        const val NEXT_REQUEST_CODE = 10000
    }
}
