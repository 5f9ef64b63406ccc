/*
 * A provider of the root graph (SyncComponent) with a kind number and its input providers; the
 * graph's provider classes extend it. Where no file tells what a provider builds, its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

import java.util.Arrays;

public class IndexedProvider implements ValueProvider {
    final int kind;
    final ValueProvider[] inputs;

    public IndexedProvider(int kind, ValueProvider... inputs) {
        this.kind = kind;
        this.inputs = inputs;
    }

    @Override
    public Object get() {
        return Arrays.asList(inputs);
    }
}
