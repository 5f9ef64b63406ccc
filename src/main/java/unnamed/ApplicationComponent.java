/*
 * The root graph's boot and init hooks.
 */
package unnamed;

public interface ApplicationComponent {
    void onBoot();

    void onInit();
}
