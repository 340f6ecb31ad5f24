/*
 * Hooks HK2 into Jersey: fetches the ServiceLocator behind Jersey's injection manager, enables HK2
 * operations, then populates the locator with its service descriptors.
 */
package examples;

import java.io.IOException;

import javax.ws.rs.core.Feature;
import javax.ws.rs.core.FeatureContext;

import org.glassfish.hk2.api.DynamicConfigurationService;
import org.glassfish.hk2.api.ServiceLocator;
import org.glassfish.hk2.extras.ExtrasUtilities;
import org.glassfish.jersey.InjectionManagerProvider;

public class GreetingsFeature implements Feature {

    @Override
    public boolean configure(final FeatureContext context) {
        final ServiceLocator locator = InjectionManagerProvider.getInjectionManager(context).getInstance(ServiceLocator.class);
        // Done before populating, so services using operation scopes find the support in place.
        ExtrasUtilities.enableOperations(locator);
        try {
            locator.getService(DynamicConfigurationService.class).getPopulator().populate();
        } catch (final IOException e) {
            // configure cannot throw IOException.
            throw new RuntimeException(e);
        }
        return true;
    }
}
