package io.realm;

// Field accessors of the "AttendancePageData" model
public interface ba {
    // sets pageNum
    public void a(int value);
    // sets ifNoneMatch
    public void a(String value);
    // sets ifModifiedSince
    public void b(String value);
    // pageNum
    public int c();
    // ifNoneMatch
    public String d();
    // ifModifiedSince
    public String e();
}
