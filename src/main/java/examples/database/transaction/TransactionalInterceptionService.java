/*
 * Provides JPA EntityManagers and runs each method of a @Transactional class inside a database
 * transaction. HK2 consults getDescriptorFilter and getMethodInterceptors to intercept services.
 * Each interception starts a PerTransaction operation, then begins, runs and commits through the
 * injected EntityManager, which provide creates from the shared factory and dispose closes.
 */
package examples.database.transaction;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Persistence;
import javax.transaction.Transactional;

import org.aopalliance.intercept.ConstructorInterceptor;
import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.glassfish.hk2.api.Factory;
import org.glassfish.hk2.api.Filter;
import org.glassfish.hk2.api.InterceptionService;
import org.glassfish.hk2.extras.operation.OperationHandle;
import org.glassfish.hk2.extras.operation.OperationManager;
import org.glassfish.hk2.utilities.BuilderHelper;
import org.jvnet.hk2.annotations.Service;

@Service
public class TransactionalInterceptionService implements InterceptionService, Factory<EntityManager> {

    /**
     * Created once per service instance from the "greetings" persistence unit.
     */
    private final EntityManagerFactory entityManagerFactory = Persistence.createEntityManagerFactory("greetings");

    @Inject
    private OperationManager operationManager;

    @Inject
    private EntityManager entityManager;

    @Override
    @PerTransaction
    public EntityManager provide() {
        return entityManagerFactory.createEntityManager();
    }

    @Override
    public void dispose(final EntityManager instance) {
        instance.close();
    }

    @Override
    public Filter getDescriptorFilter() {
        // Every service is a candidate; methods are screened below.
        return BuilderHelper.allFilter();
    }

    @Override
    public List<MethodInterceptor> getMethodInterceptors(final Method method) {
        if (!method.getDeclaringClass().isAnnotationPresent(Transactional.class)) {
            // Null means no interception for methods of classes lacking @Transactional.
            return null;
        }
        return Collections.singletonList((final MethodInvocation invocation) -> {
            // Started before entityManager is used, so the PerTransaction-scoped EntityManager
            // lookup happens within this call's operation.
            final OperationHandle<PerTransaction> operation = operationManager.createAndStartOperation(PerTransactionImpl.INSTANCE);
            final EntityTransaction transaction = entityManager.getTransaction();
            try {
                transaction.begin();
                final Object result = invocation.proceed();
                transaction.commit();
                return result;
            } finally {
                // Still active only if proceed or commit threw, so failures roll back; after a
                // successful commit nothing is undone.
                if (transaction.isActive()) {
                    transaction.rollback();
                }
                // Closed last, after any rollback, since closing ends the operation the
                // EntityManager belongs to.
                operation.closeOperation();
            }
        });
    }

    @Override
    public List<ConstructorInterceptor> getConstructorInterceptors(final Constructor<?> constructor) {
        return null;
    }
}
