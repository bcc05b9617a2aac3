/*
 * Maps ChatMessage objects onto the native "ChatChannel" table: typed getters and setters read and
 * write one bound row, and static helpers copy, insert, upsert and detach whole object graphs.
 * ChatChannelColumnInfo resolves each field's column index from the schema by name. The instance
 * methods reach those indexes through columnInfo and the row through proxyState, both filled in by
 * realm$injectObjectContext from the shared BaseRealm.objectContext. The static helpers fill that
 * context before they construct a bx. Nested participants and lastChatMessage values are handed to
 * cb and bz with a cache map shared across the whole graph, so each source object is written once
 * and cycles end.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Every setter has two paths chosen by proxyState.e(). When it is true, a false proxyState.c()
 * silently drops the write, and otherwise the value goes through the row's Table with a trailing
 * true argument. When it is false, the row's own setter is used after the same proxyState.a().e()
 * call that every getter makes first. Equality and hashing use the realm's g() value, the table's
 * g() value and the row index, never field contents.
 */
public class bx extends com.sylebex.core.models.channel.ChatMessage
        implements RealmObjectProxy, by {

    /**
     * Holds one column index per field, each looked up by name in the "ChatChannel" object schema.
     * The 13 passed to the superclass equals the number of fields registered in the constructor,
     * so adding a column means changing that count, the constructor, copy and
     * createExpectedObjectSchemaInfo together.
     */
    static final class ChatChannelColumnInfo extends ColumnInfo {
        long idIndex;
        long serviceIdentifierIndex;
        long friendlyNameIndex;
        long participantsIndex;
        long unreadMessageCountIndex;
        long lastChatMessageIndex;
        long attributesContentIndex;
        long lastRefreshedMessageIndexIndex;
        long lastChatMessageReceivedIndexIndex;
        long lastChatMessageReadIndexIndex;
        long readStatusActiveIndex;
        long isArchivedIndex;
        long canLeaveIndex;
        /**
         * Taken from objectSchemaInfo.b() rather than counted from the registered fields; copy and
         * update pass it to OsObjectBuilder together with the table.
         */
        long maxColumnIndex;

        ChatChannelColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            // The schema is looked up as "ChatChannel", the table name used throughout this class,
            // even though the proxied Java type is ChatMessage.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChatChannel");
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.serviceIdentifierIndex = addColumnDetails("serviceIdentifier", "serviceIdentifier", objectSchemaInfo);
            this.friendlyNameIndex = addColumnDetails("friendlyName", "friendlyName", objectSchemaInfo);
            this.participantsIndex = addColumnDetails("participants", "participants", objectSchemaInfo);
            this.unreadMessageCountIndex = addColumnDetails("unreadMessageCount", "unreadMessageCount", objectSchemaInfo);
            this.lastChatMessageIndex = addColumnDetails("lastChatMessage", "lastChatMessage", objectSchemaInfo);
            this.attributesContentIndex = addColumnDetails("attributesContent", "attributesContent", objectSchemaInfo);
            this.lastRefreshedMessageIndexIndex = addColumnDetails("lastRefreshedMessageIndex", "lastRefreshedMessageIndex", objectSchemaInfo);
            this.lastChatMessageReceivedIndexIndex = addColumnDetails("lastChatMessageReceivedIndex", "lastChatMessageReceivedIndex", objectSchemaInfo);
            this.lastChatMessageReadIndexIndex = addColumnDetails("lastChatMessageReadIndex", "lastChatMessageReadIndex", objectSchemaInfo);
            this.readStatusActiveIndex = addColumnDetails("readStatusActive", "readStatusActive", objectSchemaInfo);
            this.isArchivedIndex = addColumnDetails("isArchived", "isArchived", objectSchemaInfo);
            this.canLeaveIndex = addColumnDetails("canLeave", "canLeave", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.b();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChatChannelColumnInfo src = (ChatChannelColumnInfo) rawSrc;
            final ChatChannelColumnInfo dst = (ChatChannelColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.serviceIdentifierIndex = src.serviceIdentifierIndex;
            dst.friendlyNameIndex = src.friendlyNameIndex;
            dst.participantsIndex = src.participantsIndex;
            dst.unreadMessageCountIndex = src.unreadMessageCountIndex;
            dst.lastChatMessageIndex = src.lastChatMessageIndex;
            dst.attributesContentIndex = src.attributesContentIndex;
            dst.lastRefreshedMessageIndexIndex = src.lastRefreshedMessageIndexIndex;
            dst.lastChatMessageReceivedIndexIndex = src.lastChatMessageReceivedIndexIndex;
            dst.lastChatMessageReadIndexIndex = src.lastChatMessageReadIndexIndex;
            dst.readStatusActiveIndex = src.readStatusActiveIndex;
            dst.isArchivedIndex = src.isArchivedIndex;
            dst.canLeaveIndex = src.canLeaveIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class is initialised, so getExpectedObjectSchemaInfo hands every caller
     * the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every getter and setter dereferences it to find its
     * column.
     */
    private ChatChannelColumnInfo columnInfo;
    /**
     * Null until injection; once non-null, a later realm$injectObjectContext call returns at once
     * without touching the context.
     */
    private ProxyState<com.sylebex.core.models.channel.ChatMessage> proxyState;
    /**
     * Lazily created wrapper over the native participants list, returned unchanged by every later
     * realmGet$participants call.
     */
    private RealmList<com.sylebex.core.models.channel.RealmUser> participantsRealmList;

    bx() {
        proxyState.f();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChatChannelColumnInfo) context.c();
        this.proxyState = new ProxyState<com.sylebex.core.models.channel.ChatMessage>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$_id() {
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$_id(String value) {
        // _id cannot be changed through the proxy. On the proxyState.e() path the call is silently
        // ignored, and on the other path it always throws RealmException, whatever value is
        // passed, even the current one.
        if (proxyState.e()) {
            // Primary Key
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$serviceIdentifier() {
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.serviceIdentifierIndex);
    }

    @Override
    public void realmSet$serviceIdentifier(String value) {
        // serviceIdentifier is non-nullable, so null is rejected with IllegalArgumentException on
        // both paths. On the proxyState.e() path the null check runs only after the c() check, so
        // a dropped write never throws.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceIdentifier' to null.");
            }
            proxyState.b().getTable().a(columnInfo.serviceIdentifierIndex, proxyState.b().getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serviceIdentifier' to null.");
        }
        proxyState.b().setString(columnInfo.serviceIdentifierIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$friendlyName() {
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.friendlyNameIndex);
    }

    @Override
    public void realmSet$friendlyName(String value) {
        // friendlyName is nullable: null clears the column, through the Table overload that takes
        // no value on the e() path, or through setNull on the row otherwise.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.b().getTable().a(columnInfo.friendlyNameIndex, proxyState.b().getIndex(), true);
                return;
            }
            proxyState.b().getTable().a(columnInfo.friendlyNameIndex, proxyState.b().getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.friendlyNameIndex);
            return;
        }
        proxyState.b().setString(columnInfo.friendlyNameIndex, value);
    }

    @Override
    public RealmList<com.sylebex.core.models.channel.RealmUser> realmGet$participants() {
        proxyState.a().e();
        if (participantsRealmList != null) {
            return participantsRealmList;
        }
        participantsRealmList = new RealmList<com.sylebex.core.models.channel.RealmUser>(com.sylebex.core.models.channel.RealmUser.class, proxyState.b().getModelList(columnInfo.participantsIndex), proxyState.a());
        return participantsRealmList;
    }

    @Override
    public void realmSet$participants(RealmList<com.sylebex.core.models.channel.RealmUser> value) {
        // On the proxyState.e() path the write is dropped when c() is false or when "participants"
        // is listed in d(). Otherwise a non-null list for which value.b() is false is rebuilt, so
        // that every unmanaged item is passed through realm.a before it is linked.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("participants")) {
                return;
            }
            if (value != null && !value.b()) {
                Realm realm = (Realm) (proxyState.a());
                RealmList<com.sylebex.core.models.channel.RealmUser> original = value;
                value = new RealmList<com.sylebex.core.models.channel.RealmUser>();
                for (com.sylebex.core.models.channel.RealmUser item : original) {
                    // Null items and items RealmObject.isManaged already accepts are kept
                    // unchanged and in their original position.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().getModelList(columnInfo.participantsIndex);
        // Equal sizes overwrite position by position: with 3 incoming users and 3 stored links,
        // slots 0, 1 and 2 are replaced and the list is never emptied midway. Any other size
        // clears the native list first, so 2 incoming users against 3 stored gives a list of
        // exactly those 2.
        if (value != null && value.size() == osList.c()) {
            // Lists of equal length: set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each linked user must be a RealmObjectProxy, since its row index is read through
                // realmGet$proxyState; otherwise the cast throws ClassCastException. proxyState.a
                // is called with the user before the index is taken.
                proxyState.a((com.sylebex.core.models.channel.RealmUser) linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b().getIndex());
            }
        } else {
            osList.b();
            // A null value has already cleared the list above, so it leaves participants empty.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a((com.sylebex.core.models.channel.RealmUser) linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$unreadMessageCount() {
        proxyState.a().e();
        // No null check is needed: the schema marks unreadMessageCount non-nullable and the getter
        // returns a primitive long.
        return (long) proxyState.b().getLong(columnInfo.unreadMessageCountIndex);
    }

    @Override
    public void realmSet$unreadMessageCount(long value) {
        // Takes a primitive, so there is no null branch on either path.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            proxyState.b().getTable().a(columnInfo.unreadMessageCountIndex, proxyState.b().getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().setLong(columnInfo.unreadMessageCountIndex, value);
    }

    @Override
    public com.sylebex.core.models.channel.RealmMessage realmGet$lastChatMessage() {
        // A null link yields null. Otherwise proxyState.a() builds a RealmMessage for the linked
        // row index, passed false and an empty string list.
        proxyState.a().e();
        if (proxyState.b().isNullLink(columnInfo.lastChatMessageIndex)) {
            return null;
        }
        return proxyState.a().a(com.sylebex.core.models.channel.RealmMessage.class, proxyState.b().getLink(columnInfo.lastChatMessageIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$lastChatMessage(com.sylebex.core.models.channel.RealmMessage value) {
        // On the proxyState.e() path the write is dropped when c() is false or when
        // "lastChatMessage" is listed in d(). A value that RealmObject.isManaged rejects is first
        // passed through realm.a, and null nullifies the link instead of setting it.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("lastChatMessage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.a()).a(value);
            }
            com.sylebex.core.models.channel.RealmMessage col = value;
            if (col == null) {
                proxyState.b().nullifyLink(columnInfo.lastChatMessageIndex);
                return;
            }
            proxyState.a(col);
            // The link target written into lastChatMessageIndex is the message's own row index,
            // read through its proxy state, not this row's index.
            proxyState.b().getTable().b(columnInfo.lastChatMessageIndex, proxyState.b().getIndex(), ((RealmObjectProxy) col).realmGet$proxyState().b().getIndex(), true);
            return;
        }
        proxyState.a().e();
        // Null clears the link instead of throwing, since lastChatMessage is an optional object
        // reference in the schema.
        if (value == null) {
            proxyState.b().nullifyLink(columnInfo.lastChatMessageIndex);
            return;
        }
        proxyState.a(value);
        proxyState.b().setLink(columnInfo.lastChatMessageIndex, ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$attributesContent() {
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.attributesContentIndex);
    }

    @Override
    public void realmSet$attributesContent(String value) {
        // Same null handling as friendlyName: the column is nullable, so null is written as null
        // on both paths.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.b().getTable().a(columnInfo.attributesContentIndex, proxyState.b().getIndex(), true);
                return;
            }
            proxyState.b().getTable().a(columnInfo.attributesContentIndex, proxyState.b().getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.attributesContentIndex);
            return;
        }
        proxyState.b().setString(columnInfo.attributesContentIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$lastRefreshedMessageIndex() {
        proxyState.a().e();
        // The isNull check lets a missing value come back as null rather than as a number;
        // non-null values are boxed from getLong.
        if (proxyState.b().isNull(columnInfo.lastRefreshedMessageIndexIndex)) {
            return null;
        }
        return (long) proxyState.b().getLong(columnInfo.lastRefreshedMessageIndexIndex);
    }

    @Override
    public void realmSet$lastRefreshedMessageIndex(Long value) {
        // Null is written through the Table overload that takes no value, mirroring the nullable
        // getter above.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.b().getTable().a(columnInfo.lastRefreshedMessageIndexIndex, proxyState.b().getIndex(), true);
                return;
            }
            proxyState.b().getTable().a(columnInfo.lastRefreshedMessageIndexIndex, proxyState.b().getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.lastRefreshedMessageIndexIndex);
            return;
        }
        proxyState.b().setLong(columnInfo.lastRefreshedMessageIndexIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$lastChatMessageReceivedIndex() {
        proxyState.a().e();
        // Same null-first read as lastRefreshedMessageIndex, so a stored null and a stored 0 stay
        // distinguishable.
        if (proxyState.b().isNull(columnInfo.lastChatMessageReceivedIndexIndex)) {
            return null;
        }
        return (long) proxyState.b().getLong(columnInfo.lastChatMessageReceivedIndexIndex);
    }

    @Override
    public void realmSet$lastChatMessageReceivedIndex(Long value) {
        // Same two-path null handling as the other nullable Long setters.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.b().getTable().a(columnInfo.lastChatMessageReceivedIndexIndex, proxyState.b().getIndex(), true);
                return;
            }
            proxyState.b().getTable().a(columnInfo.lastChatMessageReceivedIndexIndex, proxyState.b().getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.lastChatMessageReceivedIndexIndex);
            return;
        }
        proxyState.b().setLong(columnInfo.lastChatMessageReceivedIndexIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$lastChatMessageReadIndex() {
        proxyState.a().e();
        // Returns null for a null column, otherwise the stored long boxed.
        if (proxyState.b().isNull(columnInfo.lastChatMessageReadIndexIndex)) {
            return null;
        }
        return (long) proxyState.b().getLong(columnInfo.lastChatMessageReadIndexIndex);
    }

    @Override
    public void realmSet$lastChatMessageReadIndex(Long value) {
        // Nullable like the other Long index fields; null clears the column on both paths.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.b().getTable().a(columnInfo.lastChatMessageReadIndexIndex, proxyState.b().getIndex(), true);
                return;
            }
            proxyState.b().getTable().a(columnInfo.lastChatMessageReadIndexIndex, proxyState.b().getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.lastChatMessageReadIndexIndex);
            return;
        }
        proxyState.b().setLong(columnInfo.lastChatMessageReadIndexIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$readStatusActive() {
        proxyState.a().e();
        // Unlike isArchived and canLeave this flag is nullable, so a Boolean is returned and null
        // is checked before getBoolean.
        if (proxyState.b().isNull(columnInfo.readStatusActiveIndex)) {
            return null;
        }
        return (boolean) proxyState.b().getBoolean(columnInfo.readStatusActiveIndex);
    }

    @Override
    public void realmSet$readStatusActive(Boolean value) {
        // Null is accepted and clears the column; a non-null value is unboxed for setBoolean.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.b().getTable().a(columnInfo.readStatusActiveIndex, proxyState.b().getIndex(), true);
                return;
            }
            proxyState.b().getTable().a(columnInfo.readStatusActiveIndex, proxyState.b().getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.readStatusActiveIndex);
            return;
        }
        proxyState.b().setBoolean(columnInfo.readStatusActiveIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isArchived() {
        // isArchived is non-nullable in the schema, so the primitive is read with no null check.
        proxyState.a().e();
        return (boolean) proxyState.b().getBoolean(columnInfo.isArchivedIndex);
    }

    @Override
    public void realmSet$isArchived(boolean value) {
        // A primitive boolean has no null case; only the c() check can drop the write.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            proxyState.b().getTable().a(columnInfo.isArchivedIndex, proxyState.b().getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().setBoolean(columnInfo.isArchivedIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$canLeave() {
        // canLeave is non-nullable, read directly as a primitive.
        proxyState.a().e();
        return (boolean) proxyState.b().getBoolean(columnInfo.canLeaveIndex);
    }

    @Override
    public void realmSet$canLeave(boolean value) {
        // Same as isArchived: no null branch, and the write is dropped only when c() is false on
        // the e() path.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            proxyState.b().getTable().a(columnInfo.canLeaveIndex, proxyState.b().getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().setBoolean(columnInfo.canLeaveIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "ChatChannel" table with the same 13 properties and order as
        // ChatChannelColumnInfo; the 13 must match the number of builder.a calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChatChannel", 13, 0);
        // Only _id has its first two flags true, and it is the column that copyOrUpdate, insert,
        // insertOrUpdate and insertOrUpdateList search by primary key.
        builder.a("_id", RealmFieldType.STRING, true, true, true);
        // The last flag is true exactly for _id and for the fields whose setters reject null or
        // take primitives: serviceIdentifier, unreadMessageCount, isArchived and canLeave.
        builder.a("serviceIdentifier", RealmFieldType.STRING, false, false, true);
        builder.a("friendlyName", RealmFieldType.STRING, false, false, false);
        // Link columns name their target tables: participants points at "ChatUser" and
        // lastChatMessage at "ChatMessage".
        builder.a("participants", RealmFieldType.LIST, "ChatUser");
        builder.a("unreadMessageCount", RealmFieldType.INTEGER, false, false, true);
        builder.a("lastChatMessage", RealmFieldType.OBJECT, "ChatMessage");
        builder.a("attributesContent", RealmFieldType.STRING, false, false, false);
        builder.a("lastRefreshedMessageIndex", RealmFieldType.INTEGER, false, false, false);
        builder.a("lastChatMessageReceivedIndex", RealmFieldType.INTEGER, false, false, false);
        builder.a("lastChatMessageReadIndex", RealmFieldType.INTEGER, false, false, false);
        builder.a("readStatusActive", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("isArchived", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("canLeave", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new ChatChannelColumnInfo on each call, so its indexes always reflect the schema
     * passed in.
     */
    public static ChatChannelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatChannelColumnInfo(schemaInfo);
    }

    private static bx newProxyInstance(BaseRealm realm, Row row) {
        // The realm, the row and the ChatChannelColumnInfo from realm.l() are placed in the shared
        // context before the proxy is constructed, and realmContext.f() is called right after
        // construction, as copyOrUpdate does in its finally block.
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        realmContext.a(realm, row, realm.l().c(com.sylebex.core.models.channel.ChatMessage.class), false, Collections.<String>emptyList());
        bx obj = new bx();
        realmContext.f();
        return obj;
    }

    /**
     * Returns a managed ChatMessage for object. A proxy whose realm has the same g() value is
     * returned unchanged, one whose realm has a different c raises IllegalArgumentException, and a
     * source already in cache returns its earlier copy. With update true and an existing row
     * holding the same _id, that row is bound to a new proxy and overwritten by update; otherwise
     * copy creates a new row.
     */
    public static com.sylebex.core.models.channel.ChatMessage copyOrUpdate(Realm realm, ChatChannelColumnInfo columnInfo, com.sylebex.core.models.channel.ChatMessage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().a() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        // The cache is consulted only after the realm checks, so an object from a realm with a
        // different c fails even if it is cached.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.channel.ChatMessage) cachedRealmObject;
        }

        bx realmObject = null;
        // canUpdate starts as update but becomes false when no row has the _id, so an update
        // request for a new key becomes a plain copy, which still receives the original update
        // flag for nested objects.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(com.sylebex.core.models.channel.ChatMessage.class);
            long pkColumnIndex = columnInfo.idIndex;
            // table.a yields the row index holding this _id, or NO_MATCH when there is none.
            long rowIndex = table.a(pkColumnIndex, ((by) object).realmGet$_id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context holds the matching row only for the construction of the proxy;
                    // the finally block still calls f() if construction throws.
                    realmContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.bx();
                    // Caching before update runs lets nested objects that refer back to this
                    // source resolve to the same proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmContext.f();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for realmObject: scalar columns go into an OsObjectBuilder, the row is
     * created, and only then are participants and lastChatMessage linked. Each linked value comes
     * from cache when present, or from cb.a or bz.a with the same update flag.
     */
    public static com.sylebex.core.models.channel.ChatMessage copy(Realm realm, ChatChannelColumnInfo columnInfo, com.sylebex.core.models.channel.ChatMessage realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source copied earlier in the same graph returns that copy, so shared objects are
        // written once.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (com.sylebex.core.models.channel.ChatMessage) cachedRealmObject;
        }

        by realmObjectSource = (by) realmObject;

        Table table = realm.b(com.sylebex.core.models.channel.ChatMessage.class);
        // The flags set is passed through unchanged to the builder and to every nested call.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, realmObjectSource.realmGet$_id());
        builder.a(columnInfo.serviceIdentifierIndex, realmObjectSource.realmGet$serviceIdentifier());
        builder.a(columnInfo.friendlyNameIndex, realmObjectSource.realmGet$friendlyName());
        builder.a(columnInfo.unreadMessageCountIndex, realmObjectSource.realmGet$unreadMessageCount());
        builder.a(columnInfo.attributesContentIndex, realmObjectSource.realmGet$attributesContent());
        builder.a(columnInfo.lastRefreshedMessageIndexIndex, realmObjectSource.realmGet$lastRefreshedMessageIndex());
        builder.a(columnInfo.lastChatMessageReceivedIndexIndex, realmObjectSource.realmGet$lastChatMessageReceivedIndex());
        builder.a(columnInfo.lastChatMessageReadIndexIndex, realmObjectSource.realmGet$lastChatMessageReadIndex());
        builder.a(columnInfo.readStatusActiveIndex, realmObjectSource.realmGet$readStatusActive());
        builder.a(columnInfo.isArchivedIndex, realmObjectSource.realmGet$isArchived());
        builder.a(columnInfo.canLeaveIndex, realmObjectSource.realmGet$canLeave());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.b();
        // The new proxy is cached under the source before any link is followed, so a participant
        // or message that leads back to this source receives this copy.
        bx realmObjectCopy = newProxyInstance(realm, row);
        cache.put(realmObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.sylebex.core.models.channel.RealmUser> participantsList = realmObjectSource.realmGet$participants();
        // A null source list leaves the new row's list untouched. A non-null one is cleared and
        // then filled in source order, so an item repeated in the source is linked as many times.
        if (participantsList != null) {
            RealmList<com.sylebex.core.models.channel.RealmUser> participantsRealmList = realmObjectCopy.realmGet$participants();
            participantsRealmList.clear();
            for (int i = 0; i < participantsList.size(); i++) {
                com.sylebex.core.models.channel.RealmUser participantsItem = participantsList.get(i);
                // The cache maps source objects to proxies already created in this copy pass, so a
                // user shared by several channels is copied only once.
                com.sylebex.core.models.channel.RealmUser cacheParticipants = (com.sylebex.core.models.channel.RealmUser) cache.get(participantsItem);
                if (cacheParticipants != null) {
                    participantsRealmList.add(cacheParticipants);
                } else {
                    participantsRealmList.add(cb.a(realm, (cb.a_2) realm.l().c(com.sylebex.core.models.channel.RealmUser.class), participantsItem, update, cache, flags));
                }
            }
        }

        com.sylebex.core.models.channel.RealmMessage lastChatMessageObj = realmObjectSource.realmGet$lastChatMessage();
        // A null source link is written explicitly as null through the proxy setter.
        if (lastChatMessageObj == null) {
            realmObjectCopy.realmSet$lastChatMessage(null);
        } else {
            com.sylebex.core.models.channel.RealmMessage cachelastChatMessage = (com.sylebex.core.models.channel.RealmMessage) cache.get(lastChatMessageObj);
            if (cachelastChatMessage != null) {
                realmObjectCopy.realmSet$lastChatMessage(cachelastChatMessage);
            } else {
                // An uncached message is resolved by bz.a, and its result is linked through
                // realmSet$lastChatMessage, which takes the non-e() path on this new proxy.
                realmObjectCopy.realmSet$lastChatMessage(bz.a(realm, (bz.a_2) realm.l().c(com.sylebex.core.models.channel.RealmMessage.class), lastChatMessageObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row directly through native Table calls without building proxies,
     * and returns its row index. An object whose realm has the same g() value as this realm simply
     * returns its current index.
     */
    public static long insert(Realm realm, com.sylebex.core.models.channel.ChatMessage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(com.sylebex.core.models.channel.ChatMessage.class);
        long tableNativePtr = table.getNativePtr();
        // The ChatChannelColumnInfo is fetched from realm.l() on every call; insertOrUpdateList
        // fetches it once per batch instead.
        ChatChannelColumnInfo columnInfo = (ChatChannelColumnInfo) realm.l().c(com.sylebex.core.models.channel.ChatMessage.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((by) object).realmGet$_id();
        // A null _id skips the search, so rowIndex stays NO_MATCH and a row is created with a null
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // An existing row with the same _id is an error here: throwDuplicatePrimaryKeyException is
        // called instead of reusing the row, and this is what separates insert from
        // insertOrUpdate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before links are written, so cyclic references back to object
        // resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$serviceIdentifier = ((by) object).realmGet$serviceIdentifier();
        // Null values are skipped rather than written, because the row is new; serviceIdentifier,
        // friendlyName, attributesContent, the three Long index fields and readStatusActive all
        // follow this rule.
        if (realmGet$serviceIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIdentifierIndex, rowIndex, realmGet$serviceIdentifier, false);
        }
        String realmGet$friendlyName = ((by) object).realmGet$friendlyName();
        if (realmGet$friendlyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.friendlyNameIndex, rowIndex, realmGet$friendlyName, false);
        }

        RealmList<com.sylebex.core.models.channel.RealmUser> participantsList = ((by) object).realmGet$participants();
        if (participantsList != null) {
            // Each participant's row index comes from cache or from cb.a and is appended, so the
            // stored order follows the source iteration.
            OsList participantsOsList = new OsList(table.i(rowIndex), columnInfo.participantsIndex);
            for (com.sylebex.core.models.channel.RealmUser participantsItem : participantsList) {
                Long cacheItemIndexParticipants = cache.get(participantsItem);
                if (cacheItemIndexParticipants == null) {
                    cacheItemIndexParticipants = cb.a(realm, participantsItem, cache);
                }
                participantsOsList.b(cacheItemIndexParticipants);
            }
        }

        // Primitive fields have no null case and are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadMessageCountIndex, rowIndex, ((by) object).realmGet$unreadMessageCount(), false);

        com.sylebex.core.models.channel.RealmMessage lastChatMessageObj = ((by) object).realmGet$lastChatMessage();
        if (lastChatMessageObj != null) {
            // A message already written earlier in this call tree reuses its cached row index;
            // otherwise bz.a supplies one.
            Long cacheItemIndexlastChatMessage = cache.get(lastChatMessageObj);
            if (cacheItemIndexlastChatMessage == null) {
                cacheItemIndexlastChatMessage = bz.a(realm, lastChatMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastChatMessageIndex, rowIndex, cacheItemIndexlastChatMessage, false);
        }
        String realmGet$attributesContent = ((by) object).realmGet$attributesContent();
        if (realmGet$attributesContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attributesContentIndex, rowIndex, realmGet$attributesContent, false);
        }
        Long realmGet$lastRefreshedMessageIndex = ((by) object).realmGet$lastRefreshedMessageIndex();
        if (realmGet$lastRefreshedMessageIndex != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRefreshedMessageIndexIndex, rowIndex, realmGet$lastRefreshedMessageIndex, false);
        }
        Long realmGet$lastChatMessageReceivedIndex = ((by) object).realmGet$lastChatMessageReceivedIndex();
        if (realmGet$lastChatMessageReceivedIndex != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastChatMessageReceivedIndexIndex, rowIndex, realmGet$lastChatMessageReceivedIndex, false);
        }
        Long realmGet$lastChatMessageReadIndex = ((by) object).realmGet$lastChatMessageReadIndex();
        if (realmGet$lastChatMessageReadIndex != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastChatMessageReadIndexIndex, rowIndex, realmGet$lastChatMessageReadIndex, false);
        }
        Boolean realmGet$readStatusActive = ((by) object).realmGet$readStatusActive();
        if (realmGet$readStatusActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.readStatusActiveIndex, rowIndex, realmGet$readStatusActive, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchivedIndex, rowIndex, ((by) object).realmGet$isArchived(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canLeaveIndex, rowIndex, ((by) object).realmGet$canLeave(), false);
        return rowIndex;
    }

    /**
     * Same lookup as insert, but a matching _id reuses that row, and every nullable field is
     * written even when null, so no value from the row's previous contents survives.
     */
    public static long insertOrUpdate(Realm realm, com.sylebex.core.models.channel.ChatMessage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(com.sylebex.core.models.channel.ChatMessage.class);
        long tableNativePtr = table.getNativePtr();
        ChatChannelColumnInfo columnInfo = (ChatChannelColumnInfo) realm.l().c(com.sylebex.core.models.channel.ChatMessage.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((by) object).realmGet$_id();
        if (primaryKeyValue != null) {
            // A null _id skips the search, so a new row is created with a null key each time.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before any nested object is written, so cycles that lead back to
        // object stop here.
        cache.put(object, rowIndex);
        String realmGet$serviceIdentifier = ((by) object).realmGet$serviceIdentifier();
        if (realmGet$serviceIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIdentifierIndex, rowIndex, realmGet$serviceIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdentifierIndex, rowIndex, false);
        }
        String realmGet$friendlyName = ((by) object).realmGet$friendlyName();
        if (realmGet$friendlyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.friendlyNameIndex, rowIndex, realmGet$friendlyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.friendlyNameIndex, rowIndex, false);
        }

        // The native list is opened before sizes are compared. Equal lengths overwrite slot by
        // slot; anything else clears and appends. A stored list of 4 with a source of 4 gives four
        // in-place sets, a source of 2 clears the 4 and appends 2, and a null source leaves the
        // list empty.
        OsList participantsOsList = new OsList(table.i(rowIndex), columnInfo.participantsIndex);
        RealmList<com.sylebex.core.models.channel.RealmUser> participantsList = ((by) object).realmGet$participants();
        if (participantsList != null && participantsList.size() == participantsOsList.c()) {
            int objects = participantsList.size();
            for (int i = 0; i < objects; i++) {
                com.sylebex.core.models.channel.RealmUser participantsItem = participantsList.get(i);
                Long cacheItemIndexParticipants = cache.get(participantsItem);
                if (cacheItemIndexParticipants == null) {
                    // Nested users go through cb.b, the counterpart used by every upsert path
                    // here, rather than through cb.a as in insert.
                    cacheItemIndexParticipants = cb.b(realm, participantsItem, cache);
                }
                participantsOsList.b(i, cacheItemIndexParticipants);
            }
        } else {
            participantsOsList.b();
            if (participantsList != null) {
                for (com.sylebex.core.models.channel.RealmUser participantsItem : participantsList) {
                    Long cacheItemIndexParticipants = cache.get(participantsItem);
                    if (cacheItemIndexParticipants == null) {
                        cacheItemIndexParticipants = cb.b(realm, participantsItem, cache);
                    }
                    participantsOsList.b(cacheItemIndexParticipants);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.unreadMessageCountIndex, rowIndex, ((by) object).realmGet$unreadMessageCount(), false);

        // A non-null message is linked by its cached or freshly written row index.
        com.sylebex.core.models.channel.RealmMessage lastChatMessageObj = ((by) object).realmGet$lastChatMessage();
        if (lastChatMessageObj != null) {
            Long cacheItemIndexlastChatMessage = cache.get(lastChatMessageObj);
            if (cacheItemIndexlastChatMessage == null) {
                cacheItemIndexlastChatMessage = bz.b(realm, lastChatMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastChatMessageIndex, rowIndex, cacheItemIndexlastChatMessage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lastChatMessageIndex, rowIndex);
        }

        String realmGet$attributesContent = ((by) object).realmGet$attributesContent();
        if (realmGet$attributesContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attributesContentIndex, rowIndex, realmGet$attributesContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attributesContentIndex, rowIndex, false);
        }

        Long realmGet$lastRefreshedMessageIndex = ((by) object).realmGet$lastRefreshedMessageIndex();
        if (realmGet$lastRefreshedMessageIndex != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRefreshedMessageIndexIndex, rowIndex, realmGet$lastRefreshedMessageIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRefreshedMessageIndexIndex, rowIndex, false);
        }

        Long realmGet$lastChatMessageReceivedIndex = ((by) object).realmGet$lastChatMessageReceivedIndex();
        if (realmGet$lastChatMessageReceivedIndex != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastChatMessageReceivedIndexIndex, rowIndex, realmGet$lastChatMessageReceivedIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastChatMessageReceivedIndexIndex, rowIndex, false);
        }

        Long realmGet$lastChatMessageReadIndex = ((by) object).realmGet$lastChatMessageReadIndex();
        if (realmGet$lastChatMessageReadIndex != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastChatMessageReadIndexIndex, rowIndex, realmGet$lastChatMessageReadIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastChatMessageReadIndexIndex, rowIndex, false);
        }

        Boolean realmGet$readStatusActive = ((by) object).realmGet$readStatusActive();
        if (realmGet$readStatusActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.readStatusActiveIndex, rowIndex, realmGet$readStatusActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.readStatusActiveIndex, rowIndex, false);
        }
        // isArchived and canLeave are primitives and are always overwritten.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchivedIndex, rowIndex, ((by) object).realmGet$isArchived(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canLeaveIndex, rowIndex, ((by) object).realmGet$canLeave(), false);
        return rowIndex;
    }

    /**
     * Applies the steps of insertOrUpdate to each object from the iterator, looking up the table,
     * its native pointer and the ChatChannelColumnInfo once for the whole batch.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(com.sylebex.core.models.channel.ChatMessage.class);
        long tableNativePtr = table.getNativePtr();
        ChatChannelColumnInfo columnInfo = (ChatChannelColumnInfo) realm.l().c(com.sylebex.core.models.channel.ChatMessage.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.sylebex.core.models.channel.ChatMessage object = null;
        while (objects.hasNext()) {
            object = (com.sylebex.core.models.channel.ChatMessage) objects.next();
            // Objects already in cache, whether seen earlier in this iterator or written as a
            // nested value, are skipped entirely, so a repeated object is written once.
            if(!cache.containsKey(object)){
                // An object whose realm has the same g() value as this realm is only recorded in
                // cache with its current index, then the loop moves on.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((by) object).realmGet$_id();
                if (primaryKeyValue != null) {
                    // A matching _id reuses the existing row; no duplicate-key error is raised on
                    // this path.
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Caching before the links are written lets later objects in the batch, or cycles
                // within this one, resolve to this row.
                cache.put(object, rowIndex);

                String realmGet$serviceIdentifier = ((by) object).realmGet$serviceIdentifier();
                if (realmGet$serviceIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceIdentifierIndex, rowIndex, realmGet$serviceIdentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdentifierIndex, rowIndex, false);
                }

                String realmGet$friendlyName = ((by) object).realmGet$friendlyName();
                if (realmGet$friendlyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.friendlyNameIndex, rowIndex, realmGet$friendlyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.friendlyNameIndex, rowIndex, false);
                }

                OsList participantsOsList = new OsList(table.i(rowIndex), columnInfo.participantsIndex);
                RealmList<com.sylebex.core.models.channel.RealmUser> participantsList = ((by) object).realmGet$participants();
                // Same list rule as insertOrUpdate: equal sizes overwrite in place, otherwise the
                // list is cleared and then appended.
                if (participantsList != null && participantsList.size() == participantsOsList.c()) {
                    int objectsSize = participantsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        com.sylebex.core.models.channel.RealmUser participantsItem = participantsList.get(i);
                        Long cacheItemIndexParticipants = cache.get(participantsItem);
                        if (cacheItemIndexParticipants == null) {
                            cacheItemIndexParticipants = cb.b(realm, participantsItem, cache);
                        }
                        participantsOsList.b(i, cacheItemIndexParticipants);
                    }
                } else {
                    participantsOsList.b();
                    if (participantsList != null) {
                        for (com.sylebex.core.models.channel.RealmUser participantsItem : participantsList) {
                            Long cacheItemIndexParticipants = cache.get(participantsItem);
                            if (cacheItemIndexParticipants == null) {
                                cacheItemIndexParticipants = cb.b(realm, participantsItem, cache);
                            }
                            participantsOsList.b(cacheItemIndexParticipants);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.unreadMessageCountIndex, rowIndex, ((by) object).realmGet$unreadMessageCount(), false);

                // A null message nullifies the link, so older links do not survive an upsert.
                com.sylebex.core.models.channel.RealmMessage lastChatMessageObj = ((by) object).realmGet$lastChatMessage();
                if (lastChatMessageObj != null) {
                    Long cacheItemIndexlastChatMessage = cache.get(lastChatMessageObj);
                    if (cacheItemIndexlastChatMessage == null) {
                        cacheItemIndexlastChatMessage = bz.b(realm, lastChatMessageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.lastChatMessageIndex, rowIndex, cacheItemIndexlastChatMessage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.lastChatMessageIndex, rowIndex);
                }

                String realmGet$attributesContent = ((by) object).realmGet$attributesContent();
                if (realmGet$attributesContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attributesContentIndex, rowIndex, realmGet$attributesContent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attributesContentIndex, rowIndex, false);
                }

                Long realmGet$lastRefreshedMessageIndex = ((by) object).realmGet$lastRefreshedMessageIndex();
                if (realmGet$lastRefreshedMessageIndex != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastRefreshedMessageIndexIndex, rowIndex, realmGet$lastRefreshedMessageIndex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastRefreshedMessageIndexIndex, rowIndex, false);
                }

                Long realmGet$lastChatMessageReceivedIndex = ((by) object).realmGet$lastChatMessageReceivedIndex();
                if (realmGet$lastChatMessageReceivedIndex != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastChatMessageReceivedIndexIndex, rowIndex, realmGet$lastChatMessageReceivedIndex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastChatMessageReceivedIndexIndex, rowIndex, false);
                }

                Long realmGet$lastChatMessageReadIndex = ((by) object).realmGet$lastChatMessageReadIndex();
                if (realmGet$lastChatMessageReadIndex != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastChatMessageReadIndexIndex, rowIndex, realmGet$lastChatMessageReadIndex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastChatMessageReadIndexIndex, rowIndex, false);
                }

                Boolean realmGet$readStatusActive = ((by) object).realmGet$readStatusActive();
                if (realmGet$readStatusActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.readStatusActiveIndex, rowIndex, realmGet$readStatusActive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.readStatusActiveIndex, rowIndex, false);
                }
                // Primitive flags are written unconditionally for every object in the batch.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchivedIndex, rowIndex, ((by) object).realmGet$isArchived(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canLeaveIndex, rowIndex, ((by) object).realmGet$canLeave(), false);
            }
        }
    }

    /**
     * Builds an unmanaged ChatMessage copy of realmObject down to maxDepth, returning null past
     * that depth or for a null object. The cache records each source together with the shallowest
     * depth at which it was copied.
     */
    public static com.sylebex.core.models.channel.ChatMessage createDetachedCopy(com.sylebex.core.models.channel.ChatMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sylebex.core.models.channel.ChatMessage unmanagedObject;
        // A new source creates and caches an empty object. A source already copied at the same or
        // a shallower depth returns the earlier copy unchanged. One now reached at a shallower
        // depth reuses the earlier object, lowers minDepth and refills it: first seen at depth 2
        // with maxDepth 2, then at depth 1, it is refilled with links one level deeper.
        if (cachedObject == null) {
            unmanagedObject = new com.sylebex.core.models.channel.ChatMessage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (com.sylebex.core.models.channel.ChatMessage) cachedObject.object;
        } else {
            unmanagedObject = (com.sylebex.core.models.channel.ChatMessage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        by unmanagedCopy = (by) unmanagedObject;
        by realmSource = (by) realmObject;

        // Fields are copied through the unmanaged object's realmSet$ methods, in schema order.
        unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());
        unmanagedCopy.realmSet$serviceIdentifier(realmSource.realmGet$serviceIdentifier());
        unmanagedCopy.realmSet$friendlyName(realmSource.realmGet$friendlyName());

        // Deep copy of participants
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$participants(null);
        } else {
            RealmList<com.sylebex.core.models.channel.RealmUser> managedparticipantsList = realmSource.realmGet$participants();
            RealmList<com.sylebex.core.models.channel.RealmUser> unmanagedparticipantsList = new RealmList<com.sylebex.core.models.channel.RealmUser>();
            // The new list is attached to the copy before it is filled; elements are then appended
            // in source order.
            unmanagedCopy.realmSet$participants(unmanagedparticipantsList);
            int nextDepth = currentDepth + 1;
            int size = managedparticipantsList.size();
            for (int i = 0; i < size; i++) {
                com.sylebex.core.models.channel.RealmUser item = cb.a(managedparticipantsList.get(i), nextDepth, maxDepth, cache);
                unmanagedparticipantsList.add(item);
            }
        }

        unmanagedCopy.realmSet$unreadMessageCount(realmSource.realmGet$unreadMessageCount());

        // Deep copy of lastChatMessage
        unmanagedCopy.realmSet$lastChatMessage(bz.a(realmSource.realmGet$lastChatMessage(), currentDepth + 1, maxDepth, cache));

        // The remaining scalar fields are copied as they are; the nullable ones stay null when the
        // source is null.
        unmanagedCopy.realmSet$attributesContent(realmSource.realmGet$attributesContent());
        unmanagedCopy.realmSet$lastRefreshedMessageIndex(realmSource.realmGet$lastRefreshedMessageIndex());
        unmanagedCopy.realmSet$lastChatMessageReceivedIndex(realmSource.realmGet$lastChatMessageReceivedIndex());
        unmanagedCopy.realmSet$lastChatMessageReadIndex(realmSource.realmGet$lastChatMessageReadIndex());
        unmanagedCopy.realmSet$readStatusActive(realmSource.realmGet$readStatusActive());
        unmanagedCopy.realmSet$isArchived(realmSource.realmGet$isArchived());
        unmanagedCopy.realmSet$canLeave(realmSource.realmGet$canLeave());

        return unmanagedObject;
    }

    /**
     * Rewrites every field of the existing row bound to realmObject from newObject through an
     * OsObjectBuilder, and returns realmObject itself, not a new object. Nested users and the
     * message are resolved with update forced to true, so they are upserted in turn rather than
     * always copied fresh.
     */
    static com.sylebex.core.models.channel.ChatMessage update(Realm realm, ChatChannelColumnInfo columnInfo, com.sylebex.core.models.channel.ChatMessage realmObject, com.sylebex.core.models.channel.ChatMessage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        by realmObjectTarget = (by) realmObject;
        by realmObjectSource = (by) newObject;
        Table table = realm.b(com.sylebex.core.models.channel.ChatMessage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // _id is written again from the source; copyOrUpdate reaches this method only for a row
        // found by that same _id.
        builder.a(columnInfo.idIndex, realmObjectSource.realmGet$_id());
        builder.a(columnInfo.serviceIdentifierIndex, realmObjectSource.realmGet$serviceIdentifier());
        builder.a(columnInfo.friendlyNameIndex, realmObjectSource.realmGet$friendlyName());

        RealmList<com.sylebex.core.models.channel.RealmUser> participantsList = realmObjectSource.realmGet$participants();
        // A non-null source list is rebuilt from cached or freshly resolved users before being
        // handed to the builder.
        if (participantsList != null) {
            RealmList<com.sylebex.core.models.channel.RealmUser> participantsRealmList = new RealmList<com.sylebex.core.models.channel.RealmUser>();
            for (int i = 0; i < participantsList.size(); i++) {
                com.sylebex.core.models.channel.RealmUser participantsItem = participantsList.get(i);
                com.sylebex.core.models.channel.RealmUser cacheParticipants = (com.sylebex.core.models.channel.RealmUser) cache.get(participantsItem);
                if (cacheParticipants != null) {
                    participantsRealmList.add(cacheParticipants);
                } else {
                    participantsRealmList.add(cb.a(realm, (cb.a_2) realm.l().c(com.sylebex.core.models.channel.RealmUser.class), participantsItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.participantsIndex, participantsRealmList);
        } else {
            // A null source list is sent as an empty RealmList, so the stored participants are
            // emptied instead of kept.
            builder.a(columnInfo.participantsIndex, new RealmList<com.sylebex.core.models.channel.RealmUser>());
        }

        builder.a(columnInfo.unreadMessageCountIndex, realmObjectSource.realmGet$unreadMessageCount());

        com.sylebex.core.models.channel.RealmMessage lastChatMessageObj = realmObjectSource.realmGet$lastChatMessage();
        if (lastChatMessageObj == null) {
            builder.a(columnInfo.lastChatMessageIndex);
        } else {
            // A cached message proxy is used as is; otherwise bz.a resolves it with update true.
            com.sylebex.core.models.channel.RealmMessage cachelastChatMessage = (com.sylebex.core.models.channel.RealmMessage) cache.get(lastChatMessageObj);
            if (cachelastChatMessage != null) {
                builder.a(columnInfo.lastChatMessageIndex, cachelastChatMessage);
            } else {
                builder.a(columnInfo.lastChatMessageIndex, bz.a(realm, (bz.a_2) realm.l().c(com.sylebex.core.models.channel.RealmMessage.class), lastChatMessageObj, true, cache, flags));
            }
        }

        builder.a(columnInfo.attributesContentIndex, realmObjectSource.realmGet$attributesContent());
        builder.a(columnInfo.lastRefreshedMessageIndexIndex, realmObjectSource.realmGet$lastRefreshedMessageIndex());
        builder.a(columnInfo.lastChatMessageReceivedIndexIndex, realmObjectSource.realmGet$lastChatMessageReceivedIndex());
        builder.a(columnInfo.lastChatMessageReadIndexIndex, realmObjectSource.realmGet$lastChatMessageReadIndex());
        builder.a(columnInfo.readStatusActiveIndex, realmObjectSource.realmGet$readStatusActive());
        // Primitive flags carry no null case and are always passed to the builder.
        builder.a(columnInfo.isArchivedIndex, realmObjectSource.realmGet$isArchived());
        builder.a(columnInfo.canLeaveIndex, realmObjectSource.realmGet$canLeave());
        builder.a();
        // The proxy passed in is returned; copyOrUpdate has already bound it to the updated row
        // and cached it.
        return realmObject;
    }

    /**
     * Produces a one-line dump such as "ChatChannel = proxy[{_id:x},{serviceIdentifier:y},...]".
     * The participants list shows only its size, e.g. "RealmList<ChatUser>[3]", and the message
     * link shows only "ChatMessage" or "null", so no linked object's fields are read.
     */
    @Override
    public String toString() {
        // When RealmObject.isValid(this) is false, no field is read and "Invalid object" is returned.
        if (!RealmObject.isValid(this)) {
            // Checked first because every getter below reads the bound row.
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChatChannel = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceIdentifier:");
        stringBuilder.append(realmGet$serviceIdentifier());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{friendlyName:");
        stringBuilder.append(realmGet$friendlyName() != null ? realmGet$friendlyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{participants:");
        // Calling realmGet$participants here creates and caches the list wrapper if it did not
        // exist yet.
        stringBuilder.append("RealmList<ChatUser>[").append(realmGet$participants().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unreadMessageCount:");
        stringBuilder.append(realmGet$unreadMessageCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastChatMessage:");
        stringBuilder.append(realmGet$lastChatMessage() != null ? "ChatMessage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attributesContent:");
        stringBuilder.append(realmGet$attributesContent() != null ? realmGet$attributesContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastRefreshedMessageIndex:");
        stringBuilder.append(realmGet$lastRefreshedMessageIndex() != null ? realmGet$lastRefreshedMessageIndex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastChatMessageReceivedIndex:");
        stringBuilder.append(realmGet$lastChatMessageReceivedIndex() != null ? realmGet$lastChatMessageReceivedIndex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastChatMessageReadIndex:");
        stringBuilder.append(realmGet$lastChatMessageReadIndex() != null ? realmGet$lastChatMessageReadIndex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readStatusActive:");
        stringBuilder.append(realmGet$readStatusActive() != null ? realmGet$readStatusActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isArchived:");
        stringBuilder.append(realmGet$isArchived());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canLeave:");
        stringBuilder.append(realmGet$canLeave());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers and the setters of other proxies reach this proxy's realm and row
     * index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm's g() value, the table's g() value and the row index with the 17/31
     * scheme, folding the long index by XOR of its halves. With both g() values null and row 5: 17
     * becomes 527, then 16337, then 31 * 16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().getTable().g();
        long rowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, their realms' g() values and
     * tables' g() values match (two nulls count as a match), and they point at the same row index;
     * field values are never compared. This agrees with hashCode, which uses the same three
     * inputs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        bx aChatChannel = (bx)o;

        String path = proxyState.a().g();
        String otherPath = aChatChannel.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().g();
        String otherTableName = aChatChannel.proxyState.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the final test; two proxies over the same row of the same table and
        // realm compare equal even if they are distinct instances.
        if (proxyState.b().getIndex() != aChatChannel.proxyState.b().getIndex()) return false;

        return true;
    }
}
