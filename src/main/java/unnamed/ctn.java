/*
 * The absent provider: it provides nothing (null).
 */
package unnamed;

public final class ctn {
    public static final ctp b = new ctc(null);
}
