/*
 * Accessors dr implements and its copy methods cast objects to; setters b, c, d, b, c, b pair with
 * getters f, g, h, i, j, k.
 */
package io.realm;

import com.sylebex.core.models.contact.Attendance;

import java.util.Date;

public interface ds {
    public void b(String value);
    public void c(Date value);
    public void d(Date value);
    public void b(Attendance value);
    public void c(String value);
    public void b(boolean value);
    public String f();
    public Date g();
    public Date h();
    public Attendance i();
    public String j();
    public boolean k();
}
