/* The marker compiled suspend code returns when it has suspended and will resume its completion later. */
package unnamed;

public enum CoroutineState {
    COROUTINE_SUSPENDED
}
