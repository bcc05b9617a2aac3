package io.realm;

/**
 * Field accessors of the "UserTicket" table, implemented by fh; copy and insert read and write through them.
 */
public interface fi {
    public String g();
    public void d(String value);
    public String h();
    public void e(String value);
    public String i();
    public void f(String value);
    public String j();
    public void g(String value);
    public String k();
    public void h(String value);
    public String l();
    public void i(String value);
    public String m();
    public void j(String value);
    public RealmList<com.sylebex.core.models.user.TicketAddOn> n();
    public void b(RealmList<com.sylebex.core.models.user.TicketAddOn> value);
}
