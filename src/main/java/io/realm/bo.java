/*
 * Declares getters and setters for a model with a link to another CalendarEvent, links to
 * Category, EventTag and Attendance, a RealmList of Invitation, two Date values and several
 * strings. Each setter takes one value and returns nothing, and there is one getter per linked
 * type.
 */
package io.realm;

import com.sylebex.core.models.contact.Attendance;
import com.sylebex.core.models.schedule.CalendarEvent;
import com.sylebex.core.models.schedule.Category;
import com.sylebex.core.models.schedule.EventTag;
import com.sylebex.core.models.invitation.Invitation;

public interface bo {

    public CalendarEvent D();
    public void b(CalendarEvent value);
    public void b(Category value);
    public void b(EventTag value);
    public void b(Attendance value);
    public void b(RealmList<Invitation> value);
    public void c(java.util.Date value);
    public void d(java.util.Date value);
    public void f(String value);
    public void g(String value);
    public void h(String value);
    public void i(String value);
    public void j(String value);
    public String s();
    public String t();
    public String u();
    public java.util.Date v();
    public java.util.Date w();
    public String B();
    public String C();
    public Category x();
    public EventTag A();
    public Attendance y();
    public RealmList<Invitation> z();
}
