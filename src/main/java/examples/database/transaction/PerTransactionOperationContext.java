/*
 * Registers an HK2 operation context service for the PerTransaction scope; getScope is how HK2
 * matches this context to that annotation.
 */
package examples.database.transaction;

import java.lang.annotation.Annotation;

import org.glassfish.hk2.extras.operation.OperationContext;
import org.jvnet.hk2.annotations.Service;

@Service
public class PerTransactionOperationContext extends OperationContext<PerTransaction> {
	@Override
	public Class<? extends Annotation> getScope() {
		return PerTransaction.class;
	}
}
