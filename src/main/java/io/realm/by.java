package io.realm;

import com.sylebex.core.models.channel.RealmMessage;
import com.sylebex.core.models.channel.RealmUser;

// Field accessors of a managed model
public interface by {

    /**
     * A(), H() and I() return primitives, so these fields never read as null.
     */
    long A();

    RealmMessage B();

    String C();

    /**
     * D, E, F and G use boxed types, so null is a possible value for them.
     */
    Long D();

    Long E();

    Long F();

    Boolean G();

    boolean H();

    boolean I();

    void b(long value);

    void b(RealmMessage value);

    void b(RealmList<RealmUser> value);

    void b(Boolean value);

    void c(boolean value);

    void d(Long value);

    void d(String value);

    void d(boolean value);

    void e(Long value);

    void e(String value);

    void f(Long value);

    void f(String value);

    void g(String value);

    String w();

    String x();

    String y();

    RealmList<RealmUser> z();
}
