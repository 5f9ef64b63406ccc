/*
 * Starts the manifest's application under Robolectric and checks that it builds its root graph
 * only once, takes its service and dependency from that graph, and that the graph's context holder
 * wraps the application itself.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.google.android.apps.pixel.agent.Agent_Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// No application override: Robolectric starts the manifest's Application.
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationBuildsTheRootGraphOnceAndTakesItsService() {
        Agent_Application app = (Agent_Application) RuntimeEnvironment.getApplication();
        SyncComponent graph = (SyncComponent) app.component();
        // A second call must give back the very same graph instance, not a new one.
        assertSame(graph, app.component());
        assertNotNull(app.appService);
        assertSame(graph.appDependency, app.appDependency);
        MapBuilder root = (MapBuilder) graph.contextHolder.get();
        assertSame(app, root.source);
    }
}
