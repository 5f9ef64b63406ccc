/*
 * A provider of the root graph over one input. The kinds SyncComponent's readers cast build their
 * products (1 FactoryState, 2 FragmentPeer, 4 RegistryState, 5 DataSource, 8 SyncStateHolder);
 * the others build the list of their input.
 */
package unnamed;

public final class DataProvider extends IndexedProvider {
    public DataProvider(ValueProvider source, int kind) {
        super(kind, source);
    }

    @Override
    public Object get() {
        ValueProvider source = inputs[0];
        switch (kind) {
            case 1:
                return new FactoryState(source);
            case 2:
                return new FragmentPeer(null, null, source);
            case 4:
                return new RegistryState(source);
            case 5:
                return new DataSource(source);
            case 8:
                return new SyncStateHolder(source);
            default:
                return super.get();
        }
    }
}
