/*
 * Activity layer that routes the platform's up navigation through onSupportNavigateUp.
 */
package unnamed;

public class CompatActivity extends FragmentHostActivity {
    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }
}
