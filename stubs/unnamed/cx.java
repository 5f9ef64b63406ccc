/*
 * Stand-in for appcompat's styleables (short name cx): i is AppCompatTextView's attribute array,
 * whose index 14 is emojiCompatEnabled (res/values/attrs.xml).
 */
package unnamed;

public final class cx {
    public static final int[] i = R.styleable.AppCompatTextView;

    private cx() {}
}
