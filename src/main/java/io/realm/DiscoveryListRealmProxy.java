/*
 * Maps the PersonGroup model onto a Realm table whose schema is named DiscoveryList, with a string
 * primary key path and a link list items. A nested column-info class resolves the column keys once
 * per schema, and each proxy instance reads and writes its row through a ProxyState that
 * realm$injectObjectContext fills from the thread's object context. The static methods move data
 * across the managed boundary: copyOrUpdate chooses between copy and update, insert,
 * insertOrUpdate and insertAll write rows directly with a per-call cache of row indexes, and
 * createDetachedCopy builds unmanaged copies. Every linked Person is handed to ct for the same
 * step.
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
 * Managed proxy for PersonGroup: getters and setters go to the bound row instead of Java fields,
 * and the static methods are the entry points for copying and inserting this model.
 */
public class DiscoveryListRealmProxy extends com.sylebex.core.models.discover.PersonGroup
    implements
        RealmObjectProxy,
        DiscoveryListRealmProxyInterface {

  /**
   * Holds the column keys for path and items, resolved from the DiscoveryList object schema, plus
   * maxColumnIndex, which copy and update pass to OsObjectBuilder.
   */
  static final class DiscoveryListColumnInfo extends ColumnInfo {
    long pathIndex;
    long itemsIndex;
    long maxColumnIndex;

    DiscoveryListColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity of 2 matches the two addColumnDetails calls below.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DiscoveryList");
      this.pathIndex = addColumnDetails("path", "path", objectSchemaInfo);
      this.itemsIndex = addColumnDetails("items", "items", objectSchemaInfo);
      this.maxColumnIndex = objectSchemaInfo.b();
    }

    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final DiscoveryListColumnInfo srcInfo = (DiscoveryListColumnInfo) src;
      final DiscoveryListColumnInfo dstInfo = (DiscoveryListColumnInfo) dst;
      dstInfo.pathIndex = srcInfo.pathIndex;
      dstInfo.itemsIndex = srcInfo.itemsIndex;
      dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
    }
  }

  /**
   * Built once when the class loads and returned unchanged by every getExpectedObjectSchemaInfo
   * call.
   */
  private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchema();

  /**
   * Set only by realm$injectObjectContext; the accessors read column keys from it.
   */
  private DiscoveryListColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; it carries the realm, row, default-value flag and
   * excluded fields for this instance.
   */
  private ProxyState<com.sylebex.core.models.discover.PersonGroup> proxyState;
  /**
   * Caches the RealmList built by getItems, so later calls return that same instance instead of
   * wrapping the row's list again.
   */
  private RealmList<com.sylebex.core.models.discover.Person> items2;

  DiscoveryListRealmProxy() {
    proxyState.f();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection runs only once per instance; a second call keeps the state it already has.
    if (proxyState != null) {
      return;
    }

    // The context is thread-local and is filled by newProxyInstance or copyOrUpdate just before
    // they construct a proxy, so these values are only meaningful while that context is set.
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (DiscoveryListColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<com.sylebex.core.models.discover.PersonGroup>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public String getPath() {
    proxyState.getRealm$realm().e();
    // Reads the string in the path column of the bound row.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pathIndex);
  }

  @Override
  public void setPath(String value) {

    // Outside the proxyState.e() case, every call throws whatever the value is, because path is
    // the primary key.
    if (!proxyState.e()) {
      proxyState.getRealm$realm().e();
      // field 'path' is primary key and can only be set during model creation
      throw new RealmException("Primary key field 'path' cannot be changed after object was created.");
    }

  }

  @Override
  public RealmList<com.sylebex.core.models.discover.Person> getItems() {
    proxyState.getRealm$realm().e();
    // use the cached value if available
    if (items2 != null) {
      return items2;
    } else {
      // First call only: wraps the OsList for the items column of the row in a RealmList of Person
      // tied to this realm.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
      items2 = new RealmList<com.sylebex.core.models.discover.Person>(com.sylebex.core.models.discover.Person.class, osList, proxyState.getRealm$realm());
      return items2;
    }
  }

  @Override
  public void setItems(RealmList<com.sylebex.core.models.discover.Person> value) {

    // Only under proxyState.e() are the early returns and the list rebuild below applied.
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      // A field named in the exclude list is skipped, so the row keeps its current links.
      if (proxyState.getExcludeFields$realm().contains("items")) {
        return;
      }
      // When value is non-null and value.b() is false, a new list is built. Null and managed
      // entries are kept as they are, and each unmanaged Person is replaced by realm.a(item) with
      // no import flags. The caller's list is not modified.
      if (value != null && !value.b()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<com.sylebex.core.models.discover.Person> original = value;
        value = new RealmList<com.sylebex.core.models.discover.Person>();
        for (com.sylebex.core.models.discover.Person item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.a(item, new ImportFlag[0]));
          }
        }
      }
    }

    proxyState.getRealm$realm().e();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
    // Example: new list of 3 and links.c() of 3 gives three in-place slot writes; new list of 3
    // against 2 goes to the else branch. Every element is cast to RealmObjectProxy, so each must
    // be a proxy.
    if (value != null && value.size() == links.c()) {
      // Lists of equal length are overwritten element by element
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        com.sylebex.core.models.discover.Person linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // links.b() runs before the null check, then each element's row index is passed to links.b
      // in list order.
      links.b();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        com.sylebex.core.models.discover.Person linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Declares the class name DiscoveryList with capacity for 2 persisted and 0 computed properties.
   * path is a STRING with all three boolean flags true, and items is a LIST linking to
   * DiscoveryItem.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchema() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DiscoveryList", 2, 0);
    builder.addPersistedProperty("path", RealmFieldType.STRING, true, true, true);
    builder.addPersistedLinkProperty("items", RealmFieldType.LIST, "DiscoveryItem");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Builds a fresh column-info from the given schema each time it is called.
   */
  public static DiscoveryListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DiscoveryListColumnInfo(schemaInfo);
  }

  /**
   * Fills the thread's object context around the constructor with this realm and row, the
   * PersonGroup column info, false for default values and no excluded fields. It then clears the
   * context so those values do not reach a later construction.
   */
  private static DiscoveryListRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    context.set(realm, row, realm.getSchema().getColumnInfo(com.sylebex.core.models.discover.PersonGroup.class), false, Collections.<String>emptyList());
    DiscoveryListRealmProxy obj = new DiscoveryListRealmProxy();
    context.clear();
    return obj;
  }

  /**
   * The thread check comes before the path check, so an object managed on another thread throws
   * even when the realm paths match. An object already managed by a realm at the same path is
   * returned as it is.
   */
  public static com.sylebex.core.models.discover.PersonGroup copyOrUpdate(Realm realm, DiscoveryListColumnInfo columnInfo, com.sylebex.core.models.discover.PersonGroup object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }

    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source met twice in one copy tree returns the proxy made the first time instead of writing
    // a second row.
    com.sylebex.core.models.discover.PersonGroup realmObject = (com.sylebex.core.models.discover.PersonGroup) cache.get(object);
    if (realmObject != null) {
      return realmObject;
    }

    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(com.sylebex.core.models.discover.PersonGroup.class);
      // With update true the row is looked up by the object's path; a miss falls back to copy as
      // if update were false.
      long rowIndex = table.findFirstString(columnInfo.pathIndex, ((DiscoveryListRealmProxyInterface) object).getPath());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        // The finally block clears the context even if constructing the proxy throws.
        try {
          objectContext.set(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new DiscoveryListRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // Example: update true and a row already holding the same path goes to update; otherwise, or
    // when update is false, a new row is written by copy.
    return (canUpdate)
        ? update(realm, columnInfo, realmObject, object, cache, flags)
        : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Returns the cached proxy if newObject was already copied in this call tree. Otherwise it
   * writes path, creates the row and then fills items, passing the same update flag and cache to
   * ct.a for each uncached Person.
   */
  public static com.sylebex.core.models.discover.PersonGroup copy(Realm realm, DiscoveryListColumnInfo columnInfo, com.sylebex.core.models.discover.PersonGroup newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (com.sylebex.core.models.discover.PersonGroup) cachedRealmObject;
    }

    DiscoveryListRealmProxyInterface realmSource = (DiscoveryListRealmProxyInterface) newObject;

    Table table = realm.getTable(com.sylebex.core.models.discover.PersonGroup.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.pathIndex, realmSource.getPath());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    DiscoveryListRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<com.sylebex.core.models.discover.Person> itemsList = realmSource.getItems();
    // A null source list leaves the new row's items as created; otherwise the managed list is
    // cleared and refilled in source order.
    if (itemsList != null) {
      RealmList<com.sylebex.core.models.discover.Person> itemsRealmList = realmObjectCopy.getItems();
      itemsRealmList.clear();
      for (int i = 0; i < itemsList.size(); i++) {
        com.sylebex.core.models.discover.Person itemsItem = itemsList.get(i);
        com.sylebex.core.models.discover.Person cacheitems = (com.sylebex.core.models.discover.Person) cache.get(itemsItem);
        if (cacheitems != null) {
          itemsRealmList.add(cacheitems);
        } else {
          itemsRealmList.add(ct.a(realm, (ct.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.discover.Person.class), itemsItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes a row without building proxies and returns its row index. An object already managed by
   * a realm at the same path returns its own index, and a non-null path that matches an existing
   * row throws through throwDuplicatePrimaryKeyException.
   */
  public static long insert(Realm realm, com.sylebex.core.models.discover.PersonGroup object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(com.sylebex.core.models.discover.PersonGroup.class);
    long tableNativePtr = table.getNativePtr();
    DiscoveryListColumnInfo columnInfo = (DiscoveryListColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.discover.PersonGroup.class);
    long pkColumnIndex = columnInfo.pathIndex;
    DiscoveryListRealmProxyInterface object1 = (DiscoveryListRealmProxyInterface) object;
    String primaryKeyValue = ((DiscoveryListRealmProxyInterface) object).getPath();
    long rowIndex = Table.NO_MATCH;
    // A null path skips the lookup, so a row is created with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row index is cached before items are written, so a Person graph that leads back to this
    // object reuses the index.
    cache.put(object, rowIndex);
    RealmList<com.sylebex.core.models.discover.Person> itemsList = object1.getItems();
    if (itemsList != null) {
      // Only reached for a non-null list; each item's row index is taken from the cache or, if
      // absent, from ct.a, and passed to itemsOsList.b in order.
      OsList itemsOsList = new OsList(table.i(rowIndex), columnInfo.itemsIndex);
      for (com.sylebex.core.models.discover.Person itemsItem : itemsList) {
        Long cacheItemIndexitems = cache.get(itemsItem);
        if (cacheItemIndexitems == null) {
          cacheItemIndexitems = ct.a(realm, itemsItem, cache);
        }
        itemsOsList.b(cacheItemIndexitems);
      }
    }
    return rowIndex;
  }

  /**
   * Like insert, except that an existing row with the same path is reused instead of rejected, and
   * uncached Persons go through ct.b.
   */
  public static long insertOrUpdate(Realm realm, com.sylebex.core.models.discover.PersonGroup object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(com.sylebex.core.models.discover.PersonGroup.class);
    long tableNativePtr = table.getNativePtr();
    DiscoveryListColumnInfo columnInfo = (DiscoveryListColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.discover.PersonGroup.class);
    long pkColumnIndex = columnInfo.pathIndex;
    DiscoveryListRealmProxyInterface object1 = (DiscoveryListRealmProxyInterface) object;
    String primaryKeyValue = ((DiscoveryListRealmProxyInterface) object).getPath();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    // Example: a row holding 2 links updated with a list of 3 takes the else branch, which calls
    // itemsOsList.b() first and then appends all 3 indexes; a list of 2 would overwrite the slots
    // in place.
    OsList itemsOsList = new OsList(table.i(rowIndex), columnInfo.itemsIndex);
    RealmList<com.sylebex.core.models.discover.Person> itemsList = object1.getItems();
    if (itemsList != null && itemsList.size() == itemsOsList.c()) {
      int objectCount = itemsList.size();
      for (int i = 0; i < objectCount; i++) {
        com.sylebex.core.models.discover.Person itemsItem = itemsList.get(i);
        Long cacheItemIndexitems = cache.get(itemsItem);
        if (cacheItemIndexitems == null) {
          cacheItemIndexitems = ct.b(realm, itemsItem, cache);
        }
        itemsOsList.b(i, cacheItemIndexitems);
      }
    } else {
      itemsOsList.b();
      // A null source list ends after the itemsOsList.b() call above, with nothing appended.
      if (itemsList != null) {
        for (com.sylebex.core.models.discover.Person itemsItem : itemsList) {
          Long cacheItemIndexitems = cache.get(itemsItem);
          if (cacheItemIndexitems == null) {
            cacheItemIndexitems = ct.b(realm, itemsItem, cache);
          }
          itemsOsList.b(cacheItemIndexitems);
        }
      }
    }
    return rowIndex;
  }

  /**
   * Runs the insertOrUpdate steps for each object in the iterator, resolving the table, native
   * pointer and column info once before the loop.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(com.sylebex.core.models.discover.PersonGroup.class);
    long tableNativePtr = table.getNativePtr();
    DiscoveryListColumnInfo columnInfo = (DiscoveryListColumnInfo) realm.getSchema().getColumnInfo(com.sylebex.core.models.discover.PersonGroup.class);
    long pkColumnIndex = columnInfo.pathIndex;
    while (objects.hasNext()) {
      com.sylebex.core.models.discover.PersonGroup realmObject = (com.sylebex.core.models.discover.PersonGroup) objects.next();
      // An object already in the cache is skipped, so a repeated entry is written only once.
      if(cache.containsKey(realmObject)) {
        continue;
      }
      if (realmObject instanceof RealmObjectProxy) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmObject;
        // A proxy managed by a realm at the same path is recorded with its own row index and not
        // written.
        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(realmObject, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
      }
      DiscoveryListRealmProxyInterface object1 = (DiscoveryListRealmProxyInterface) realmObject;
      String primaryKeyValue = ((DiscoveryListRealmProxyInterface) object1).getPath();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(realmObject, rowIndex);
      OsList itemsOsList = new OsList(table.i(rowIndex), columnInfo.itemsIndex);
      RealmList<com.sylebex.core.models.discover.Person> itemsList = object1.getItems();
      if (itemsList != null && itemsList.size() == itemsOsList.c()) {
        int objectCount = itemsList.size();
        for (int i = 0; i < objectCount; i++) {
          com.sylebex.core.models.discover.Person itemsItem = itemsList.get(i);
          Long cacheItemIndexitems = cache.get(itemsItem);
          if (cacheItemIndexitems == null) {
            cacheItemIndexitems = ct.b(realm, itemsItem, cache);
          }
          itemsOsList.b(i, cacheItemIndexitems);
        }
      } else {
        itemsOsList.b();
        if (itemsList != null) {
          for (com.sylebex.core.models.discover.Person itemsItem : itemsList) {
            Long cacheItemIndexitems = cache.get(itemsItem);
            if (cacheItemIndexitems == null) {
              cacheItemIndexitems = ct.b(realm, itemsItem, cache);
            }
            itemsOsList.b(cacheItemIndexitems);
          }
        }
      }
    }
  }

  /**
   * Returns null past maxDepth or for a null input. The cache keeps each source's copy and the
   * shallowest depth it was reached at: a repeat at the same or greater depth returns the cached
   * copy, while a shallower repeat refills that copy so its items can go deeper.
   */
  public static com.sylebex.core.models.discover.PersonGroup createDetachedCopy(com.sylebex.core.models.discover.PersonGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    com.sylebex.core.models.discover.PersonGroup unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new com.sylebex.core.models.discover.PersonGroup();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (com.sylebex.core.models.discover.PersonGroup) cachedObject.object;
      }
      unmanagedObject = (com.sylebex.core.models.discover.PersonGroup) cachedObject.object;
      // Lowering minDepth before refilling lets a later, deeper repeat of this source return
      // early.
      cachedObject.minDepth = currentDepth;
    }
    DiscoveryListRealmProxyInterface unmanagedCopy = (DiscoveryListRealmProxyInterface) unmanagedObject;
    DiscoveryListRealmProxyInterface realmSource = (DiscoveryListRealmProxyInterface) realmObject;

    unmanagedCopy.setPath(realmSource.getPath());

    // Deep copy of items
    if (currentDepth == maxDepth) {
      // Example: with maxDepth 0 the root gets its path but items is set to null rather than to an
      // empty list.
      unmanagedCopy.setItems(null);
    } else {
      RealmList<com.sylebex.core.models.discover.Person> manageditemsList = realmSource.getItems();
      RealmList<com.sylebex.core.models.discover.Person> unmanageditemsList = new RealmList<com.sylebex.core.models.discover.Person>();
      unmanagedCopy.setItems(unmanageditemsList);
      // Example: at depth 0 with maxDepth 2, each Person is copied by ct.a at depth 1 and can copy
      // its own links at depth 2.
      int nextDepth = currentDepth + 1;
      int size = manageditemsList.size();
      for (int i = 0; i < size; i++) {
        com.sylebex.core.models.discover.Person item = ct.a(manageditemsList.get(i), nextDepth, maxDepth, cache);
        unmanageditemsList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Stages path and items from newObject in an OsObjectBuilder over the PersonGroup table and
   * returns realmObject itself rather than a new proxy.
   */
  static com.sylebex.core.models.discover.PersonGroup update(Realm realm, DiscoveryListColumnInfo columnInfo, com.sylebex.core.models.discover.PersonGroup realmObject, com.sylebex.core.models.discover.PersonGroup newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    DiscoveryListRealmProxyInterface realmObjectTarget = (DiscoveryListRealmProxyInterface) realmObject;
    DiscoveryListRealmProxyInterface realmObjectSource = (DiscoveryListRealmProxyInterface) newObject;
    Table table = realm.getTable(com.sylebex.core.models.discover.PersonGroup.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
    builder.addString(columnInfo.pathIndex, realmObjectSource.getPath());

    RealmList<com.sylebex.core.models.discover.Person> itemsList = realmObjectSource.getItems();
    if (itemsList != null) {
      RealmList<com.sylebex.core.models.discover.Person> itemsManagedCopy = new RealmList<com.sylebex.core.models.discover.Person>();
      for (int i = 0; i < itemsList.size(); i++) {
        com.sylebex.core.models.discover.Person itemsItem = itemsList.get(i);
        com.sylebex.core.models.discover.Person cacheitems = (com.sylebex.core.models.discover.Person) cache.get(itemsItem);
        if (cacheitems != null) {
          itemsManagedCopy.add(cacheitems);
        } else {
          // Uncached Persons are passed to ct.a with update forced to true, whatever the caller
          // passed to copyOrUpdate.
          itemsManagedCopy.add(ct.a(realm, (ct.a_2) realm.getSchema().getColumnInfo(com.sylebex.core.models.discover.Person.class), itemsItem, true, cache, flags));
        }
      }
      builder.a(columnInfo.itemsIndex, itemsManagedCopy);
    } else {
      // A null source list is staged as an empty RealmList.
      builder.a(columnInfo.itemsIndex, new RealmList<com.sylebex.core.models.discover.Person>());
    }

    // This call comes after both columns have been added to the builder.
    builder.a();
    return realmObject;
  }

  @Override
  public java.lang.String toString() {
    // Example: a valid proxy with path x and two items gives "DiscoveryList =
    // proxy[{path:x},{items:RealmList<DiscoveryItem>[2]}]".
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DiscoveryList = proxy[");
    stringBuilder.append("{path:");
    stringBuilder.append(getPath());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{items:");
    // Calling getItems here also fills the items2 cache if it was empty.
    stringBuilder.append("RealmList<DiscoveryItem>[").append(getItems().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Returns null until realm$injectObjectContext has run.
    return proxyState;
  }
}
