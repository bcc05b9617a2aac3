/*
 * Maps the "ChatMessage" table onto RealmMessage objects. Each bz instance is bound to one row
 * through proxyState and a shared a_2 of column indices, and its getters and setters read and
 * write that row directly. The static methods move data between plain objects and the table: a
 * (copy or update) either reuses the row with the same _id or hands off to b, which builds a new
 * row. The two long-returning methods write rows by native calls, one rejecting a duplicate _id
 * and one overwriting it, and a depth-limited a builds unmanaged copies. All of them thread an
 * identity cache through the nested calls for the author, attachment and metadata links, so an
 * object reached twice is written or copied once. a(BaseRealm, Row) creates proxies by filling the
 * thread-local object context that realm$injectObjectContext then reads.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for the "ChatMessage" table: a chat message (channel.RealmMessage); _id is the primary key.
 */
@SuppressWarnings("all")
public class bz extends com.sylebex.core.models.channel.RealmMessage
    implements RealmObjectProxy, ca {

    // Column indices of the "ChatMessage" table: b = _id, c = channelSid, d = index, e = body, f = flagged, g = date, h = author, i = attachment, j = rawJson, k = metadata, l = statusId; a = highest column index.
    static final class a_2 extends ColumnInfo {
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        /**
         * Highest column index of the table, read after all lookups; b hands it to OsObjectBuilder
         * together with the table and the import flags.
         */
        long a;

        /**
         * Resolves each column index by property name from the schema of the open file, so the
         * values follow that file and not the order used in createExpectedObjectSchemaInfo; super
         * receives 11, the count of addColumnDetails calls below.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatMessage");
            this.b = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.c = addColumnDetails("channelSid", "channelSid", objectSchemaInfo);
            this.d = addColumnDetails("index", "index", objectSchemaInfo);
            this.e = addColumnDetails("body", "body", objectSchemaInfo);
            this.f = addColumnDetails("flagged", "flagged", objectSchemaInfo);
            this.g = addColumnDetails("date", "date", objectSchemaInfo);
            this.h = addColumnDetails("author", "author", objectSchemaInfo);
            this.i = addColumnDetails("attachment", "attachment", objectSchemaInfo);
            this.j = addColumnDetails("rawJson", "rawJson", objectSchemaInfo);
            this.k = addColumnDetails("metadata", "metadata", objectSchemaInfo);
            this.l = addColumnDetails("statusId", "statusId", objectSchemaInfo);
            this.a = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies all twelve fields, a included, so dst resolves the same columns as src; both
         * casts assume the two arguments are a_2 instances.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.a = src.a;
        }
    }

    /**
     * Built once during class initialisation; C() hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every getter and setter
     * dereferences proxyState, so a bz used before that fails with a NullPointerException.
     */
    private a_2 columnInfo;
    private ProxyState<com.sylebex.core.models.channel.RealmMessage> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs; marking
     * construction finished switches every setter from its default-value branch to its checked
     * row-write branch.
     */
    bz() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing state, so the context is read at most once per proxy.
        if (this.proxyState != null) {
            return;
        }
        // Per-thread context that a(BaseRealm, Row) fills just before constructing a proxy and
        // clears just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<com.sylebex.core.models.channel.RealmMessage>(this);
        // Realm, row, default-value flag and excluded fields are all taken from the same context
        // entry, so they describe one row of one Realm.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads _id after checkIfValid on the owning Realm; the same check comes before every read and
     * every post-construction write below.
     */
    @Override
    public String r() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.b);
    }

    @Override
    public void b(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is only written while the object is created.
            return;
        }

        // Outside construction every call ends in RealmException, even when the value equals the
        // stored key, which is why the overwrite method a never passes _id to this setter.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public String s() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.c);
    }

    @Override
    public void c(String value) {
        // During construction a value is written only if the context accepts default values;
        // a(BaseRealm, Row) always passes false, so for proxies it creates this branch writes
        // nothing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The write goes through the table with the row's index, and the trailing true marks
            // it as a default value.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.c, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.c, row.getIndex(), value, true);
            return;
        }

        // After construction the Realm is checked first, then the row is written; null clears
        // channelSid with setNull instead of storing a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.c);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.c, value);
    }

    @Override
    public long t() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.d);
    }

    /**
     * index is a primitive long column, so neither branch has a null case.
     */
    @Override
    public void b(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.d, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.d, value);
    }

    /**
     * body is built without the required flag in the schema, so this getter can return null.
     */
    @Override
    public String u() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.e);
    }

    @Override
    public void d(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.e, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.e, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null body is stored as a real null, which u() then returns as null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.e);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.e, value);
    }

    @Override
    public boolean v() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.f);
    }

    /**
     * flagged is a primitive boolean; defaults go through the table during construction and later
     * writes through the row.
     */
    @Override
    public void a(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.f, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.f, value);
    }

    /**
     * isNull is checked first so an empty date column comes back as null rather than through
     * getDate.
     */
    @Override
    public java.util.Date w() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.g)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.g);
    }

    @Override
    public void b(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null date clears the column with the default flag set; any other date is written
            // as a default through the table.
            if (value == null) {
                row.getTable().setNull(columnInfo.g, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.g, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.g);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.g, value);
    }

    /**
     * An empty link gives null; otherwise realm.get builds a RealmUser for the linked row index,
     * with default values not accepted and no fields excluded.
     */
    @Override
    public com.sylebex.core.models.channel.RealmUser x() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.h)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.sylebex.core.models.channel.RealmUser.class, proxyState.getRow$realm().getLink(columnInfo.h), false, Collections.<String>emptyList());
    }

    @Override
    public void b(com.sylebex.core.models.channel.RealmUser value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction a null author clears the link through the row, while a non-null
            // one is written through the table as a default.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.h);
                return;
            }
            // checkValidObject runs before the cast below, which reads the row index from the
            // value's own proxy state.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.h, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.h);
            return;
        }
        proxyState.checkValidObject(value);
        // Only the target's row index is stored, so later changes to that RealmUser row are seen
        // through this link.
        proxyState.getRow$realm().setLink(columnInfo.h, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same pattern as the author link, for the attachment column and the Attachment class.
     */
    @Override
    public com.sylebex.core.models.channel.Attachment y() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.i)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.sylebex.core.models.channel.Attachment.class, proxyState.getRow$realm().getLink(columnInfo.i), false, Collections.<String>emptyList());
    }

    @Override
    public void a(com.sylebex.core.models.channel.Attachment value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.i);
                return;
            }
            // The attachment must pass checkValidObject before its row index is taken from its
            // proxy state.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.i, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.i);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.i, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public String z() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.j);
    }

    @Override
    public void e(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.j, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.j, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.j);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.j, value);
    }

    /**
     * metadata is read like the other links: empty gives null, else a MessageReference for the
     * linked row.
     */
    @Override
    public com.sylebex.core.models.channel.MessageReference A() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.k)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.sylebex.core.models.channel.MessageReference.class, proxyState.getRow$realm().getLink(columnInfo.k), false, Collections.<String>emptyList());
    }

    @Override
    public void b(com.sylebex.core.models.channel.MessageReference value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.k);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.k, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.k);
            return;
        }
        // Only a value accepted by checkValidObject has its row index stored in the metadata link.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.k, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The isNull check is what lets this nullable column return null; otherwise getLong is cast
     * and boxed into a Long.
     */
    @Override
    public Long B() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.l)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.l);
    }

    /**
     * value is unboxed by setLong only after the null checks, so a null statusId never reaches an
     * unboxing.
     */
    @Override
    public void b(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.l, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.l, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.l);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.l, value);
    }

    /**
     * The three flags per property are primary key, indexed and required: _id alone is primary key
     * and indexed, and body, rawJson and statusId are the only ones built without required. The
     * three links name their target tables, and the 11 given to the builder matches the eleven
     * properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChatMessage", 11, 0);
        builder.addPersistedProperty("_id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("channelSid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("index", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("body", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("flagged", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("date", RealmFieldType.DATE, false, false, true);
        builder.addPersistedLinkProperty("author", RealmFieldType.OBJECT, "ChatUser");
        builder.addPersistedLinkProperty("attachment", RealmFieldType.OBJECT, "MessageMedia");
        builder.addPersistedProperty("rawJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("metadata", RealmFieldType.OBJECT, "AttachmentWrapper");
        builder.addPersistedProperty("statusId", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, not a new one.
     */
    public static OsObjectSchemaInfo C() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A new a_2 on each call, with indices taken from the given schema.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Wraps an existing row in a new proxy
    private static bz a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false means the new proxy accepts no default values, and the empty list excludes no
        // fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.sylebex.core.models.channel.RealmMessage.class), false, Collections.<String>emptyList());
        bz obj = new bz();
        // Clearing right after construction keeps this context from being read by a later proxy on
        // the same thread.
        objectContext.clear();
        return obj;
    }

    // Returns the managed object for the given one; with update, a row with the same primary key is overwritten
    public static com.sylebex.core.models.channel.RealmMessage a(Realm realm, a_2 columnInfo, com.sylebex.core.models.channel.RealmMessage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object from another thread is rejected outright; one already in a Realm with
        // the same path is returned as it is, and one from a Realm with another path falls through
        // and is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to their managed results for the whole operation, so a
        // source reached twice, for example through two links, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.channel.RealmMessage) cachedRealmObject;
        }
        com.sylebex.core.models.channel.RealmMessage realmObject = null;
        boolean canUpdate = update;
        // Example: update true and _id "m1" found at row 4, so row 4 is wrapped, cached and
        // overwritten field by field. If "m1" is not found, or _id is null so no search runs,
        // canUpdate turns false and b creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(com.sylebex.core.models.channel.RealmMessage.class);
            long rowIndex = Table.NO_MATCH;
            String value = ((ca) object).r();
            if (value != null) {
                rowIndex = table.findFirstString(columnInfo.b, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                realmObject = a(realm, table.getUncheckedRow(rowIndex));
                // Cached before the fields are overwritten, so a link chain that leads back to
                // object reuses this proxy.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
    }

    // Writes a new row from the values of newObject, then its links
    public static com.sylebex.core.models.channel.RealmMessage b(Realm realm, a_2 columnInfo, com.sylebex.core.models.channel.RealmMessage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because b is public and can be entered without going through a.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.channel.RealmMessage) cachedRealmObject;
        }

        ca realmObjectSource = (ca) newObject;
        Table table = realm.getTable(com.sylebex.core.models.channel.RealmMessage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

        // Scalar columns, the primary key among them, go into the builder so the row is created
        // with these values in one step; links are set afterwards because they need managed
        // targets.
        builder.addString(columnInfo.b, realmObjectSource.r());
        builder.addString(columnInfo.c, realmObjectSource.s());
        builder.addInteger(columnInfo.d, realmObjectSource.t());
        builder.addString(columnInfo.e, realmObjectSource.u());
        builder.addBoolean(columnInfo.f, realmObjectSource.v());
        builder.addDate(columnInfo.g, realmObjectSource.w());
        builder.addString(columnInfo.j, realmObjectSource.z());
        builder.addInteger(columnInfo.l, realmObjectSource.B());

        // createNewObject writes the row; the proxy is cached before any link is followed, so a
        // cycle that returns to newObject gets this copy instead of recursing again.
        bz realmObjectCopy = a(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // For each link, null clears it, a source already in the cache reuses its managed result,
        // and anything else goes through cb.a with the same update, cache and flags.
        com.sylebex.core.models.channel.RealmUser authorObj = realmObjectSource.x();
        if (authorObj == null) {
            realmObjectCopy.b((com.sylebex.core.models.channel.RealmUser) null);
        } else {
            com.sylebex.core.models.channel.RealmUser cacheauthor = (com.sylebex.core.models.channel.RealmUser) cache.get(authorObj);
            if (cacheauthor != null) {
                realmObjectCopy.b(cacheauthor);
            } else {
                realmObjectCopy.b(cb.a(realm, (cb.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.channel.RealmUser.class), authorObj, update, cache, flags));
            }
        }

        // Same three cases for attachment, with cf.copyOrUpdate handling targets not yet in the
        // cache.
        com.sylebex.core.models.channel.Attachment attachmentObj = realmObjectSource.y();
        if (attachmentObj == null) {
            realmObjectCopy.a((com.sylebex.core.models.channel.Attachment) null);
        } else {
            com.sylebex.core.models.channel.Attachment cacheattachment = (com.sylebex.core.models.channel.Attachment) cache.get(attachmentObj);
            if (cacheattachment != null) {
                realmObjectCopy.a(cacheattachment);
            } else {
                realmObjectCopy.a(cf.copyOrUpdate(realm, (cf.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.channel.Attachment.class), attachmentObj, update, cache, flags));
            }
        }

        // Same three cases for metadata, with bv.a handling targets not yet in the cache.
        com.sylebex.core.models.channel.MessageReference metadataObj = realmObjectSource.A();
        if (metadataObj == null) {
            realmObjectCopy.b((com.sylebex.core.models.channel.MessageReference) null);
        } else {
            com.sylebex.core.models.channel.MessageReference cachemetadata = (com.sylebex.core.models.channel.MessageReference) cache.get(metadataObj);
            if (cachemetadata != null) {
                realmObjectCopy.b(cachemetadata);
            } else {
                realmObjectCopy.b(bv.a(realm, (bv.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.channel.MessageReference.class), metadataObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    // insert: the row index of object, a new row (a second row with the same primary key is an error)
    public static long a(Realm realm, com.sylebex.core.models.channel.RealmMessage object, Map<RealmModel, Long> cache) {
        // A managed object in a Realm with the same path already has a row, so its index is
        // returned and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.channel.RealmMessage.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.channel.RealmMessage.class);
        String primaryKeyValue = ((ca) object).r();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // The _id column is searched only for a non-null key; a null key goes straight to row
            // creation.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.b, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.b, primaryKeyValue);
        } else {
            // A found key means another row already holds it, which is reported as a duplicate
            // primary key instead of being written over.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so a cycle back to object reuses rowIndex instead of
        // inserting again.
        cache.put(object, rowIndex);
        ca source = (ca) object;
        String channelSidValue = source.s();
        // Null values are skipped, leaving the new row's column as it was created, unlike the
        // update variant below that writes nulls explicitly.
        if (channelSidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, channelSidValue, false);
        }
        // The trailing false on each native write marks it as not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, source.t(), false);
        String bodyValue = source.u();
        if (bodyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, bodyValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, source.v(), false);
        java.util.Date dateValue = source.w();
        if (dateValue != null) {
            // Dates are stored as a timestamp from getTime(), milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, dateValue.getTime(), false);
        }
        com.sylebex.core.models.channel.RealmUser authorObj = source.x();
        // Link targets resolve to row indices, from the cache when already written, otherwise by
        // inserting them through cb.a, which may add further entries to cache.
        if (authorObj != null) {
            Long cacheauthor = cache.get(authorObj);
            if (cacheauthor == null) {
                cacheauthor = cb.a(realm, authorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheauthor, false);
        }
        com.sylebex.core.models.channel.Attachment attachmentObj = source.y();
        // Same resolution for the attachment link, through cf.insert when the target is not
        // cached.
        if (attachmentObj != null) {
            Long cacheattachment = cache.get(attachmentObj);
            if (cacheattachment == null) {
                cacheattachment = cf.insert(realm, attachmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheattachment, false);
        }
        String rawJsonValue = source.z();
        if (rawJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, rawJsonValue, false);
        }
        com.sylebex.core.models.channel.MessageReference metadataObj = source.A();
        if (metadataObj != null) {
            Long cachemetadata = cache.get(metadataObj);
            if (cachemetadata == null) {
                cachemetadata = bv.a(realm, metadataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachemetadata, false);
        }
        Long statusIdValue = source.B();
        if (statusIdValue != null) {
            // statusId is written only when present; a new row otherwise keeps the column as it
            // was created.
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, statusIdValue.longValue(), false);
        }
        return rowIndex;
    }

    // insertOrUpdate: the row index of object, the row with its primary key reused when there is one
    public static long b(Realm realm, com.sylebex.core.models.channel.RealmMessage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sylebex.core.models.channel.RealmMessage.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.channel.RealmMessage.class);
        String primaryKeyValue = ((ca) object).r();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.b, primaryKeyValue);
        }
        // Unlike insert, a found row is reused: with _id "m1" already at row 7, rowIndex stays 7
        // and every column below is rewritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.b, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        ca source = (ca) object;
        String channelSidValue = source.s();
        if (channelSidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, channelSidValue, false);
        } else {
            // Nulls are written explicitly, and null links are nullified below, so no old value of
            // a reused row survives in a column that object leaves empty.
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, source.t(), false);
        String bodyValue = source.u();
        if (bodyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, bodyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, source.v(), false);
        java.util.Date dateValue = source.w();
        if (dateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, dateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        com.sylebex.core.models.channel.RealmUser authorObj = source.x();
        if (authorObj != null) {
            Long cacheauthor = cache.get(authorObj);
            if (cacheauthor == null) {
                // Link targets are written with cb.b, so they too reuse rows with matching primary
                // keys instead of raising duplicates.
                cacheauthor = cb.b(realm, authorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheauthor, false);
        } else {
            // A missing author removes any link the reused row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }
        com.sylebex.core.models.channel.Attachment attachmentObj = source.y();
        if (attachmentObj != null) {
            Long cacheattachment = cache.get(attachmentObj);
            if (cacheattachment == null) {
                cacheattachment = cf.insertOrUpdate(realm, attachmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheattachment, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }
        String rawJsonValue = source.z();
        if (rawJsonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, rawJsonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        com.sylebex.core.models.channel.MessageReference metadataObj = source.A();
        if (metadataObj != null) {
            Long cachemetadata = cache.get(metadataObj);
            if (cachemetadata == null) {
                cachemetadata = bv.b(realm, metadataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachemetadata, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }
        Long statusIdValue = source.B();
        if (statusIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, statusIdValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        return rowIndex;
    }

    // insertOrUpdate of each object of the iterator that is not in the cache yet
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Objects already in the cache were written earlier in this pass, possibly as link
        // targets, so they are skipped; b caches each object it writes.
        while (objects.hasNext()) {
            com.sylebex.core.models.channel.RealmMessage object = (com.sylebex.core.models.channel.RealmMessage) objects.next();
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    // An unmanaged copy; null past maxDepth or for null input
    public static com.sylebex.core.models.channel.RealmMessage a(com.sylebex.core.models.channel.RealmMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth 0 is the object passed in and each link adds one. With maxDepth 1, the message at
        // depth 0 is copied, its author at depth 1 is copied, and the author's own links at depth
        // 2 come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sylebex.core.models.channel.RealmMessage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sylebex.core.models.channel.RealmMessage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a smaller depth is reused as it is. If it
            // was first copied deeper, say at depth 1 with maxDepth 1, reaching it at depth 0
            // refills the same copy and lowers minDepth to 0, so links cut off before are copied
            // now.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sylebex.core.models.channel.RealmMessage) cachedObject.object;
            }
            unmanagedObject = (com.sylebex.core.models.channel.RealmMessage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ca unmanagedCopy = (ca) unmanagedObject;
        ca realmSource = (ca) realmObject;
        // Every field is set through the ca setters of the unmanaged object; link fields receive
        // the recursive copies made at currentDepth + 1.
        unmanagedCopy.b(realmSource.r());
        unmanagedCopy.c(realmSource.s());
        unmanagedCopy.b(realmSource.t());
        unmanagedCopy.d(realmSource.u());
        unmanagedCopy.a(realmSource.v());
        unmanagedCopy.b(realmSource.w());
        unmanagedCopy.b(cb.a(realmSource.x(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.a(cf.createDetachedCopy(realmSource.y(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.e(realmSource.z());
        unmanagedCopy.b(bv.a(realmSource.A(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.b(realmSource.B());
        return unmanagedObject;
    }

    // Overwrites the row of realmObject with the values of newObject
    static com.sylebex.core.models.channel.RealmMessage a(Realm realm, a_2 columnInfo, com.sylebex.core.models.channel.RealmMessage realmObject, com.sylebex.core.models.channel.RealmMessage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Overwrites every column except _id, whose setter would throw on a constructed proxy; the
        // row keeps its key.
        ca realmObjectTarget = (ca) realmObject;
        ca realmObjectSource = (ca) newObject;
        realmObjectTarget.c(realmObjectSource.s());
        realmObjectTarget.b(realmObjectSource.t());
        realmObjectTarget.d(realmObjectSource.u());
        realmObjectTarget.a(realmObjectSource.v());
        realmObjectTarget.b(realmObjectSource.w());
        // Links follow with update fixed to true: null clears the link, cache hits reuse their
        // result, and other targets go through cb.a, cf.copyOrUpdate or bv.a.
        com.sylebex.core.models.channel.RealmUser authorObj = realmObjectSource.x();
        if (authorObj == null) {
            realmObjectTarget.b((com.sylebex.core.models.channel.RealmUser) null);
        } else {
            com.sylebex.core.models.channel.RealmUser cacheauthor = (com.sylebex.core.models.channel.RealmUser) cache.get(authorObj);
            realmObjectTarget.b(cacheauthor != null ? cacheauthor : cb.a(realm, (cb.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.channel.RealmUser.class), authorObj, true, cache, flags));
        }
        com.sylebex.core.models.channel.Attachment attachmentObj = realmObjectSource.y();
        if (attachmentObj == null) {
            realmObjectTarget.a((com.sylebex.core.models.channel.Attachment) null);
        } else {
            com.sylebex.core.models.channel.Attachment cacheattachment = (com.sylebex.core.models.channel.Attachment) cache.get(attachmentObj);
            realmObjectTarget.a(cacheattachment != null ? cacheattachment : cf.copyOrUpdate(realm, (cf.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.channel.Attachment.class), attachmentObj, true, cache, flags));
        }
        realmObjectTarget.e(realmObjectSource.z());
        com.sylebex.core.models.channel.MessageReference metadataObj = realmObjectSource.A();
        if (metadataObj == null) {
            realmObjectTarget.b((com.sylebex.core.models.channel.MessageReference) null);
        } else {
            com.sylebex.core.models.channel.MessageReference cachemetadata = (com.sylebex.core.models.channel.MessageReference) cache.get(metadataObj);
            realmObjectTarget.b(cachemetadata != null ? cachemetadata : bv.a(realm, (bv.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.channel.MessageReference.class), metadataObj, true, cache, flags));
        }
        realmObjectTarget.b(realmObjectSource.B());
        // Returns the proxy passed in as realmObject, now holding the values of newObject.
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.isValid fails the text is fixed, and no getter, each of which checks
        // the Realm, is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChatMessage = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(r() != null ? r() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelSid:");
        stringBuilder.append(s() != null ? s() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(t());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body:");
        stringBuilder.append(u() != null ? u() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flagged:");
        stringBuilder.append(v());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(w() != null ? w() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author:");
        // Links print the name of their target table rather than their content, so the text never
        // walks into linked objects.
        stringBuilder.append(x() != null ? "ChatUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachment:");
        stringBuilder.append(y() != null ? "MessageMedia" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rawJson:");
        stringBuilder.append(z() != null ? z() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{metadata:");
        stringBuilder.append(A() != null ? "AttachmentWrapper" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusId:");
        stringBuilder.append(B() != null ? B() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from Realm path, table name and row index, the same three values equals compares,
        // so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the long into an int; for row index 5 with path hash p
        // and name hash t the result is 31 * (31 * (527 + p) + t) + 5, wrapping on int overflow.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means only another bz can be equal, never a plain RealmMessage with
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;
        bz other = (bz) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Paths are compared allowing null; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but another row index means another object.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
