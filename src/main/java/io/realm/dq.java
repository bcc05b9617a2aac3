/*
 * Declares a setter and a getter for each of seven values: a String, three Dates, an Attendance,
 * an Appearance and a boolean, with each setter named by a different letter than its getter.
 */
package io.realm;

import com.sylebex.core.models.contact.Attendance;
import com.sylebex.core.models.realm.Appearance;

import java.util.Date;

public interface dq {
    public void b(String value);
    public void d(Date value);
    public void e(Date value);
    public void f(Date value);
    public void b(Attendance value);
    public void b(Appearance value);
    public void b(boolean value);
    public String g();
    public Date h();
    public Date i();
    public Date j();
    public Attendance k();
    public Appearance l();
    public boolean m();
}
