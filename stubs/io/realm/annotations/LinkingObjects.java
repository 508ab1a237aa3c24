// Stands in for Realm Java (io.realm), whose native engine can't load on a JVM: marks a backlink
// field. The stand-in keeps no backlinks; it leaves such fields (RealmResults) alone.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface LinkingObjects {
    String value() default "";
}
