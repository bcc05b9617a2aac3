// Stand-in for Realm Java's io.realm.annotations.RealmModule (in-memory Realm replacement).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a module; RealmConfiguration finds its schema in io.realm.[Name]Mediator. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
}
