/*
 * Provides a single shared instance of the PerTransaction annotation for code that needs an
 * annotation value at runtime.
 */
package examples.database.transaction;

import org.glassfish.hk2.api.AnnotationLiteral;

public class PerTransactionImpl extends AnnotationLiteral<PerTransaction> implements PerTransaction {
    public final static PerTransaction INSTANCE = new PerTransactionImpl();
}
