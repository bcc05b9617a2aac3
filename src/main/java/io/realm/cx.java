/*
 * Binds the Menu2 model to the Realm table "ConfigurableMenu". cx is a managed proxy whose
 * accessors read and write a native row through its ProxyState, using column indices held in the
 * nested a_2 ColumnInfo. Static methods copy plain Menu2 objects into a Realm, either creating
 * rows or overwriting the row whose id matches. Other static methods insert objects directly by
 * row index, or build detached unmanaged copies down to a chosen depth. Every copy and insert path
 * passes an identity cache along to the MenuSection code in db, so an object reached twice maps to
 * one row or one copy. Equality and hashing go by realm path, table name and row index, not by
 * field values.
 */
package io.realm;

import com.sylebex.core.models.menu.Menu2;
import com.sylebex.core.models.menu.MenuSection;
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

/** Managed proxy of the "ConfigurableMenu" Realm object. */
public class cx extends Menu2
    implements RealmObjectProxy, cy {

  /** Column indices of the "ConfigurableMenu" table. */
  static final class a_2 extends ColumnInfo {
    // _ifNoneMatch
    long b;
    // _ifModifiedSince
    long c;
    // id
    long d;
    // name
    long e;
    // menuSections
    long f;
    // passed to OsObjectBuilder
    long a;

    /**
     * Resolves each of the five column indices by name from the schema of the "ConfigurableMenu"
     * table. The 5 passed to super matches the five addColumnDetails calls below, and a is read
     * from the object schema after them.
     */
    a_2(OsSchemaInfo schemaInfo) {
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ConfigurableMenu");
      this.b = addColumnDetails("_ifNoneMatch", "_ifNoneMatch", objectSchemaInfo);
      this.c = addColumnDetails("_ifModifiedSince", "_ifModifiedSince", objectSchemaInfo);
      this.d = addColumnDetails("id", "id", objectSchemaInfo);
      this.e = addColumnDetails("name", "name", objectSchemaInfo);
      this.f = addColumnDetails("menuSections", "menuSections", objectSchemaInfo);
      this.a = objectSchemaInfo.b();
    }

    /**
     * Copies all six indices from src to dst. Both arguments must be a_2 instances or the casts
     * throw ClassCastException. A column added to a_2 needs a line here too, or dst keeps a stale
     * index for it.
     */
    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.b = srcInfo.b;
      dstInfo.c = srcInfo.c;
      dstInfo.d = srcInfo.d;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.a = srcInfo.a;
    }
  }

  // column indices
  private a_2 d;
  // proxy state
  private ProxyState<Menu2> e;
  // cached menuSections list
  private RealmList<MenuSection> f;

  cx() {
    e.f();
  }

  @Override
  public void realm$injectObjectContext() {
    // Runs only once: once the proxy state exists, later calls return early and the first context
    // stays bound.
    if (this.e != null) {
      return;
    }
    // Takes column info, realm and row from the context in BaseRealm.objectContext, which the
    // static factory methods below fill before they construct a cx. The cast assumes the context
    // was filled for this table.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.d = (a_2) context.c();
    this.e = new ProxyState<Menu2>(this);
    e.a(context.a());
    e.a(context.b());
    e.a(context.d());
    e.a(context.e());
  }

  // _ifNoneMatch getter
  @SuppressWarnings("cast")
  public String d() {
    e.a().e();
    return e.b().getString(d.b);
  }

  // _ifNoneMatch setter
  public void a(String value) {
    // Has two paths. When e.e() holds, the value goes through the row's Table with a trailing true
    // flag, or is dropped if e.c() is false. Otherwise the row is written directly after
    // e.a().e().
    if (e.e()) {
      // default value of the field is used.
      if (!e.c()) {
        return;
      }
      final Row row = e.b();
      if (value == null) {
        row.getTable().a(d.b, row.getIndex(), true);
      } else {
        row.getTable().a(d.b, row.getIndex(),
            value, true);
      }
      return;
    }

    e.a().e();
    // A null value clears the column with setNull instead of storing a string, so the field can
    // hold null.
    if (value == null) {
      e.b().setNull(d.b);
      return;
    }
    e.b().setString(d.b, value);
  }

  // _ifModifiedSince getter
  @SuppressWarnings("cast")
  public String e() {
    e.a().e();
    return e.b().getString(d.c);
  }

  // _ifModifiedSince setter
  public void b(String value) {
    // Same two paths as the _ifNoneMatch setter, aimed at column d.c.
    if (e.e()) {
      // default value of the field is used.
      if (!e.c()) {
        return;
      }
      final Row row = e.b();
      if (value == null) {
        row.getTable().a(d.c, row.getIndex(), true);
      } else {
        row.getTable().a(d.c, row.getIndex(),
            value, true);
      }
      return;
    }

    e.a().e();
    if (value == null) {
      e.b().setNull(d.c);
      return;
    }
    e.b().setString(d.c, value);
  }

  // id getter
  @SuppressWarnings("cast")
  public String f() {
    e.a().e();
    return e.b().getString(d.d);
  }

  // id setter; the primary key cannot change on a managed object
  public void e(String value) {
    // Nothing is ever written here. Under e.e() both branches end without a write, and on the
    // other path the call always throws RealmException after e.a().e(). id is the column that the
    // copy and insert methods look rows up by.
    if (e.e()) {
      // default value of the field is used.
      if (!e.c()) {
        return;
      }
    } else {
      e.a().e();
      throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  // name getter
  @SuppressWarnings("cast")
  public String g() {
    e.a().e();
    return e.b().getString(d.e);
  }

  // name setter
  public void f(String value) {
    // Same pattern as the other string setters, aimed at the name column d.e.
    if (e.e()) {
      // default value of the field is used.
      if (!e.c()) {
        return;
      }
      final Row row = e.b();
      if (value == null) {
        row.getTable().a(d.e, row.getIndex(), true);
      } else {
        row.getTable().a(d.e, row.getIndex(),
            value, true);
      }
      return;
    }

    e.a().e();
    if (value == null) {
      e.b().setNull(d.e);
      return;
    }
    e.b().setString(d.e, value);
  }

  // menuSections getter
  @SuppressWarnings("cast")
  public RealmList<MenuSection> h() {
    // The first call wraps the row's model list at column d.f in a RealmList and keeps it in f.
    // Every later call returns that same instance, so all callers share one list object.
    e.a().e();
    // use the cached value if available
    if (f != null) {
      return f;
    } else {
      OsList osList = e.b().getModelList(d.f);
      f = new RealmList<MenuSection>(MenuSection.class, osList, e.a());
      return f;
    }
  }

  // menuSections setter
  public void a(RealmList<MenuSection> value) {
    // Under e.e(), the setter quits early if e.c() is false or if e.d() lists "menuSections".
    // Otherwise it may rebuild the list before falling through to the shared write below.
    if (e.e()) {
      // default value of the field is used.
      if (!e.c()) {
        return;
      }
      if (e.d().contains("menuSections")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.b()) {
        // The caller's list is not altered. A new RealmList is filled instead, keeping null and
        // managed items as they are and passing each other item through realm.a with no import
        // flags.
        Realm realm = (Realm) e.a();
        RealmList<MenuSection> original = value;
        value = new RealmList<MenuSection>();
        for (MenuSection item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.a(item, new ImportFlag[0]));
          }
        }
      }
    }

    e.a().e();
    OsList osList = e.b().getModelList(d.f);
    // Equal sizes overwrite slot by slot; any other size empties the native list and refills it.
    // Example: 3 items against 3 stored links means three in-place writes at 0..2, while 3 items
    // against 5 stored links clears all 5 and appends 3. A null value leaves the list empty.
    if (value != null && value.size() == osList.c()) {
      // Lists of equal length are updated element by element.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        MenuSection linkedObject = value.get(i);
        e.a(linkedObject);
        // Stores the row index of the item's own proxy row. The cast requires each item to be a
        // RealmObjectProxy at this point.
        osList.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b().getIndex());
      }
    } else {
      osList.b();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        MenuSection linkedObject = value.get(i);
        e.a(linkedObject);
        osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().getIndex());
      }
    }
  }

  // builds the expected schema of the "ConfigurableMenu" table
  private static OsObjectSchemaInfo j() {
    // The 5 matches the five properties added below. id is the only property with all three flags
    // true, and the copy and insert methods find rows by this column. menuSections is a LIST that
    // links to "MenuSection".
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ConfigurableMenu", 5, 0);
    builder.a("_ifNoneMatch", RealmFieldType.STRING, false, false, false);
    builder.a("_ifModifiedSince", RealmFieldType.STRING, false, false, false);
    builder.a("id", RealmFieldType.STRING, true, true, true);
    builder.a("name", RealmFieldType.STRING, false, false, false);
    builder.a("menuSections", RealmFieldType.LIST, "MenuSection");
    return builder.a();
  }

  public static OsObjectSchemaInfo i() {
    // Returns the schema built once by j() when the static field b is initialized with the class.
    return b;
  }

  /**
   * Builds fresh column indices from the given schema on each call; nothing is cached here.
   */
  public static a_2 a(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  // expected schema of the "ConfigurableMenu" table
  private static final OsObjectSchemaInfo b = j();

  // creates a proxy bound to the given row
  private static cx a(BaseRealm realm, Row row) {
    // Fills the shared context with this row and the Menu2 column info before new cx(), because
    // realm$injectObjectContext reads that context. context.f() is called once the proxy exists.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    context.a(realm, row, realm.l().c(Menu2.class), false, Collections.<String>emptyList());
    cx target = new cx();
    context.f();
    return target;
  }

  // copies the object into the realm, updating an existing row with the same id if asked to
  public static Menu2 a(Realm realm, a_2 columnInfo, Menu2 newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Managed objects are checked first. A realm whose field c differs throws
    // IllegalArgumentException, and an object whose realm g() equals this realm's is returned
    // unchanged without copying.
    if (newObject instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy)newObject;
      if (cachedRealmObject.realmGet$proxyState().a() != null) {
        BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().a();
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.g().equals(realm.g())) {
          return newObject;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cache maps a source object to its managed copy, so an object met twice in one graph
    // yields a single row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Menu2) cachedRealmObject;
    }

    Menu2 realmObject = null;
    boolean canUpdate = update;
    // With update requested, the id is looked up in the table. -1 means not found and falls back
    // to creating a new row; otherwise a proxy for the found row is built and cached before its
    // fields are overwritten.
    if (canUpdate) {
      Table table = realm.b(Menu2.class);
      long pkColumnIndex = columnInfo.d;
      long rowIndex = table.a(pkColumnIndex, ((cy) newObject).f());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          context.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new cx();
          cache.put(newObject, (RealmObjectProxy) realmObject);
        } finally {
          // Runs in finally so the context is released even if building the proxy throws.
          context.f();
        }
      }
    }

    if (canUpdate) {
      return a(realm, columnInfo, realmObject, newObject, cache, flags);
    } else {
      return b(realm, columnInfo, newObject, update, cache, flags);
    }
  }

  // copies the object into a new row
  public static Menu2 b(Realm realm, a_2 columnInfo, Menu2 newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Returns the cached copy if this object was already copied during the current operation.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Menu2) cachedRealmObject;
    }

    cy realmObjectSource = (cy) newObject;

    Table table = realm.b(Menu2.class);
    // Scalar fields, including the id primary key, are staged in the builder first; builder.b()
    // then creates the row from them.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);

    // Add all non-"object reference" fields.
    builder.a(columnInfo.b, realmObjectSource.d());
    builder.a(columnInfo.c, realmObjectSource.e());
    builder.a(columnInfo.d, realmObjectSource.f());
    builder.a(columnInfo.e, realmObjectSource.g());

    // Create the underlying object and cache it before setting any object/objectlist references.
    cx realmObjectCopy = a(realm, builder.b());
    // Caching before the list is processed lets a MenuSection that leads back to this object
    // resolve to this copy rather than starting another one.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects through a list.
    RealmList<MenuSection> menuSectionsList = realmObjectSource.h();
    // A null source list leaves the new row's list untouched. Otherwise the list is cleared and
    // refilled in order, taking cached managed items or passing the rest to db.a with the same
    // update flag, cache and flags.
    if (menuSectionsList != null) {
      RealmList<MenuSection> menuSectionsRealmList = realmObjectCopy.h();
      menuSectionsRealmList.clear();
      for (int i = 0; i < menuSectionsList.size(); i++) {
        MenuSection menuSectionsItem = menuSectionsList.get(i);
        MenuSection cachemenuSections = (MenuSection) cache.get(menuSectionsItem);
        if (cachemenuSections != null) {
          menuSectionsRealmList.add(cachemenuSections);
        } else {
          menuSectionsRealmList.add(db.a(realm, (db.a_2) realm.l().c(MenuSection.class), menuSectionsItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  // inserts the object; an existing row with the same id fails
  public static long a(Realm realm, Menu2 object, Map<RealmModel,Long> cache) {
    // An object already managed by a realm with the same g() is not inserted again; its existing
    // row index is returned.
    if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
    }
    Table table = realm.b(Menu2.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.l().c(Menu2.class);
    long pkColumnIndex = columnInfo.d;
    cy object_ = (cy) object;
    String realmGet$id = object_.f();
    long rowIndex = -1L;
    // A null id skips the search, so rowIndex stays -1 and a row with a null primary key is
    // created.
    if (realmGet$id != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)realmGet$id);
    }
    // Plain insert refuses an existing id: a found row leads to throwDuplicatePrimaryKeyException
    // instead of reusing that row.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$id);
    } else {
      Table.throwDuplicatePrimaryKeyException(realmGet$id);
    }
    // The row index is cached before any links are written, so nested items that point back here
    // reuse this row.
    cache.put(object, rowIndex);
    String realmGet$_ifNoneMatch = object_.d();
    // On this fresh row only non-null strings are written; null fields keep the state the row was
    // created with.
    if (realmGet$_ifNoneMatch != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$_ifNoneMatch, false);
    }
    String realmGet$_ifModifiedSince = object_.e();
    if (realmGet$_ifModifiedSince != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$_ifModifiedSince, false);
    }
    String realmGet$name = object_.g();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
    }

    RealmList<MenuSection> menuSectionsList = object_.h();
    // Items are appended in order. An item not yet in the cache is inserted through db.a, whose
    // returned row index is then linked.
    if (menuSectionsList != null) {
      OsList menuSectionsOsList = new OsList(table.i(rowIndex), columnInfo.f);
      for (MenuSection menuSectionsItem : menuSectionsList) {
        Long cacheItemIndexmenuSections = cache.get(menuSectionsItem);
        if (cacheItemIndexmenuSections == null) {
          cacheItemIndexmenuSections = db.a(realm, menuSectionsItem, cache);
        }
        menuSectionsOsList.b(cacheItemIndexmenuSections);
      }
    }
    return rowIndex;
  }

  // inserts or updates all given objects
  public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.b(Menu2.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.l().c(Menu2.class);
    long pkColumnIndex = columnInfo.d;
    Menu2 object = null;
    while (objects.hasNext()) {
      object = (Menu2) objects.next();
      // Objects already in the cache were handled earlier in this call or in a nested one, so they
      // are skipped.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
          && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex());
          continue;
        }
        cy object_ = ((cy) object);
        String realmGet$id = object_.f();
        long rowIndex = -1L;
        if (realmGet$id != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)realmGet$id);
        }
        // Unlike the plain insert, an existing row with the same id is reused and overwritten
        // rather than rejected.
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$id);
        }
        cache.put(object, rowIndex);
        String realmGet$_ifNoneMatch = object_.d();
        if (realmGet$_ifNoneMatch != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$_ifNoneMatch, false);
        } else {
          // Null is written explicitly because the row may already hold a value from an earlier
          // save.
          Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGet$_ifModifiedSince = object_.e();
        if (realmGet$_ifModifiedSince != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$_ifModifiedSince, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$name = object_.g();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }

        OsList menuSectionsOsList = new OsList(table.i(rowIndex), columnInfo.f);
        RealmList<MenuSection> menuSectionsList = object_.h();
        // Same-length lists are overwritten index by index. Any other length, or a null list,
        // empties the stored list first, and a null list leaves it empty.
        if (menuSectionsList != null && menuSectionsList.size() == menuSectionsOsList.c()) {
          int objectCount = menuSectionsList.size();
          for (int i = 0; i < objectCount; i++) {
            MenuSection menuSectionsItem = menuSectionsList.get(i);
            Long cacheItemIndexmenuSections = cache.get(menuSectionsItem);
            if (cacheItemIndexmenuSections == null) {
              cacheItemIndexmenuSections = db.b(realm, menuSectionsItem, cache);
            }
            menuSectionsOsList.b(i, cacheItemIndexmenuSections);
          }
        } else {
          menuSectionsOsList.b();
          if (menuSectionsList != null) {
            for (MenuSection menuSectionsItem : menuSectionsList) {
              Long cacheItemIndexmenuSections = cache.get(menuSectionsItem);
              if (cacheItemIndexmenuSections == null) {
                cacheItemIndexmenuSections = db.b(realm, menuSectionsItem, cache);
              }
              menuSectionsOsList.b(cacheItemIndexmenuSections);
            }
          }
        }
      }
    }
  }

  // inserts the object or updates the row with the same id
  public static long b(Realm realm, Menu2 object, Map<RealmModel,Long> cache) {
    // Single-object form of the iterator method above: it uses the same lookup, overwrite and list
    // handling, and returns the row index.
    if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
    }
    Table table = realm.b(Menu2.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.l().c(Menu2.class);
    long pkColumnIndex = columnInfo.d;
    cy object_ = (cy) object;
    String realmGet$id = object_.f();
    long rowIndex = -1L;
    if (realmGet$id != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)realmGet$id);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$id);
    }
    cache.put(object, rowIndex);

    String realmGet$_ifNoneMatch = object_.d();
    if (realmGet$_ifNoneMatch != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$_ifNoneMatch, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
    }
    String realmGet$_ifModifiedSince = object_.e();
    if (realmGet$_ifModifiedSince != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$_ifModifiedSince, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
    }
    String realmGet$name = object_.g();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }

    OsList menuSectionsOsList = new OsList(table.i(rowIndex), columnInfo.f);
    RealmList<MenuSection> menuSectionsList = object_.h();
    if (menuSectionsList != null && menuSectionsList.size() == menuSectionsOsList.c()) {
      int objectCount = menuSectionsList.size();
      for (int i = 0; i < objectCount; i++) {
        MenuSection menuSectionsItem = menuSectionsList.get(i);
        Long cacheItemIndexmenuSections = cache.get(menuSectionsItem);
        if (cacheItemIndexmenuSections == null) {
          cacheItemIndexmenuSections = db.b(realm, menuSectionsItem, cache);
        }
        menuSectionsOsList.b(i, cacheItemIndexmenuSections);
      }
    } else {
      menuSectionsOsList.b();
      if (menuSectionsList != null) {
        for (MenuSection menuSectionsItem : menuSectionsList) {
          Long cacheItemIndexmenuSections = cache.get(menuSectionsItem);
          if (cacheItemIndexmenuSections == null) {
            cacheItemIndexmenuSections = db.b(realm, menuSectionsItem, cache);
          }
          menuSectionsOsList.b(cacheItemIndexmenuSections);
        }
      }
    }
    return rowIndex;
  }

  // creates an unmanaged copy down to maxDepth
  public static Menu2 a(Menu2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth, or for a null object, no copy is made and null is returned.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Menu2 unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Menu2();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // minDepth records the shallowest depth at which this object was copied. If that depth is no
      // deeper than now, the earlier copy already holds at least as much and is returned. If the
      // object was first reached deeper, the same copy is reused, minDepth is lowered and the
      // fields are refilled to the greater remaining depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (Menu2) cachedObject.object;
      } else {
        unmanagedObject = (Menu2) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }

    // Map deep the object tree and copy all its fields into a "standard" POJO
    cy unmanagedCopy = (cy) unmanagedObject;
    cy realmSource = (cy) realmObject;

    unmanagedCopy.a(realmSource.d());
    unmanagedCopy.b(realmSource.e());
    unmanagedCopy.e(realmSource.f());
    unmanagedCopy.f(realmSource.g());

    // Deep copy of menuSections
    if (currentDepth == maxDepth) {
      unmanagedCopy.a((RealmList<MenuSection>) null);
    } else {
      RealmList<MenuSection> managedmenuSectionsList = realmSource.h();
      RealmList<MenuSection> unmanagedmenuSectionsList = new RealmList<MenuSection>();
      // The empty list is attached before it is filled, so the copy already holds it while the
      // nested copies run.
      unmanagedCopy.a(unmanagedmenuSectionsList);
      int nextDepth = currentDepth + 1;
      int size = managedmenuSectionsList.size();
      for (int i = 0; i < size; i++) {
        MenuSection item = db.a(managedmenuSectionsList.get(i), nextDepth, maxDepth, cache);
        unmanagedmenuSectionsList.add(item);
      }
    }

    return unmanagedObject;
  }

  // overwrites the existing row of realmObject with the values of newObject
  static Menu2 a(Realm realm, a_2 columnInfo, Menu2 realmObject, Menu2 newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    cy realmObjectTarget = (cy) realmObject;
    cy realmObjectSource = (cy) newObject;
    Table table = realm.b(Menu2.class);
    // Stages every field of newObject, id included, for the existing row. A null source list is
    // staged as an empty list, so the stored sections are cleared.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.a, flags);
    builder.a(columnInfo.b, realmObjectSource.d());
    builder.a(columnInfo.c, realmObjectSource.e());
    builder.a(columnInfo.d, realmObjectSource.f());
    builder.a(columnInfo.e, realmObjectSource.g());

    RealmList<MenuSection> menuSectionsList = realmObjectSource.h();
    if (menuSectionsList != null) {
      RealmList<MenuSection> menuSectionsManagedCopy = new RealmList<MenuSection>();
      for (int i = 0; i < menuSectionsList.size(); i++) {
        MenuSection menuSectionsItem = menuSectionsList.get(i);
        MenuSection cachemenuSections = (MenuSection) cache.get(menuSectionsItem);
        if (cachemenuSections != null) {
            menuSectionsManagedCopy.add(cachemenuSections);
        } else {
            // Sections not in the cache go to db.a with update set to true, so they too can
            // overwrite rows with matching keys.
            menuSectionsManagedCopy.add(db.a(realm, (db.a_2) realm.l().c(MenuSection.class), menuSectionsItem, true, cache, flags));
        }
      }
      builder.a(columnInfo.f, menuSectionsManagedCopy);
    } else {
      builder.a(columnInfo.f, new RealmList<MenuSection>());
    }

    // builder.a() writes the staged values; afterwards realmObject, the same proxy passed in, is
    // returned.
    builder.a();

    return realmObject;
  }

  @Override
  public String toString() {
    // A proxy whose row is no longer valid prints "Invalid object" instead of reading its fields.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ConfigurableMenu = proxy[");
    stringBuilder.append("{_ifNoneMatch:");
    stringBuilder.append(d() != null ? d() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{_ifModifiedSince:");
    stringBuilder.append(e() != null ? e() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(f());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(g() != null ? g() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{menuSections:");
    // Only the section count is shown, for example "RealmList<MenuSection>[3]", not the sections
    // themselves.
    stringBuilder.append("RealmList<MenuSection>[").append(h().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return e;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares (realm path, table name and row index), so
    // equal proxies hash alike.
    String realmName = e.a().g();
    String tableName = e.b().getTable().g();
    long rowIndex = e.b().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR with its upper 32 bits; for rowIndex 5 this
    // adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass is compared, so only another cx can be equal, and field values play no part.
    if (o == null || getClass() != o.getClass()) return false;

    cx aConfigurableMenu = (cx)o;

    String path = e.a().g();
    String otherPath = aConfigurableMenu.e.a().g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = e.b().getTable().g();
    String otherTableName = aConfigurableMenu.e.b().getTable().g();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two distinct proxies for the same row, in the same realm path and table, compare equal.
    if (e.b().getIndex() != aConfigurableMenu.e.b().getIndex()) return false;

    return true;
  }


}
