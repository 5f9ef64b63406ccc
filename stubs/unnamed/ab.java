/*
 * Stand-in for androidx's Fragment (short name ab): G its container id, I its tag, and y() the
 * fragment manager it belongs to.
 */
package unnamed;

public class ab {
    public int G;
    public String I;
    private final aw manager;

    public ab(aw manager) {
        this.manager = manager;
    }

    public aw y() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }
}
