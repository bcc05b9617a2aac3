/*
 * Declares accessor methods only, with no implementation here. The getters return a boolean,
 * strings, dates, single Venue, Track and Event references, and RealmList collections of
 * TopicEntry, Track and TimeslotParticipation. Setters take those same kinds of values. Getter and
 * setter names do not pair by letter. v and w each appear both as a no-argument String getter and
 * as a String setter, which Java allows because the parameter lists differ.
 */
package io.realm;

import java.util.Date;

public interface ek {
    public boolean A();
    public RealmList<com.sylebex.core.models.topic.TopicEntry> B();
    public com.sylebex.core.models.venue.Venue C();
    public com.sylebex.core.models.agenda.track.Track D();
    public RealmList<com.sylebex.core.models.agenda.track.Track> E();
    public com.sylebex.core.models.schedule.Event F();
    public String G();
    public String H();
    public String I();
    public String J();
    public RealmList<com.sylebex.core.models.agenda.session.TimeslotParticipation> K();
    public String L();
    public String M();
    public String N();
    public String O();
    public String P();
    public void a(RealmList<com.sylebex.core.models.topic.TopicEntry> value);
    public void b(com.sylebex.core.models.venue.Venue value);
    /**
     * b is overloaded five times, and the static type of the argument decides which overload is
     * called.
     */
    public void b(com.sylebex.core.models.agenda.track.Track value);
    public void b(RealmList<com.sylebex.core.models.agenda.track.Track> value);
    public void b(com.sylebex.core.models.schedule.Event value);
    public void b(boolean value);
    public void c(RealmList<com.sylebex.core.models.agenda.session.TimeslotParticipation> value);
    public void c(Date value);
    public void d(Date value);
    public void l(String value);
    public void m(String value);
    public void n(String value);
    public void o(String value);
    public void p(String value);
    public void q(String value);
    public void r(String value);
    public void s(String value);
    public void t(String value);
    public void u(String value);
    public String v();
    public void v(String value);
    public String w();
    public void w(String value);
    public String x();
    public Date y();
    public Date z();
}
