/* Results handed to a resumed frame: a value, or a Failure that carries what was thrown. */
package unnamed;

public final class Results {
    private Results() {
    }

    /** Throws what a failure carries; a value passes. */
    public static void throwIfFailure(Object result) {
        if (result instanceof Failure) {
            Results.<RuntimeException>sneakyThrow(((Failure) result).exception);
        }
    }

    public static Object failure(Throwable exception) {
        return new Failure(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }

    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
