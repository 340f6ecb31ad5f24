/*
 * Serves GET greetings/list as JSON, returning every stored greeting read through an injected
 * EntityManager, with the whole class marked transactional.
 */
package examples.resource;

import examples.resource.entity.GreetingEntity;

import java.util.List;

import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.transaction.Transactional;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

@Path("greetings")
@Transactional
public class ListGreetingsResource {

    private final EntityManager entityManager;

    /**
     * Constructor injection lets the EntityManager field be final and set once.
     */
    @Inject
    ListGreetingsResource(final EntityManager entityManager) {
        this.entityManager = entityManager;
    }


    @GET
    @Path("list")
    @Produces("application/json")
    public List<GreetingEntity> listGreetings() {
        // The JPQL query has no filter or ordering, so it returns all rows in whatever order the
        // database gives; the untyped query yields a raw List.
        return entityManager.createQuery("SELECT g FROM GreetingEntity g").getResultList();
    }


}
