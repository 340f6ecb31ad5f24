/*
 * JPA entity mapping a greeting text to its numeric primary key.
 */
package examples.resource.entity;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class GreetingEntity {

    @Id
    public long id;

    public String greeting;
}
