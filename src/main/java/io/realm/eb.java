/*
 * Presents one row of the "Perk" table as a managed Offer, and supplies static helpers that copy,
 * insert, upsert and detach Offer objects. PerkColumnInfo resolves each column index once from the
 * schema, and the accessors and static helpers all share it. Before any accessor is used,
 * realm$injectObjectContext must have set columnInfo and proxyState. Scalar fields go straight to
 * the row, while the appearance link goes through AppearanceRealmProxy with the caller's identity
 * cache, so each source object maps to one row per call graph. equals and hashCode compare the
 * realm and table g() strings and the row index, not field values.
 */
package io.realm;

import com.sylebex.core.models.realm.Appearance;
import com.sylebex.core.models.redeem.Offer;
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for objects of the "Perk" schema class.
 */
public class eb extends Offer
    implements RealmObjectProxy, ec {

    // Column indices of the "Perk" table.
    static final class PerkColumnInfo extends ColumnInfo {
        /**
         * Each index is filled in the constructor from the "Perk" object schema, and every
         * accessor and static helper below uses it. copy must move all of them, or a copied info
         * object would point some fields at stale columns.
         */
        long _idIndex;
        long titleIndex;
        long descriptionIndex;
        long urlIndex;
        long alreadyRespondedIndex;
        long appearanceIndex;
        long activationIndex;
        long eventTypeIndex;
        long spacesAvailableIndex;
        long termsAndConditionsIndex;
        /**
         * Comes from objectSchemaInfo.b() instead of being counted here, and copy and update pass
         * it to OsObjectBuilder as the builder's size argument.
         */
        long maxColumnIndexValue;

        PerkColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 matches the ten addColumnDetails calls below and the ten properties declared
            // in createExpectedObjectSchemaInfo, so adding a field means changing all three
            // places.
            super(10);
            // The class name must be the same "Perk" given to the Builder in
            // createExpectedObjectSchemaInfo, or this lookup and the declared schema refer to
            // different classes.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Perk");
            this._idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.alreadyRespondedIndex = addColumnDetails("alreadyResponded", "alreadyResponded", objectSchemaInfo);
            this.appearanceIndex = addColumnDetails("appearance", "appearance", objectSchemaInfo);
            this.activationIndex = addColumnDetails("activation", "activation", objectSchemaInfo);
            this.eventTypeIndex = addColumnDetails("eventType", "eventType", objectSchemaInfo);
            this.spacesAvailableIndex = addColumnDetails("spacesAvailable", "spacesAvailable", objectSchemaInfo);
            this.termsAndConditionsIndex = addColumnDetails("termsAndConditions", "termsAndConditions", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.b();
        }

        /**
         * Overwrites every index in dst with the one in src, maxColumnIndexValue included. Both
         * arguments must really be PerkColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final PerkColumnInfo srcInfo = (PerkColumnInfo) src;
            final PerkColumnInfo dstInfo = (PerkColumnInfo) dst;
            dstInfo._idIndex = srcInfo._idIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.urlIndex = srcInfo.urlIndex;
            dstInfo.alreadyRespondedIndex = srcInfo.alreadyRespondedIndex;
            dstInfo.appearanceIndex = srcInfo.appearanceIndex;
            dstInfo.activationIndex = srcInfo.activationIndex;
            dstInfo.eventTypeIndex = srcInfo.eventTypeIndex;
            dstInfo.spacesAvailableIndex = srcInfo.spacesAvailableIndex;
            dstInfo.termsAndConditionsIndex = srcInfo.termsAndConditionsIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Stays null until realm$injectObjectContext runs, and every getter and setter dereferences it
     * to find its column.
     */
    private PerkColumnInfo columnInfo;
    /**
     * Also null until injection. Once set, it is the non-null marker that stops
     * realm$injectObjectContext from running a second time.
     */
    private ProxyState<Offer> proxyState;

    eb() {
        proxyState.f();
    }

    /**
     * Runs its body at most once per instance. It reads the thread-local context that
     * newProxyInstance or copyOrUpdate fills with context.a(...) just before they construct eb, so
     * it only picks up the right row while that context is still set, before their context.f()
     * call.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's c() value must be a PerkColumnInfo for this cast. newProxyInstance
        // supplies realm.l().c(Offer.class) and copyOrUpdate supplies its columnInfo argument.
        this.columnInfo = (PerkColumnInfo) context.c();
        this.proxyState = new ProxyState<Offer>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$_id() {
        // Every getter and every managed-path setter calls proxyState.a().e() first, before
        // touching the row.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo._idIndex);
    }

    /**
     * The _id column is never written through this setter. When proxyState.e() is true the call
     * returns quietly; otherwise it calls proxyState.a().e() and then always throws
     * RealmException.
     */
    @Override
    public void realmSet$_id(String value) {
        if (proxyState.e()) {
            // Primary Key
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.titleIndex);
    }

    /**
     * There are two write paths. When proxyState.e() is true, the value is written through the
     * row's Table with a trailing true argument, and the write is skipped entirely if
     * proxyState.c() is false. Otherwise it goes through the Row itself. The description, url,
     * activation, eventType and termsAndConditions setters follow this same shape.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            } else {
                final Row row = proxyState.b();
                // A null title takes the three-argument Table.a overload, which stores a null cell
                // instead of a string.
                if (value == null) {
                    row.getTable().a(columnInfo.titleIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.titleIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.a().e();
        // A null title is stored as a null cell through setNull, and only a non-null value reaches
        // setString.
        if (value == null) {
            proxyState.b().setNull(columnInfo.titleIndex);
            return;
        } else {
            proxyState.b().setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.descriptionIndex);
    }

    /**
     * Same two-path write as realmSet$title, applied to the description column.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            } else {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.descriptionIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.descriptionIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.descriptionIndex);
            return;
        } else {
            proxyState.b().setString(columnInfo.descriptionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.urlIndex);
    }

    /**
     * Same two-path write as realmSet$title, applied to the url column.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            } else {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.urlIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.urlIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.urlIndex);
            return;
        } else {
            proxyState.b().setString(columnInfo.urlIndex, value);
        }
    }

    /**
     * A null cell gives null rather than false, so callers see three states. The isNull check has
     * to come before getBoolean, which returns a primitive.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$alreadyResponded() {
        proxyState.a().e();
        if (proxyState.b().isNull(columnInfo.alreadyRespondedIndex)) {
            return null;
        }
        return (boolean) proxyState.b().getBoolean(columnInfo.alreadyRespondedIndex);
    }

    /**
     * Same shape as realmSet$title, with setBoolean. Unboxing value at the setBoolean call is only
     * reached after the null check, so a null Boolean never unboxes.
     */
    @Override
    public void realmSet$alreadyResponded(Boolean value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            } else {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.alreadyRespondedIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.alreadyRespondedIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.alreadyRespondedIndex);
            return;
        } else {
            proxyState.b().setBoolean(columnInfo.alreadyRespondedIndex, value);
        }
    }

    /**
     * A null link returns null. Otherwise proxyState.a().a(...) builds an Appearance for the
     * linked row index, passing false and an empty list as its last two arguments.
     */
    @Override
    public Appearance realmGet$appearance() {
        proxyState.a().e();
        if (proxyState.b().isNullLink(columnInfo.appearanceIndex)) {
            return null;
        }
        return proxyState.a().a(Appearance.class, proxyState.b().getLink(columnInfo.appearanceIndex), false, Collections.<String>emptyList());
    }

    /**
     * In the proxyState.e() path, this setter also skips the write when proxyState.d() contains
     * "appearance". An unmanaged value is first passed through Realm.a with no import flags, and
     * the object returned is what gets linked. The cast to Realm there requires proxyState.a() to
     * be a Realm.
     */
    @Override
    public void realmSet$appearance(Appearance value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            } else if (proxyState.d().contains("appearance")) {
                return;
            } else {
                if (value != null) {
                    final boolean isManaged = RealmObject.isManaged(value);
                    if (!isManaged) {
                        value = ((Realm) proxyState.a()).a(value, new ImportFlag[0]);
                    }
                }
                final Row row = proxyState.b();
                if (value == null) {
                    // A null value removes the link through nullifyLink, instead of writing a row
                    // index.
                    row.nullifyLink(columnInfo.appearanceIndex);
                    return;
                } else {
                    // In both paths proxyState.a(value) is called before the link is written. The
                    // link stores the other object's row index, read through its own proxy state.
                    proxyState.a(value);
                    row.getTable().b(columnInfo.appearanceIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex(), true);
                    return;
                }
            }
        }
        // This path does not copy value, so a non-null value must already be a RealmObjectProxy
        // for the cast in the setLink call to succeed.
        proxyState.a().e();
        if (value == null) {
            proxyState.b().nullifyLink(columnInfo.appearanceIndex);
            return;
        } else {
            proxyState.a(value);
            proxyState.b().setLink(columnInfo.appearanceIndex, ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex());
        }
    }

    /**
     * Like the other string getters, a null cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$activation() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.activationIndex);
    }

    /**
     * Same two-path write as realmSet$title, applied to the activation column.
     */
    @Override
    public void realmSet$activation(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            } else {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.activationIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.activationIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.activationIndex);
            return;
        } else {
            proxyState.b().setString(columnInfo.activationIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventType() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.eventTypeIndex);
    }

    /**
     * Same two-path write as realmSet$title, applied to the eventType column.
     */
    @Override
    public void realmSet$eventType(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            } else {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.eventTypeIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.eventTypeIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.eventTypeIndex);
            return;
        } else {
            proxyState.b().setString(columnInfo.eventTypeIndex, value);
        }
    }

    /**
     * Like realmGet$alreadyResponded, it returns null for a null cell instead of false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$spacesAvailable() {
        proxyState.a().e();
        if (proxyState.b().isNull(columnInfo.spacesAvailableIndex)) {
            return null;
        }
        return (boolean) proxyState.b().getBoolean(columnInfo.spacesAvailableIndex);
    }

    /**
     * Same shape as realmSet$alreadyResponded, applied to the spacesAvailable column.
     */
    @Override
    public void realmSet$spacesAvailable(Boolean value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            } else {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.spacesAvailableIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.spacesAvailableIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.spacesAvailableIndex);
            return;
        } else {
            proxyState.b().setBoolean(columnInfo.spacesAvailableIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$termsAndConditions() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.termsAndConditionsIndex);
    }

    /**
     * Same two-path write as realmSet$title, applied to the termsAndConditions column.
     */
    @Override
    public void realmSet$termsAndConditions(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            } else {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.termsAndConditionsIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.termsAndConditionsIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.termsAndConditionsIndex);
            return;
        } else {
            proxyState.b().setString(columnInfo.termsAndConditionsIndex, value);
        }
    }

    /**
     * Declares the ten properties in the order PerkColumnInfo reads them. Only _id passes true for
     * all three flags, and every other scalar passes false three times. appearance is declared
     * with RealmFieldType.OBJECT and the target class "Appearance" instead of flags. The 10 given
     * to the Builder matches the property count.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Perk", 10, 0);
        builder.a("_id", RealmFieldType.STRING, true, true, true);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("url", RealmFieldType.STRING, false, false, false);
        builder.a("alreadyResponded", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("appearance", RealmFieldType.OBJECT, "Appearance");
        builder.a("activation", RealmFieldType.STRING, false, false, false);
        builder.a("eventType", RealmFieldType.STRING, false, false, false);
        builder.a("spacesAvailable", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("termsAndConditions", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Always returns the single instance built when the class loads, not a new one each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PerkColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PerkColumnInfo(schemaInfo);
    }

    /**
     * Built once at class initialisation by createExpectedObjectSchemaInfo, and read by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Loads the thread-local context with the realm, the row and the column info from
     * realm.l().c(Offer.class), then constructs eb so that realm$injectObjectContext reads those
     * values. After that it calls context.f().
     */
    private static eb newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.a(realm, row, realm.l().c(Offer.class), false, Collections.<String>emptyList());
        final eb obj = new eb();
        context.f();
        return obj;
    }

    /**
     * Returns one of four things: the object itself, a proxy already cached for it, an existing
     * row updated from it, or a new copy. A proxy whose realm has a different c field throws
     * IllegalArgumentException. A proxy whose realm g() string equals this realm's is returned
     * unchanged. With update true, the _id value is looked up. A match wraps that row in a new eb,
     * caches it and passes it to update. NO_MATCH falls back to copy with update still true, so
     * linked objects are also updated.
     */
    public static Offer copyOrUpdate(Realm realm, PerkColumnInfo columnInfo, Offer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedProxy = ((RealmObjectProxy) object);
            if (cachedProxy.realmGet$proxyState().a() != null) {
                final BaseRealm o = cachedProxy.realmGet$proxyState().a();
                if (o.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (o.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache is checked before any table work, so an object met earlier in the same call
        // graph maps to the proxy already made for it. This is what stops link cycles from copying
        // endlessly.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Offer) cachedRealmObject;
        }

        Offer realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.b(Offer.class);
            final long pkColumnIndex = columnInfo._idIndex;
            // The lookup uses the source's _id, read through the ec interface. That cast requires
            // object to implement ec.
            final long rowIndex = table.a(pkColumnIndex, ((ec) object).realmGet$_id());
            if (rowIndex == io.realm.internal.Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // context.f() sits in finally so it runs even when the eb constructor throws.
                    context.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new eb();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            }
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every scalar column in one OsObjectBuilder pass, creates the row with builder.b(),
     * and only then sets appearance on the new proxy. A source object already in the cache returns
     * its earlier copy without creating a row.
     */
    public static Offer copy(Realm realm, PerkColumnInfo columnInfo, Offer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Offer) cachedRealmObject;
        }

        final ec perkSource = (ec) newObject;

        final Table table = realm.b(Offer.class);
        // The builder gets the nine scalar columns. The appearance column is left out between
        // alreadyResponded and activation because the link needs a row on the other side first.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo._idIndex, perkSource.realmGet$_id());
        builder.a(columnInfo.titleIndex, perkSource.realmGet$title());
        builder.a(columnInfo.descriptionIndex, perkSource.realmGet$description());
        builder.a(columnInfo.urlIndex, perkSource.realmGet$url());
        builder.a(columnInfo.alreadyRespondedIndex, perkSource.realmGet$alreadyResponded());
        builder.a(columnInfo.activationIndex, perkSource.realmGet$activation());
        builder.a(columnInfo.eventTypeIndex, perkSource.realmGet$eventType());
        builder.a(columnInfo.spacesAvailableIndex, perkSource.realmGet$spacesAvailable());
        builder.a(columnInfo.termsAndConditionsIndex, perkSource.realmGet$termsAndConditions());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.b();
        eb realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Appearance appearanceObj = perkSource.realmGet$appearance();
        // A null appearance is written explicitly as null. A cached Appearance is linked directly.
        // Any other Appearance goes recursively through AppearanceRealmProxy.copyOrUpdate with the
        // same update flag, cache and flags, and the managed result is linked through this proxy's
        // realmSet$appearance.
        if (appearanceObj == null) {
            realmObjectCopy.realmSet$appearance(null);
        } else {
            Appearance cacheappearance = (Appearance) cache.get(appearanceObj);
            if (cacheappearance != null) {
                realmObjectCopy.realmSet$appearance(cacheappearance);
            } else {
                realmObjectCopy.realmSet$appearance(AppearanceRealmProxy.copyOrUpdate(realm, (AppearanceRealmProxy.AppearanceColumnInfo) realm.l().c(Appearance.class), appearanceObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes directly to the native table without building proxies, and returns the row index. A
     * proxy already in this realm, matched by the g() string, returns its own row index and writes
     * nothing. When a non-null _id already has a row, Table.throwDuplicatePrimaryKeyException is
     * called. A null _id skips the lookup and always goes to createRowWithPrimaryKey. Only
     * non-null fields are written afterwards.
     */
    public static long insert(Realm realm, Offer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().a() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(Offer.class);
        long tableNativePtr = table.getNativePtr();
        PerkColumnInfo columnInfo = (PerkColumnInfo) realm.l().c(Offer.class);
        long pkColumnIndex = columnInfo._idIndex;
        final ec perkSource = (ec) object;
        String primaryKeyValue = perkSource.realmGet$_id();
        long rowIndex = io.realm.internal.Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // The nativeFindFirstString lookup is run only when the key is non-null, so a null key
            // always leaves rowIndex at NO_MATCH.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == io.realm.internal.Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        // The row index is cached before the appearance link is written, so a recursive insert
        // that reaches this object again reuses the row instead of creating a second one.
        cache.put(object, rowIndex);
        String realmGet$title = perkSource.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$description = perkSource.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$url = perkSource.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        Boolean realmGet$alreadyResponded = perkSource.realmGet$alreadyResponded();
        if (realmGet$alreadyResponded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.alreadyRespondedIndex, rowIndex, realmGet$alreadyResponded, false);
        }

        // A cached Appearance reuses its stored row index. Otherwise AppearanceRealmProxy.insert
        // creates the row, adds it to the same cache and returns the index to link. A null
        // appearance writes no link at all.
        Appearance appearanceObj = perkSource.realmGet$appearance();
        if (appearanceObj != null) {
            Long cacheappearance = cache.get(appearanceObj);
            if (cacheappearance == null) {
            cacheappearance = AppearanceRealmProxy.insert(realm, appearanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appearanceIndex, rowIndex, cacheappearance, false);
        }
        String realmGet$activation = perkSource.realmGet$activation();
        if (realmGet$activation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activationIndex, rowIndex, realmGet$activation, false);
        }
        String realmGet$eventType = perkSource.realmGet$eventType();
        if (realmGet$eventType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, realmGet$eventType, false);
        }
        Boolean realmGet$spacesAvailable = perkSource.realmGet$spacesAvailable();
        if (realmGet$spacesAvailable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.spacesAvailableIndex, rowIndex, realmGet$spacesAvailable, false);
        }
        String realmGet$termsAndConditions = perkSource.realmGet$termsAndConditions();
        if (realmGet$termsAndConditions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsIndex, rowIndex, realmGet$termsAndConditions, false);
        }
        return rowIndex;
    }

    /**
     * Uses the same lookup as insert, but an existing _id row is reused instead of raising. Every
     * field is written, and a null value sets its column or link to null, so values from an
     * earlier write do not survive. For example, a stored title "A" with a source title of null
     * leaves the title null after this call.
     */
    @SuppressWarnings("unchecked")
    public static long insertOrUpdate(Realm realm, Offer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().a() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().getIndex();
        }
        Table table = realm.b(Offer.class);
        long tableNativePtr = table.getNativePtr();
        PerkColumnInfo columnInfo = (PerkColumnInfo) realm.l().c(Offer.class);
        long pkColumnIndex = columnInfo._idIndex;
        final ec perkSource = (ec) object;
        String primaryKeyValue = perkSource.realmGet$_id();
        long rowIndex = io.realm.internal.Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == io.realm.internal.Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before recursing into appearance, so a cycle back to this object
        // finds the index instead of upserting again.
        cache.put(object, rowIndex);
        String realmGet$title = perkSource.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // This else branch is what separates upsert from insert: the column is cleared instead
            // of left as it was.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$description = perkSource.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$url = perkSource.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        Boolean realmGet$alreadyResponded = perkSource.realmGet$alreadyResponded();
        if (realmGet$alreadyResponded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.alreadyRespondedIndex, rowIndex, realmGet$alreadyResponded, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alreadyRespondedIndex, rowIndex, false);
        }

        // The appearance link is upserted recursively through AppearanceRealmProxy.insertOrUpdate
        // unless the cache already has it.
        Appearance appearanceObj = perkSource.realmGet$appearance();
        if (appearanceObj != null) {
            Long cacheappearance = cache.get(appearanceObj);
            if (cacheappearance == null) {
            cacheappearance = AppearanceRealmProxy.insertOrUpdate(realm, appearanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appearanceIndex, rowIndex, cacheappearance, false);
        } else {
            // With no appearance, any link left by an earlier write is removed.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.appearanceIndex, rowIndex);
        }
        String realmGet$activation = perkSource.realmGet$activation();
        if (realmGet$activation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activationIndex, rowIndex, realmGet$activation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activationIndex, rowIndex, false);
        }
        String realmGet$eventType = perkSource.realmGet$eventType();
        if (realmGet$eventType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, realmGet$eventType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, false);
        }
        Boolean realmGet$spacesAvailable = perkSource.realmGet$spacesAvailable();
        if (realmGet$spacesAvailable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.spacesAvailableIndex, rowIndex, realmGet$spacesAvailable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.spacesAvailableIndex, rowIndex, false);
        }
        String realmGet$termsAndConditions = perkSource.realmGet$termsAndConditions();
        if (realmGet$termsAndConditions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsIndex, rowIndex, realmGet$termsAndConditions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.termsAndConditionsIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Does the same per-object work as the single-object insertOrUpdate, but fetches the table
     * pointer and column info once for the whole batch. Objects already in the cache are skipped,
     * so an element repeated in the iterator is written once. A proxy already in this realm is
     * only recorded with its row index. Each element is cast to Offer, so an element of another
     * type throws ClassCastException after earlier elements were written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(Offer.class);
        long tableNativePtr = table.getNativePtr();
        PerkColumnInfo columnInfo = (PerkColumnInfo) realm.l().c(Offer.class);
        long pkColumnIndex = columnInfo._idIndex;
        Offer object = null;
        while (objects.hasNext()) {
            object = (Offer) objects.next();
            // This containsKey check also covers objects cached by earlier recursive Appearance
            // upserts within the same batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().a() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().getIndex());
                    continue;
                }
                final ec perkSource = (ec) object;
                String primaryKeyValue = perkSource.realmGet$_id();
                long rowIndex = io.realm.internal.Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == io.realm.internal.Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$title = perkSource.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$description = perkSource.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$url = perkSource.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
                }
                Boolean realmGet$alreadyResponded = perkSource.realmGet$alreadyResponded();
                if (realmGet$alreadyResponded != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.alreadyRespondedIndex, rowIndex, realmGet$alreadyResponded, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alreadyRespondedIndex, rowIndex, false);
                }

                // Same link handling as the single-object upsert: reuse a cached index, upsert
                // recursively otherwise, and nullify the link when it is null.
                Appearance appearanceObj = perkSource.realmGet$appearance();
                if (appearanceObj != null) {
                    Long cacheappearance = cache.get(appearanceObj);
                    if (cacheappearance == null) {
                    cacheappearance = AppearanceRealmProxy.insertOrUpdate(realm, appearanceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.appearanceIndex, rowIndex, cacheappearance, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.appearanceIndex, rowIndex);
                }
                String realmGet$activation = perkSource.realmGet$activation();
                if (realmGet$activation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activationIndex, rowIndex, realmGet$activation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.activationIndex, rowIndex, false);
                }
                String realmGet$eventType = perkSource.realmGet$eventType();
                if (realmGet$eventType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, realmGet$eventType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, false);
                }
                Boolean realmGet$spacesAvailable = perkSource.realmGet$spacesAvailable();
                if (realmGet$spacesAvailable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.spacesAvailableIndex, rowIndex, realmGet$spacesAvailable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.spacesAvailableIndex, rowIndex, false);
                }
                String realmGet$termsAndConditions = perkSource.realmGet$termsAndConditions();
                if (realmGet$termsAndConditions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsIndex, rowIndex, realmGet$termsAndConditions, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.termsAndConditionsIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Offer holding the same values, and follows appearance one level deeper
     * each time. Once currentDepth exceeds maxDepth, it returns null. The cache is keyed on the
     * managed object. If it was already copied at a depth not greater than currentDepth, that copy
     * is returned. If it is now reached at a shallower depth, the same copy is refilled and its
     * minDepth lowered. Example: with maxDepth 0, the Offer at depth 0 is copied, and the
     * appearance call receives currentDepth + 1 = 1, which exceeds 0.
     */
    public static Offer createDetachedCopy(Offer realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final Offer unmanagedObject;
        if (cachedObject == null) {
            // The new unmanaged Offer is cached before its fields are filled, so a link that leads
            // back to this object finds it instead of recursing again.
            unmanagedObject = new Offer();
            cache.put(realmObject, new CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Offer) cachedObject.object;
            } else {
                // Refilling the existing copy, rather than making a new one, keeps every earlier
                // reference to it pointing at the deeper version.
                unmanagedObject = (Offer) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        final ec perkUnmanagedCopy = (ec) unmanagedObject;
        final ec perkUnmanagedSource = (ec) realmObject;
        perkUnmanagedCopy.realmSet$_id(perkUnmanagedSource.realmGet$_id());
        perkUnmanagedCopy.realmSet$title(perkUnmanagedSource.realmGet$title());
        perkUnmanagedCopy.realmSet$description(perkUnmanagedSource.realmGet$description());
        perkUnmanagedCopy.realmSet$url(perkUnmanagedSource.realmGet$url());
        perkUnmanagedCopy.realmSet$alreadyResponded(perkUnmanagedSource.realmGet$alreadyResponded());

        // Deep copy of appearance
        perkUnmanagedCopy.realmSet$appearance(AppearanceRealmProxy.createDetachedCopy(perkUnmanagedSource.realmGet$appearance(), currentDepth + 1, maxDepth, cache));
        perkUnmanagedCopy.realmSet$activation(perkUnmanagedSource.realmGet$activation());
        perkUnmanagedCopy.realmSet$eventType(perkUnmanagedSource.realmGet$eventType());
        perkUnmanagedCopy.realmSet$spacesAvailable(perkUnmanagedSource.realmGet$spacesAvailable());
        perkUnmanagedCopy.realmSet$termsAndConditions(perkUnmanagedSource.realmGet$termsAndConditions());

        return unmanagedObject;
    }

    /**
     * Rewrites every column of an existing row from newObject in one builder pass and returns the
     * same realmObject proxy it was given. Unlike copy, the appearance link goes into the builder
     * as well. builder.a with only an index is used for a null appearance; otherwise the cached or
     * freshly copied Appearance is passed, and the copy is always made with update true. The final
     * builder.a() with no arguments comes after every column value is set.
     */
    static Offer update(Realm realm, PerkColumnInfo columnInfo, Offer realmObject, Offer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final ec perkRealmObject = (ec) realmObject;
        final ec perkSource = (ec) newObject;

        final Table table = realm.b(Offer.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // _id is passed again with the value that copyOrUpdate already matched, so the key column
        // gets the same value it holds.
        builder.a(columnInfo._idIndex, perkSource.realmGet$_id());
        builder.a(columnInfo.titleIndex, perkSource.realmGet$title());
        builder.a(columnInfo.descriptionIndex, perkSource.realmGet$description());
        builder.a(columnInfo.urlIndex, perkSource.realmGet$url());
        builder.a(columnInfo.alreadyRespondedIndex, perkSource.realmGet$alreadyResponded());

        Appearance appearanceObj = perkSource.realmGet$appearance();
        if (appearanceObj == null) {
            builder.a(columnInfo.appearanceIndex);
        } else {
            // The cache is consulted first, so an Appearance already handled in this call graph is
            // linked rather than copied again.
            Appearance cacheappearance = (Appearance) cache.get(appearanceObj);
            if (cacheappearance != null) {
                builder.a(columnInfo.appearanceIndex, cacheappearance);
            } else {
                builder.a(columnInfo.appearanceIndex, AppearanceRealmProxy.copyOrUpdate(realm, (AppearanceRealmProxy.AppearanceColumnInfo) realm.l().c(Appearance.class), appearanceObj, true, cache, flags));
            }
        }
        builder.a(columnInfo.activationIndex, perkSource.realmGet$activation());
        builder.a(columnInfo.eventTypeIndex, perkSource.realmGet$eventType());
        builder.a(columnInfo.spacesAvailableIndex, perkSource.realmGet$spacesAvailable());
        builder.a(columnInfo.termsAndConditionsIndex, perkSource.realmGet$termsAndConditions());
        builder.a();

        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When RealmObject.isValid(this) is false no field is read and only "Invalid object" is
        // returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result looks like Perk = proxy[{_id:...},{title:null},...]. A null field prints the
        // literal text null. appearance prints only the word Appearance or null, never the linked
        // object's fields, so it never recurses into linked objects.
        StringBuilder stringBuilder = new StringBuilder("Perk = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alreadyResponded:");
        stringBuilder.append(realmGet$alreadyResponded() != null ? realmGet$alreadyResponded() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appearance:");
        stringBuilder.append(realmGet$appearance() != null ? "Appearance" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activation:");
        stringBuilder.append(realmGet$activation() != null ? realmGet$activation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventType:");
        stringBuilder.append(realmGet$eventType() != null ? realmGet$eventType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{spacesAvailable:");
        stringBuilder.append(realmGet$spacesAvailable() != null ? realmGet$spacesAvailable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{termsAndConditions:");
        stringBuilder.append(realmGet$termsAndConditions() != null ? realmGet$termsAndConditions() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by realm$injectObjectContext. The static helpers read other proxies
     * through this method to compare realms and to get row indices.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm g() string, the table g() string and the row index with the 17/31 scheme,
     * folding the long index into an int by XOR of its two halves. Row 5 contributes 5, and row
     * 2^32 contributes 2^32 ^ 1, which becomes 1 after the int cast. Two proxies of the same row
     * get the same hash, which matches equals.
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
     * Only another instance of exactly eb can be equal. It must have the same realm g() string,
     * the same table g() string and the same row index. Field values are never compared, so two
     * rows with identical content remain unequal. A null string is equal only to another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        eb akposer = (eb)o;

        String path = proxyState.a().g();
        String otherPath = akposer.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().g();
        String otherTableName = akposer.proxyState.b().getTable().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().getIndex() != akposer.proxyState.b().getIndex()) return false;

        return true;
    }
}
