package io.realm;

/**
 * Per-column accessors that the proxy implements and the copy methods call.
 */
public interface de_2 {
    // "_id" getter
    public String c();
    // "_id" setter
    public void a(String value);
    // "label" getter
    public String d();
    // "label" setter
    public void b(String value);
    // "color" getter
    public String e();
    // "color" setter
    public void c(String value);
}
