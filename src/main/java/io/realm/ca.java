/*
 * Declares getters and setters of a managed model whose fields include a MessageReference, a
 * RealmUser, an Attachment, a Date, several strings, a long, a boxed Long and a boolean.
 */
package io.realm;

import com.sylebex.core.models.channel.Attachment;
import com.sylebex.core.models.channel.MessageReference;
import com.sylebex.core.models.channel.RealmUser;

import java.util.Date;

// Field accessors of a managed model
public interface ca {

    MessageReference A();

    /**
     * Boxed, so it may return null, unlike t().
     */
    Long B();

    void a(Attachment value);

    void a(boolean value);

    void b(long value);

    void b(MessageReference value);

    void b(RealmUser value);

    void b(Long value);

    void b(String value);

    void b(Date value);

    void c(String value);

    void d(String value);

    void e(String value);

    String r();

    String s();

    long t();

    String u();

    boolean v();

    Date w();

    RealmUser x();

    Attachment y();

    String z();
}
