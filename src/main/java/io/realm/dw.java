/*
 * Declares getter and setter pairs for nine fields of a stored record, several typed with channel
 * model classes. Whatever implements it exposes those fields to code that copies or inserts the
 * record.
 */
package io.realm;

import com.sylebex.core.models.message.Message;
import com.sylebex.core.models.channel.Attachment;
import com.sylebex.core.models.channel.MessageReference;
import com.sylebex.core.models.channel.RealmUser;
import java.util.Date;

/**
 * Field accessors of the "MessageQueue" table, implemented by dv; copy and insert read and write through them.
 */
public interface dw {
    public String getName();
    public void setName(String value);
    public String getDescription();
    public void setDescription(String value);
    public String getTag();
    public void setTag(String value);
    public boolean isDeleted();
    public void setDeleted(boolean value);
    public Date getCreatedAt();
    public void setCreatedAt(Date value);
    public RealmUser getOwner();
    public void setOwner(RealmUser value);
    public Attachment getKind();
    public void setKind(Attachment value);
    public MessageReference getState();
    public void setState(MessageReference value);
    /**
     * The timestamp uses a boxed Long, so it can be null; the deleted flag is a primitive boolean.
     */
    public Long getTimestamp();
    public void setTimestamp(Long value);
}
