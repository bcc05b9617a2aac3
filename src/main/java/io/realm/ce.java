package io.realm;

// Field accessors of a MessageAction object.
public interface ce {
    // _id
    public String d();
    /**
     * Each setter pairs with the getter above it; in cd the string setters other than _id reject
     * null.
     */
    public void b(String value);
    // channelId
    public String e();
    public void c(String value);
    // actionReference
    public long f();
    public void a(long value);
    // messageReference
    public long g();
    public void b(long value);
    // senderId
    public String h();
    public void d(String value);
    // type
    public String i();
    public void e(String value);
    // value
    public String j();
    public void f(String value);
}
