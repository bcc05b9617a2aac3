package io.realm;

import com.sylebex.core.models.industry.Company;
import com.sylebex.core.models.contact.Attendance;
import com.sylebex.core.models.record.AttendanceRecord;
import com.sylebex.core.models.publicrole.Tag;
import com.sylebex.core.models.topic.TopicEntry;
import com.sylebex.core.models.contact.User;
import com.sylebex.core.models.user.UserProfile;

/**
 * Getters take no argument and setters return void. Several setter names are reused across types,
 * e.g. f(RealmList<TopicEntry>) and f(String), or b(Tag), b(Company) and b(UserProfile). A bare
 * null passed to b, f, g, h or i does not compile without a cast.
 */
public interface bc {
    public RealmList<TopicEntry> A();
    public RealmList<TopicEntry> B();
    public String C();
    public boolean D();
    public UserProfile E();
    public Tag F();
    public Company G();
    public int H();
    public RealmList<Attendance> I();
    public boolean J();
    public String K();
    public RealmList<AttendanceRecord> L();
    public RealmList<Attendance> M();
    public RealmList<User> N();
    public String O();
    public String P();
    public void a(boolean value);
    public void b(Tag value);
    public void b(Company value);
    public void b(UserProfile value);
    public void b(boolean value);
    public void c(int value);
    public void d(int value);
    public void e(String value);
    public void f(RealmList<TopicEntry> value);
    public void f(String value);
    public void g(RealmList<TopicEntry> value);
    public void g(String value);
    public void h(RealmList<Attendance> value);
    public void h(String value);
    public void i(RealmList<AttendanceRecord> value);
    public void i(String value);
    public void j(RealmList<Attendance> value);
    public void k(RealmList<User> value);
    public String y();
    public int z();
}
