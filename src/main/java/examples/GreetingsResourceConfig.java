package examples;

import java.util.logging.Logger;

import javax.ws.rs.ApplicationPath;

import org.glassfish.jersey.logging.LoggingFeature;
import org.glassfish.jersey.server.ResourceConfig;

/**
 * Resources are mounted at the root, so the "greetings" resource's "list" method answers at
 * /greetings/list.
 */
@ApplicationPath("/")
public class GreetingsResourceConfig extends ResourceConfig {

    public GreetingsResourceConfig() {
        // Scan these packages to find providers of resources and other stuff.
        packages("examples");

        // Send server-side bean validation errors to client
        property("jersey.config.beanValidation.enableOutputValidationErrorEntity.server", true);

        // Disable the check of validate-on-executable settings on the service methods.
        property("jersey.config.beanValidation.disable.validateOnExecutableCheck.server", true);

        // Register our custom feature
        register(GreetingsFeature.class);

        // Let's register the LoggingFeature so we can see what messages go in and out
        property("jersey.config.server.logging.logger.level", "INFO");
        // PAYLOAD_ANY logs entity bodies of every media type, and the INFO level set above lets
        // those messages through.
        register(new LoggingFeature(Logger.getGlobal(), LoggingFeature.Verbosity.PAYLOAD_ANY));

    }
}
