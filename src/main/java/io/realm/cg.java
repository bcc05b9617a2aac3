/*
 * Lists the accessor pairs that cf implements and that its static helpers call on any Attachment
 * cast to this type.
 */
package io.realm;

public interface cg {
    public void setFileSize(long value);
    public void setFileName(String value);
    public String getFileName();
    public void setUrl(String value);
    public long getFileSize();
    public void setMediaType(String value);
    public String getUrl();
    public void setId(String value);
    public String getMediaType();
    public String getId();
}
