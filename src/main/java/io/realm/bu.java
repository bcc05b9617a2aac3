package io.realm;

import com.sylebex.core.models.contact.Attendance;
import com.sylebex.core.models.invitation.Invitation;
import com.sylebex.core.models.category.Category;
import java.util.Date;

/**
 * Field accessors of the "Invitation" table, implemented by bt; copy and insert read and write through them.
 */
public interface bu {
    public String f();
    public void b(String value);
    public boolean g();
    public void b(boolean value);
    public Category h();
    public void b(Category value);
    public Date i();
    public void b(Date value);
    public Attendance j();
    public void b(Attendance value);
    public RealmList<Category> k();
    public void b(RealmList<Category> value);
}
