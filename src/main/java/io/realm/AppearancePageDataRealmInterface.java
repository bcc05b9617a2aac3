/*
 * Declares the three field accessors that the AppearancePageData proxy implements and that its
 * copy code reads through.
 */
package io.realm;

public interface AppearancePageDataRealmInterface {

    public void setPageNum(int value);
    public void setIfNoneMatch(String value);
    public void setIfModifiedSince(String value);
    public int getPageNum();
    public String getIfNoneMatch();
    public String getIfModifiedSince();
}
