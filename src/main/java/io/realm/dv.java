/*
 * Maps Message objects onto rows of the "MessageQueue" table. Each proxy instance reads and writes
 * its row through a ProxyState, using the column indexes held in the nested ColumnInfo subclass
 * a_2. Static methods move plain Message objects into a Realm in one of two ways. copy,
 * copyOrUpdate and updateExisting build a row through OsObjectBuilder and wrap it in a proxy,
 * while insert, insertOrUpdate and insertList write columns directly with native table calls.
 * createDetachedCopy goes the other way and produces unmanaged Message objects. Linked objects in
 * the participant, media and attachmentWrapper columns are passed on to other calls, and the cache
 * map threaded through every call keeps an object from being written or copied twice.
 */
package io.realm;

import com.sylebex.core.models.message.Message;
import com.sylebex.core.models.channel.Attachment;
import com.sylebex.core.models.channel.MessageReference;
import com.sylebex.core.models.channel.RealmUser;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public  class dv extends Message
    implements dw, RealmObjectProxy {

    /**
     * Holds the column index of each persisted field of the "MessageQueue" object schema. super(9)
     * matches the nine fields looked up below, and the accessors, copy and insert paths all take
     * their column positions from an instance of this class.
     */
    static final class a_2 extends ColumnInfo {
        long idIndex;
        long channelSidIndex;
        long bodyIndex;
        long hasMediaIndex;
        long dateIndex;
        long participantIndex;
        long mediaIndex;
        long attachmentWrapperIndex;
        long statusIndex;
        /**
         * Passed to OsObjectBuilder as its second argument in copy and updateExisting. It comes
         * from the object schema, not from counting the fields above.
         */
        long maxColumnIndexValue;

        /**
         * All nine indexes are taken from the "MessageQueue" object schema found in schemaInfo,
         * one call per field name. They therefore follow the stored schema rather than the order
         * of fields in this Java class.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MessageQueue");
            this.idIndex = a("_id", "_id", objectSchemaInfo);
            this.channelSidIndex = a("channelSid", "channelSid", objectSchemaInfo);
            this.bodyIndex = a("body", "body", objectSchemaInfo);
            this.hasMediaIndex = a("hasMedia", "hasMedia", objectSchemaInfo);
            this.dateIndex = a("date", "date", objectSchemaInfo);
            this.participantIndex = a("participant", "participant", objectSchemaInfo);
            this.mediaIndex = a("media", "media", objectSchemaInfo);
            this.attachmentWrapperIndex = a("attachmentWrapper", "attachmentWrapper", objectSchemaInfo);
            this.statusIndex = a("status", "status", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.b();
        }

        /**
         * Copies every index, maxColumnIndexValue included, from src to dst. Both arguments are
         * cast to a_2, so any other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.channelSidIndex = src.channelSidIndex;
            dst.bodyIndex = src.bodyIndex;
            dst.hasMediaIndex = src.hasMediaIndex;
            dst.dateIndex = src.dateIndex;
            dst.participantIndex = src.participantIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.attachmentWrapperIndex = src.attachmentWrapperIndex;
            dst.statusIndex = src.statusIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Set only by realm$injectObjectContext. The getters and most setters dereference it, so they
     * need that method to have run first.
     */
    private a_2 columnInfo;
    /**
     * Created in realm$injectObjectContext from the thread-local context. The accessors, equals,
     * hashCode and realmGet$proxyState all go through it, and it stays null until that method
     * runs.
     */
    private ProxyState<Message> proxyState;

    dv() {
        proxyState.f();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists. A second call therefore keeps the first state and
        // column info instead of replacing them with whatever the context holds at that moment.
        if (proxyState != null) {
            return;
        }
        // Reads the values that the static methods hand to BaseRealm.objectContext before they
        // construct a proxy. This must run on the same thread that filled the context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The column info from the context is cast to a_2, so the context must have been given
        // Message column info. newProxyInstance and copyOrUpdate both pass such column info.
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<Message>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Reads the "_id" column, not a column named after the method. This is the primary key value
     * that copyOrUpdate and the insert methods use to look rows up.
     */
    @Override
    @SuppressWarnings("cast")
    public String getName() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.idIndex);
    }

    /**
     * No branch writes "_id": the first returns without writing, and the other throws
     * RealmException. The key can therefore only be given when the row is created, as copy and the
     * insert methods do.
     */
    @Override
    public void setName(String value) {
        if (proxyState.e()) {
            // Primary Key
            if (!proxyState.c()) {
                return;
            }
        } else {
            proxyState.a().e();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the "channelSid" column, which both setter branches keep non-null.
     */
    @Override
    @SuppressWarnings("cast")
    public String getDescription() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.channelSidIndex);
    }

    /**
     * Both branches reject null before any write, so a refused value leaves the row unchanged. The
     * first branch writes through the row's table with a trailing true flag; the other writes
     * directly on the row.
     */
    @Override
    public void setDescription(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channelSid' to null.");
            }
            row.getTable().a(columnInfo.channelSidIndex, row.getIndex(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channelSid' to null.");
            }
            proxyState.b().setString(columnInfo.channelSidIndex, value);
        }
    }

    /**
     * Reads the "body" column, which may hold null.
     */
    @Override
    @SuppressWarnings("cast")
    public String getTag() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.bodyIndex);
    }

    /**
     * Unlike channelSid, a null value here is stored as null: through the table in the first
     * branch and with setNull in the other.
     */
    @Override
    public void setTag(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.bodyIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.bodyIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.bodyIndex);
            } else {
                proxyState.b().setString(columnInfo.bodyIndex, value);
            }
        }
    }

    /**
     * Reads the boolean "hasMedia" column. The primitive return type means there is no null case
     * to handle.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean isDeleted() {
        proxyState.a().e();
        return (boolean) proxyState.b().getBoolean(columnInfo.hasMediaIndex);
    }

    /**
     * A primitive boolean cannot be null, so both branches write without a check.
     */
    @Override
    public void setDeleted(boolean value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.getTable().a(columnInfo.hasMediaIndex, row.getIndex(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().setBoolean(columnInfo.hasMediaIndex, value);
        }
    }

    /**
     * Reads the "date" column as a java.util.Date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date getCreatedAt() {
        proxyState.a().e();
        return (java.util.Date) proxyState.b().getDate(columnInfo.dateIndex);
    }

    /**
     * Rejects null with IllegalArgumentException in both branches, as setDescription does, before
     * anything is written.
     */
    @Override
    public void setCreatedAt(Date value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            row.getTable().a(columnInfo.dateIndex, row.getIndex(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            proxyState.b().setDate(columnInfo.dateIndex, value);
        }
    }

    /**
     * Reads the "participant" link. A null link gives null; otherwise the target row index from
     * getLink is passed, with RealmUser.class and an empty exclusion list, to the realm held by
     * the proxy state.
     */
    @Override
    public RealmUser getOwner() {
        proxyState.a().e();
        if (proxyState.b().isNullLink(columnInfo.participantIndex)) {
            return null;
        }
        return proxyState.a().a(RealmUser.class, proxyState.b().getLink(columnInfo.participantIndex), false, Collections.<String>emptyList());
    }

    /**
     * In the first branch the call does nothing when "participant" is in the set returned by
     * proxyState.d(). A value that RealmObject.isManaged reports as unmanaged is first replaced by
     * the result of the realm's a call with no import flags. The link is then set to that object's
     * row index. A null value clears the link in both branches. The other branch casts the value
     * to RealmObjectProxy, so it needs a value already backed by a row.
     */
    @Override
    public void setOwner(RealmUser value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("participant")) {
                return;
            }
            if (value != null) {
                final boolean valueIsAlreadyManagedByRealm = RealmObject.isManaged(value);
                if (!valueIsAlreadyManagedByRealm) {
                    value = ((Realm) proxyState.a()).a(value, new ImportFlag[] {});
                }
            }

            Row row = proxyState.b();
            if (value == null) {
                row.nullifyLink(columnInfo.participantIndex);
                return;
            }
            proxyState.a(value);
            row.getTable().b(columnInfo.participantIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().b().getIndex(), true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().nullifyLink(columnInfo.participantIndex);
                return;
            }
            proxyState.a(value);
            proxyState.b().setLink(columnInfo.participantIndex, ((RealmObjectProxy)value).realmGet$proxyState().b().getIndex());
        }
    }

    /**
     * Same link read as getOwner, for the "media" column and the Attachment class.
     */
    @Override
    public Attachment getKind() {
        proxyState.a().e();
        if (proxyState.b().isNullLink(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.a().a(Attachment.class, proxyState.b().getLink(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same steps as setOwner, for the "media" column; the name checked against
     * proxyState.d() is "media".
     */
    @Override
    public void setKind(Attachment value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("media")) {
                return;
            }
            if (value != null) {
                final boolean valueIsAlreadyManagedByRealm = RealmObject.isManaged(value);
                if (!valueIsAlreadyManagedByRealm) {
                    value = ((Realm) proxyState.a()).a(value, new ImportFlag[] {});
                }
            }

            Row row = proxyState.b();
            if (value == null) {
                row.nullifyLink(columnInfo.mediaIndex);
                return;
            }
            proxyState.a(value);
            row.getTable().b(columnInfo.mediaIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().b().getIndex(), true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().nullifyLink(columnInfo.mediaIndex);
                return;
            }
            proxyState.a(value);
            proxyState.b().setLink(columnInfo.mediaIndex, ((RealmObjectProxy)value).realmGet$proxyState().b().getIndex());
        }
    }

    /**
     * Same link read as getOwner, for the "attachmentWrapper" column and the MessageReference
     * class.
     */
    @Override
    public MessageReference getState() {
        proxyState.a().e();
        if (proxyState.b().isNullLink(columnInfo.attachmentWrapperIndex)) {
            return null;
        }
        return proxyState.a().a(MessageReference.class, proxyState.b().getLink(columnInfo.attachmentWrapperIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same steps as setOwner, for the "attachmentWrapper" column; the name checked
     * against proxyState.d() is "attachmentWrapper".
     */
    @Override
    public void setState(MessageReference value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("attachmentWrapper")) {
                return;
            }
            if (value != null) {
                final boolean valueIsAlreadyManagedByRealm = RealmObject.isManaged(value);
                if (!valueIsAlreadyManagedByRealm) {
                    value = ((Realm) proxyState.a()).a(value, new ImportFlag[] {});
                }
            }

            Row row = proxyState.b();
            if (value == null) {
                row.nullifyLink(columnInfo.attachmentWrapperIndex);
                return;
            }
            proxyState.a(value);
            row.getTable().b(columnInfo.attachmentWrapperIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().b().getIndex(), true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().nullifyLink(columnInfo.attachmentWrapperIndex);
                return;
            }
            proxyState.a(value);
            proxyState.b().setLink(columnInfo.attachmentWrapperIndex, ((RealmObjectProxy)value).realmGet$proxyState().b().getIndex());
        }
    }

    /**
     * Reads the "status" column. The isNull check comes first because getLong returns a primitive
     * long and cannot report null on its own.
     */
    @Override
    @SuppressWarnings("cast")
    public Long getTimestamp() {
        proxyState.a().e();
        if (proxyState.b().isNull(columnInfo.statusIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.b().getLong(columnInfo.statusIndex);
    }

    /**
     * Null is stored as null in both branches. Otherwise the boxed value is unboxed, so 42L is
     * written as the long 42.
     */
    @Override
    public void setTimestamp(Long value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.statusIndex, row.getIndex(), value.longValue(), true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.statusIndex);
            } else {
                proxyState.b().setLong(columnInfo.statusIndex, value);
            }
        }
    }

    /**
     * Returns the schema that createExpectedObjectSchemaInfo built once, when the class was
     * initialized.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Declares the nine fields of "MessageQueue" in the same order that a_2 looks them up. The
     * three OBJECT fields name their target classes "ChatUser", "MessageMedia" and
     * "AttachmentWrapper", the same names toString prints. The last boolean is true for _id,
     * channelSid, hasMedia and date and false for body and status, the two scalar columns whose
     * setters store null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MessageQueue", 9, 0);
        builder.a("_id", RealmFieldType.STRING, true, true, true);
        builder.a("channelSid", RealmFieldType.STRING, false, false, true);
        builder.a("body", RealmFieldType.STRING, false, false, false);
        builder.a("hasMedia", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("date", RealmFieldType.DATE, false, false, true);
        builder.a("participant", RealmFieldType.OBJECT, "ChatUser");
        builder.a("media", RealmFieldType.OBJECT, "MessageMedia");
        builder.a("attachmentWrapper", RealmFieldType.OBJECT, "AttachmentWrapper");
        builder.a("status", RealmFieldType.INTEGER, false, false, false);
        return builder.a();
    }

    /**
     * Filled during static initialization. createExpectedObjectSchemaInfo reads no other static
     * field, so its position after the method does not change the result.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Creates a new a_2 from the given schema, so its indexes reflect that schema at the moment of
     * the call.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Passes the realm, the row and the Message column info from realm.l() to the thread-local
     * context before constructing the proxy, then calls context.f(). This is how copy gets a proxy
     * for a row it has just built.
     */
    private static dv newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.a(realm, row, realm.l().c(Message.class), false, Collections.<String>emptyList());
        dv obj = new dv();
        context.f();
        return obj;
    }

    /**
     * Returns the object itself when it is already a proxy whose realm has the same g() value as
     * this realm. It throws IllegalArgumentException when that realm's field c differs from this
     * realm's. Otherwise a cached result is reused. With update set, the "_id" value from getName
     * selects an existing row to update in place, and no match falls back to copy.
     */
    public static Message copyOrUpdate(Realm realm, a_2 columnInfo, Message object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().a() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps source objects to their proxies in this realm, so an object reached twice
        // yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Message) cachedRealmObject;
        }

        dv realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Message.class);
            long pkColumnIndex = columnInfo.idIndex;
            // For example, a Message whose getName returns a key already stored finds that row's
            // index and is updated. An unused key gives -1, which clears canUpdate so that copy
            // builds a new row.
            long rowIndex = table.a(pkColumnIndex, ((dw) object).getName());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be filled before new dv() runs, because realm$injectObjectContext takes its
                    // column info and state from that thread-local context. context.f() sits in
                    // finally so it runs even if construction throws.
                    context.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new dv();
                    // Cached before updateExisting runs, so any later lookup of this source object
                    // in the same cache, including one made while its links are processed, gets
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            }
        }

        // canUpdate is false here either because update was false or because no row matched the
        // key.
        return (canUpdate) ? updateExisting(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Unless the cache already holds a result, creates a new row. Scalar fields, including the
     * "_id" primary key, go into an OsObjectBuilder, newProxyInstance wraps the row the builder
     * yields, and the links are then set through the proxy's own setters.
     */
    public static Message copy(Realm realm, a_2 columnInfo, Message newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Message) cachedRealmObject;
        }

        dw messageInterface = (dw) newObject;

        Table table = realm.b(Message.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, messageInterface.getName());
        builder.a(columnInfo.channelSidIndex, messageInterface.getDescription());
        builder.a(columnInfo.bodyIndex, messageInterface.getTag());
        builder.a(columnInfo.hasMediaIndex, Boolean.valueOf(messageInterface.isDeleted()));
        builder.a(columnInfo.dateIndex, messageInterface.getCreatedAt());
        builder.a(columnInfo.statusIndex, messageInterface.getTimestamp());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.b();
        dv realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm objects
        RealmUser participantObj = ((dw) newObject).getOwner();
        // For each link, null clears it and a source object already in the cache reuses its proxy.
        // Anything else is passed on with the same update flag, cache and flags, and the returned
        // object becomes the link target.
        if (participantObj == null) {
            realmObjectCopy.setOwner(null);
        } else {
            RealmUser cachedparticipant = (RealmUser) cache.get(participantObj);
            if (cachedparticipant != null) {
                realmObjectCopy.setOwner(cachedparticipant);
            } else {
                realmObjectCopy.setOwner(cb.a(realm, (cb.a_2) realm.l().c(RealmUser.class), participantObj, update, cache, flags));
            }
        }

        Attachment mediaObj = ((dw) newObject).getKind();
        if (mediaObj == null) {
            realmObjectCopy.setKind(null);
        } else {
            Attachment cachedmedia = (Attachment) cache.get(mediaObj);
            if (cachedmedia != null) {
                realmObjectCopy.setKind(cachedmedia);
            } else {
                realmObjectCopy.setKind(cf.copyOrUpdate(realm, (cf.a_2) realm.l().c(Attachment.class), mediaObj, update, cache, flags));
            }
        }

        MessageReference attachmentWrapperObj = ((dw) newObject).getState();
        if (attachmentWrapperObj == null) {
            realmObjectCopy.setState(null);
        } else {
            MessageReference cachedattachmentWrapper = (MessageReference) cache.get(attachmentWrapperObj);
            if (cachedattachmentWrapper != null) {
                realmObjectCopy.setState(cachedattachmentWrapper);
            } else {
                realmObjectCopy.setState(bv.a(realm, (bv.a_2) realm.l().c(MessageReference.class), attachmentWrapperObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object's fields straight into native table columns without creating a proxy, and
     * returns the row index.
     */
    public static long insert(Realm realm, Message object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm is not written again; its existing row index is
        // returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(Message.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(Message.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((dw) object).getName();
        // With a null primary key no lookup is made and rowIndex stays -1, so a row with a null
        // key is created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // insert refuses a key that already exists: a found row leads to
            // throwDuplicatePrimaryKeyException, whereas insertOrUpdate reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so any later lookup of this object in the same
        // cache, including one made during the link writes, gets this row index.
        cache.put(object, rowIndex);

        // Null values are skipped rather than written. The row was just created by
        // createRowWithPrimaryKey, so there are no old values to clear, unlike in insertOrUpdate.
        String realmGet$description = ((dw) object).getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelSidIndex, rowIndex, realmGet$description, false);
        }

        String realmGet$tag = ((dw) object).getTag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, realmGet$tag, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMediaIndex, rowIndex, ((dw) object).isDeleted(), false);

        java.util.Date realmGet$createdAt = ((dw) object).getCreatedAt();
        if (realmGet$createdAt != null) {
            // Dates are stored as the milliseconds from getTime(); for example, a Date one second
            // after the Unix epoch is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$createdAt.getTime(), false);
        }

        RealmUser participantObj = ((dw) object).getOwner();
        if (participantObj != null) {
            // A linked object already in the cache supplies its row index directly. Otherwise the
            // index returned by the delegate call is used as the link target.
            Long cacheparticipant = cache.get(participantObj);
            if (cacheparticipant == null) {
                cacheparticipant = cb.a(realm, participantObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.participantIndex, rowIndex, cacheparticipant, false);
        }

        Attachment mediaObj = ((dw) object).getKind();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = cf.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        }

        MessageReference attachmentWrapperObj = ((dw) object).getState();
        if (attachmentWrapperObj != null) {
            Long cacheattachmentWrapper = cache.get(attachmentWrapperObj);
            if (cacheattachmentWrapper == null) {
                cacheattachmentWrapper = bv.a(realm, attachmentWrapperObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.attachmentWrapperIndex, rowIndex, cacheattachmentWrapper, false);
        }

        Number realmGet$timestamp = ((dw) object).getTimestamp();
        if (realmGet$timestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$timestamp.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Same path as insert with two differences. An existing row with the same "_id" is reused
     * instead of rejected, and every null field is written explicitly as null or as a cleared
     * link, so values left in a reused row do not survive.
     */
    public static long insertOrUpdate(Realm realm, Message object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(Message.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(Message.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((dw) object).getName();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // For example, two objects with the same key written one after the other: the first
            // creates the row, and the second reuses it and overwrites its values.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String realmGet$description = ((dw) object).getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelSidIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.channelSidIndex, rowIndex, false);
        }

        String realmGet$tag = ((dw) object).getTag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, realmGet$tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyIndex, rowIndex, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMediaIndex, rowIndex, ((dw) object).isDeleted(), false);

        java.util.Date realmGet$createdAt = ((dw) object).getCreatedAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }

        RealmUser participantObj = ((dw) object).getOwner();
        if (participantObj != null) {
            Long cacheparticipant = cache.get(participantObj);
            if (cacheparticipant == null) {
                cacheparticipant = cb.b(realm, participantObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.participantIndex, rowIndex, cacheparticipant, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.participantIndex, rowIndex);
        }

        Attachment mediaObj = ((dw) object).getKind();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = cf.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }

        MessageReference attachmentWrapperObj = ((dw) object).getState();
        if (attachmentWrapperObj != null) {
            Long cacheattachmentWrapper = cache.get(attachmentWrapperObj);
            if (cacheattachmentWrapper == null) {
                cacheattachmentWrapper = bv.b(realm, attachmentWrapperObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.attachmentWrapperIndex, rowIndex, cacheattachmentWrapper, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.attachmentWrapperIndex, rowIndex);
        }

        Number realmGet$timestamp = ((dw) object).getTimestamp();
        if (realmGet$timestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$timestamp.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to each element, fetching the table, native pointer and
     * column info once for the whole iteration. Elements already in the cache are skipped, so an
     * element met twice is written only the first time.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Message.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(Message.class);
        long pkColumnIndex = columnInfo.idIndex;
        Message object = null;
        while (objects.hasNext()) {
            object = (Message) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of this realm only has its existing row index recorded, so
                // later links to it resolve through the cache.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((dw) object).getName();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                String realmGet$description = ((dw) object).getDescription();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.channelSidIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.channelSidIndex, rowIndex, false);
                }

                String realmGet$tag = ((dw) object).getTag();
                if (realmGet$tag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, realmGet$tag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bodyIndex, rowIndex, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMediaIndex, rowIndex, ((dw) object).isDeleted(), false);

                java.util.Date realmGet$createdAt = ((dw) object).getCreatedAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
                }

                RealmUser participantObj = ((dw) object).getOwner();
                if (participantObj != null) {
                    Long cacheparticipant = cache.get(participantObj);
                    if (cacheparticipant == null) {
                        cacheparticipant = cb.b(realm, participantObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.participantIndex, rowIndex, cacheparticipant, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.participantIndex, rowIndex);
                }

                Attachment mediaObj = ((dw) object).getKind();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = cf.insertOrUpdate(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
                }

                MessageReference attachmentWrapperObj = ((dw) object).getState();
                if (attachmentWrapperObj != null) {
                    Long cacheattachmentWrapper = cache.get(attachmentWrapperObj);
                    if (cacheattachmentWrapper == null) {
                        cacheattachmentWrapper = bv.b(realm, attachmentWrapperObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.attachmentWrapperIndex, rowIndex, cacheattachmentWrapper, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.attachmentWrapperIndex, rowIndex);
                }

                Number realmGet$timestamp = ((dw) object).getTimestamp();
                if (realmGet$timestamp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$timestamp.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Message from a managed one, passing currentDepth + 1 to each link copy
     * so that maxDepth bounds how far links are followed. A call whose depth exceeds maxDepth
     * returns null, as does a null source; for example, with maxDepth 2, a call at depth 3 returns
     * null at once.
     */
    public static Message createDetachedCopy(Message realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps, for each managed object, its copy and the smallest depth at which it
        // was reached. A visit at that depth or deeper returns the copy unchanged. A shallower
        // visit reuses the same object but records the new depth and copies the fields again.
        // Example: seen first at depth 3 and later at depth 1, the second visit refills the copy
        // so its links can now reach two levels further.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Message unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Message();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Message) cachedObject.object;
            } else {
                unmanagedObject = (Message) cachedObject.object;
                cachedObject.minDepth = currentDepth; // Remember the lower depth for the cached object
            }
        }
        dw unmanagedCopy = (dw) unmanagedObject;
        dw realmSource = (dw) realmObject;

        // Copy of name
        unmanagedCopy.setName(realmSource.getName());

        // Copy of description
        unmanagedCopy.setDescription(realmSource.getDescription());

        // Copy of tag
        unmanagedCopy.setTag(realmSource.getTag());

        // Copy of isDeleted
        unmanagedCopy.setDeleted(realmSource.isDeleted());

        // Copy of createdAt
        unmanagedCopy.setCreatedAt(realmSource.getCreatedAt());

        // Deep copy of owner
        unmanagedCopy.setOwner(cb.a(realmSource.getOwner(), currentDepth + 1, maxDepth, cache));

        // Deep copy of kind
        unmanagedCopy.setKind(cf.createDetachedCopy(realmSource.getKind(), currentDepth + 1, maxDepth, cache));

        // Deep copy of state
        unmanagedCopy.setState(bv.a(realmSource.getState(), currentDepth + 1, maxDepth, cache));

        // Copy of timestamp
        unmanagedCopy.setTimestamp(realmSource.getTimestamp());

        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row from newObject, including links and null values,
     * by giving each column to one OsObjectBuilder. Linked objects not yet in the cache are passed
     * on with update set to true, whatever the caller's flag was.
     */
    static Message updateExisting(Realm realm, a_2 columnInfo, Message realmObject, Message newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        dw realmObjectTarget = (dw) realmObject;
        dw realmObjectSource = (dw) newObject;
        Table table = realm.b(Message.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // "_id" is given too, although it equals the key that selected this row.
        builder.a(columnInfo.idIndex, realmObjectSource.getName());
        builder.a(columnInfo.channelSidIndex, realmObjectSource.getDescription());
        builder.a(columnInfo.bodyIndex, realmObjectSource.getTag());
        builder.a(columnInfo.hasMediaIndex, Boolean.valueOf(realmObjectSource.isDeleted()));
        builder.a(columnInfo.dateIndex, realmObjectSource.getCreatedAt());

        RealmUser participantObj = realmObjectSource.getOwner();
        if (participantObj == null) {
            // A null link is given to the builder by its column index alone, while the non-null
            // cases also pass an object.
            builder.a(columnInfo.participantIndex);
        } else {
            RealmUser cacheparticipant = (RealmUser) cache.get(participantObj);
            if (cacheparticipant != null) {
                builder.a(columnInfo.participantIndex, cacheparticipant);
            } else {
                builder.a(columnInfo.participantIndex, cb.a(realm, (cb.a_2) realm.l().c(RealmUser.class), participantObj, true, cache, flags));
            }
        }

        Attachment mediaObj = realmObjectSource.getKind();
        if (mediaObj == null) {
            builder.a(columnInfo.mediaIndex);
        } else {
            Attachment cachemedia = (Attachment) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.a(columnInfo.mediaIndex, cachemedia);
            } else {
                builder.a(columnInfo.mediaIndex, cf.copyOrUpdate(realm, (cf.a_2) realm.l().c(Attachment.class), mediaObj, true, cache, flags));
            }
        }

        MessageReference attachmentWrapperObj = realmObjectSource.getState();
        if (attachmentWrapperObj == null) {
            builder.a(columnInfo.attachmentWrapperIndex);
        } else {
            MessageReference cacheattachmentWrapper = (MessageReference) cache.get(attachmentWrapperObj);
            if (cacheattachmentWrapper != null) {
                builder.a(columnInfo.attachmentWrapperIndex, cacheattachmentWrapper);
            } else {
                builder.a(columnInfo.attachmentWrapperIndex, bv.a(realm, (bv.a_2) realm.l().c(MessageReference.class), attachmentWrapperObj, true, cache, flags));
            }
        }

        builder.a(columnInfo.statusIndex, realmObjectSource.getTimestamp());

        // The builder call with no arguments comes last, after every column has been given.
        // realmObject, the proxy copyOrUpdate built for the existing row, is returned rather than
        // a new proxy.
        builder.a();
        return realmObject;
    }

    /**
     * Links are shown only by their target class name or "null", never by their contents, so
     * printing does not descend into linked objects. body and status are each read twice, once for
     * the null test and once for the text.
     */
    @Override
    public String toString() {
        // When RealmObject.isValid(this) is false, only a fixed text is returned and no field is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MessageQueue = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelSid:");
        stringBuilder.append(getDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body:");
        stringBuilder.append(getTag() != null ? getTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasMedia:");
        stringBuilder.append(isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(getCreatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{participant:");
        stringBuilder.append(getOwner() != null ? "ChatUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(getKind() != null ? "MessageMedia" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentWrapper:");
        stringBuilder.append(getState() != null ? "AttachmentWrapper" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getTimestamp() != null ? getTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static methods here and other callers access to this proxy's state. It returns
     * null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the values read into realmName and tableName with the row index, using the 17 and
     * 31 scheme. These are the three values equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().getTable().g();
        long rowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded to an int by xor of its high and low halves. Index 5 gives 5,
        // and 2^32 + 5 gives 1 xor 5, which is 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another dv can be equal, so a plain unmanaged Message never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        dv aMessage = (dv)o;

        String realmName = proxyState.a().g();
        String otherRealmName = aMessage.proxyState.a().g();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.b().getTable().g();
        String otherTableName = aMessage.proxyState.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy objects for the same row of the same table and realm are equal.
        if (proxyState.b().getIndex() != aMessage.proxyState.b().getIndex()) return false;

        return true;
    }
}
