/*
 * A continuation of compiled suspend code: what runs next once the awaited result is there. A
 * result is a value or a Results failure.
 */
package unnamed;

public interface Resumable {
    void resumeWith(Object result);
}
