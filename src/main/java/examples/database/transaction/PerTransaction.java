/*
 * Defines a runtime scope annotation for types and methods; HK2 proxies its services except where
 * they are injected into the same scope.
 */
package examples.database.transaction;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

import org.glassfish.hk2.api.Proxiable;

@Scope
@Proxiable(proxyForSameScope=false)
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD })
public @interface PerTransaction {
}
