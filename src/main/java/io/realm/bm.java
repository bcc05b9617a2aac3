package io.realm;

// Field accessors of the "AppLink" model: c is "id", d is "type"
public interface bm {

    public String c();
    /**
     * On the proxy, this throws once the object is constructed.
     */
    public void c(String value);
    public String d();
    public void d(String value);
}
