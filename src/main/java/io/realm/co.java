package io.realm;

import com.sylebex.core.models.contact.Attendance;
import com.sylebex.core.models.realm.Appearance;
import com.sylebex.core.models.request.ConnectionRequest;
import java.util.Date;

/**
 * Field accessors of the "ConnectionRequest" table, implemented by cn; copy and insert read and write through them.
 */
public interface co {
    public String h();
    public void a(String value);
    public String i();
    public void b(String value);
    public Attendance j();
    public void c(Attendance value);
    public Appearance k();
    public void c(Appearance value);
    public Attendance l();
    public void d(Attendance value);
    public Appearance m();
    public void d(Appearance value);
    public Date n();
    public void a(Date value);
}
