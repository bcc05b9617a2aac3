package io.realm;

import com.sylebex.core.models.country.Country;
import com.sylebex.core.models.user.SocialAccount;
import com.sylebex.core.models.user.UserProfile;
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
 * Class to bind between Android Java Model and Realm Java Model.
 */
public class ez extends UserProfile
    implements fa, RealmObjectProxy {

  /**
   * Column indexes for one schema of "Person": the constructor resolves them and the a(src, dst)
   * override copies them between instances. The 16 passed to super matches the 16 fields resolved
   * below and the 16 declared in createExpectedObjectSchemaInfo.
   */
  static final class a_2 extends ColumnInfo {
    /**
     * The index fields are named after the schema fields, not after the getters that use them:
     * companyNameIndex backs getSubtitle, countryIndex getOwner, avatarUrlIndex getDescription,
     * socialAuthenticationsIndex getItems, phoneNumberIndex getCode, cityIndex getLabel and
     * phoneNumberVerifiedIndex isActive.
     */
    long firstNamePlainIndex;
    long lastNamePlainIndex;
    long namePlainIndex;
    long idIndex;
    long nameIndex;
    long firstNameIndex;
    long lastNameIndex;
    long jobTitleIndex;
    long bioIndex;
    long companyNameIndex;
    long countryIndex;
    long avatarUrlIndex;
    long socialAuthenticationsIndex;
    long phoneNumberIndex;
    long cityIndex;
    long phoneNumberVerifiedIndex;
    /**
     * Not one of the 16 columns; it comes from objectSchemaInfo.b() and is what copy and update
     * pass to each OsObjectBuilder they create.
     */
    long maxColumnIndex;

    /**
     * Each index comes from the inherited a(...) with the schema field name given twice and the
     * schema info obtained for the name "Person", so every name here must match one declared in
     * createExpectedObjectSchemaInfo.
     */
    a_2(OsSchemaInfo schemaInfo) {
      super(16);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Person");
      this.firstNamePlainIndex = a("firstNamePlain", "firstNamePlain", objectSchemaInfo);
      this.lastNamePlainIndex = a("lastNamePlain", "lastNamePlain", objectSchemaInfo);
      this.namePlainIndex = a("namePlain", "namePlain", objectSchemaInfo);
      this.idIndex = a("_id", "_id", objectSchemaInfo);
      this.nameIndex = a("name", "name", objectSchemaInfo);
      this.firstNameIndex = a("firstName", "firstName", objectSchemaInfo);
      this.lastNameIndex = a("lastName", "lastName", objectSchemaInfo);
      this.jobTitleIndex = a("jobTitle", "jobTitle", objectSchemaInfo);
      this.bioIndex = a("bio", "bio", objectSchemaInfo);
      this.companyNameIndex = a("companyName", "companyName", objectSchemaInfo);
      this.countryIndex = a("country", "country", objectSchemaInfo);
      this.avatarUrlIndex = a("avatarUrl", "avatarUrl", objectSchemaInfo);
      this.socialAuthenticationsIndex = a("socialAuthentications", "socialAuthentications", objectSchemaInfo);
      this.phoneNumberIndex = a("phoneNumber", "phoneNumber", objectSchemaInfo);
      this.cityIndex = a("city", "city", objectSchemaInfo);
      this.phoneNumberVerifiedIndex = a("phoneNumberVerified", "phoneNumberVerified", objectSchemaInfo);
      this.maxColumnIndex = objectSchemaInfo.b();
    }

    /**
     * Copies all seventeen longs, the sixteen column indexes plus maxColumnIndex, from src to dst.
     * Both arguments are cast to a_2, so any other ColumnInfo subclass throws ClassCastException;
     * a field added to a_2 must also be added here or copies will keep its earlier value.
     */
    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final a_2 src1 = (a_2) src;
      final a_2 dst1 = (a_2) dst;
      dst1.firstNamePlainIndex = src1.firstNamePlainIndex;
      dst1.lastNamePlainIndex = src1.lastNamePlainIndex;
      dst1.namePlainIndex = src1.namePlainIndex;
      dst1.idIndex = src1.idIndex;
      dst1.nameIndex = src1.nameIndex;
      dst1.firstNameIndex = src1.firstNameIndex;
      dst1.lastNameIndex = src1.lastNameIndex;
      dst1.jobTitleIndex = src1.jobTitleIndex;
      dst1.bioIndex = src1.bioIndex;
      dst1.companyNameIndex = src1.companyNameIndex;
      dst1.countryIndex = src1.countryIndex;
      dst1.avatarUrlIndex = src1.avatarUrlIndex;
      dst1.socialAuthenticationsIndex = src1.socialAuthenticationsIndex;
      dst1.phoneNumberIndex = src1.phoneNumberIndex;
      dst1.cityIndex = src1.cityIndex;
      dst1.phoneNumberVerifiedIndex = src1.phoneNumberVerifiedIndex;
      dst1.maxColumnIndex = src1.maxColumnIndex;
    }
  }

  /**
   * Assigned only in realm$injectObjectContext from the shared context and null until then, so no
   * accessor can run before that call.
   */
  private a_2 columnInfo;
  /**
   * Also assigned only in realm$injectObjectContext, and its being non-null is what makes later
   * calls to that method return early. As the code below shows, its a() yields a BaseRealm and its
   * b() the backing Row.
   */
  private ProxyState<UserProfile> proxyState;
  /**
   * Filled lazily by getItems and then returned on every later call; setItems writes through the
   * OsList and leaves this field as it is.
   */
  private RealmList<SocialAccount> socialAuthenticationsList;

  /**
   * Invoked only from copyOrUpdate and newProxyInstance, each time after BaseRealm.objectContext
   * has been given the target row and before f() is called on it.
   */
  ez() {
    proxyState.f();
  }

  /**
   * Runs once per proxy: later calls return early because proxyState is already set. Column info
   * and proxy state come from the context object obtained from BaseRealm.objectContext, so this must run
   * while that context holds this object's row.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // The cast to a_2 relies on the context holding this class's column info, which both
    // construction sites supply, either from their columnInfo argument or from
    // realm.l().c(UserProfile.class).
    this.columnInfo = (a_2) context.c();
    this.proxyState = new ProxyState<UserProfile>(this);
    // The four context values are copied into proxyState here, so the proxy keeps them after the
    // caller calls f() on the context.
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  /**
   * Like every getter here, it calls e() on the proxy's Realm and then reads the column straight
   * from the Row, so the value is whatever the row holds at that moment and nothing is kept in the
   * Java object.
   */
  @Override
  @SuppressWarnings("cast")
  public String getFirstNamePlain() {
    proxyState.a().e();
    return proxyState.b().getString(columnInfo.firstNamePlainIndex);
  }

  /**
   * Two write paths chosen by proxyState.e(). When true, it returns without writing if c() is
   * false, and otherwise writes through the row's Table by column and row index with a trailing
   * true flag. When false, it calls e() on the Realm and writes through the Row. In both paths a
   * null value takes the null-writing call rather than the string one. The other string setters
   * follow this same shape.
   */
  @Override
  public void setFirstNamePlain(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.getTable().a(columnInfo.firstNamePlainIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.firstNamePlainIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().setNull(columnInfo.firstNamePlainIndex);
      return;
    }
    proxyState.b().setString(columnInfo.firstNamePlainIndex, value);
  }

  /**
   * Reads the lastNamePlain column; the getter holds no copy of it.
   */
  @Override
  @SuppressWarnings("cast")
  public String getLastNamePlain() {
    proxyState.a().e();
    return proxyState.b().getString(columnInfo.lastNamePlainIndex);
  }

  /**
   * Writes lastNamePlainIndex through the same two paths as setFirstNamePlain.
   */
  @Override
  public void setLastNamePlain(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.getTable().a(columnInfo.lastNamePlainIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.lastNamePlainIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().setNull(columnInfo.lastNamePlainIndex);
      return;
    }
    proxyState.b().setString(columnInfo.lastNamePlainIndex, value);
  }

  /**
   * Reads the namePlain column of the row.
   */
  @Override
  @SuppressWarnings("cast")
  public String getNamePlain() {
    proxyState.a().e();
    return proxyState.b().getString(columnInfo.namePlainIndex);
  }

  /**
   * Writes namePlainIndex through the same two paths as setFirstNamePlain.
   */
  @Override
  public void setNamePlain(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.getTable().a(columnInfo.namePlainIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.namePlainIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().setNull(columnInfo.namePlainIndex);
      return;
    }
    proxyState.b().setString(columnInfo.namePlainIndex, value);
  }

  /**
   * Reads the "_id" column, the only column whose schema entry has all three flags true and the
   * column that copyOrUpdate, insert and insertOrUpdate look rows up by.
   */
  @Override
  @SuppressWarnings("cast")
  public String getId() {
    proxyState.a().e();
    return proxyState.b().getString(columnInfo.idIndex);
  }

  /**
   * Never writes: when proxyState.e() is true it returns silently, and otherwise it calls e() on
   * the Realm and then always throws RealmException. The id of a row is set only when it is
   * created, by the builder in copy or by createRowWithPrimaryKey in the insert methods.
   */
  @Override
  public void setId(String value) {
    if (proxyState.e()) {
      return;
    }
    proxyState.a().e();
    throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
  }

  /**
   * Reads the name column of the row.
   */
  @Override
  @SuppressWarnings("cast")
  public String getName() {
    proxyState.a().e();
    return proxyState.b().getString(columnInfo.nameIndex);
  }

  /**
   * Writes nameIndex through the same two paths as setFirstNamePlain.
   */
  @Override
  public void setName(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.getTable().a(columnInfo.nameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.nameIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().setNull(columnInfo.nameIndex);
      return;
    }
    proxyState.b().setString(columnInfo.nameIndex, value);
  }

  /**
   * Reads the firstName column, which is separate from firstNamePlain.
   */
  @Override
  @SuppressWarnings("cast")
  public String getFirstName() {
    proxyState.a().e();
    return proxyState.b().getString(columnInfo.firstNameIndex);
  }

  /**
   * Writes firstNameIndex through the same two paths as setFirstNamePlain.
   */
  @Override
  public void setFirstName(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.getTable().a(columnInfo.firstNameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.firstNameIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().setNull(columnInfo.firstNameIndex);
      return;
    }
    proxyState.b().setString(columnInfo.firstNameIndex, value);
  }

  /**
   * Reads the lastName column, which is separate from lastNamePlain.
   */
  @Override
  @SuppressWarnings("cast")
  public String getLastName() {
    proxyState.a().e();
    return proxyState.b().getString(columnInfo.lastNameIndex);
  }

  /**
   * Writes lastNameIndex through the same two paths as setFirstNamePlain.
   */
  @Override
  public void setLastName(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.getTable().a(columnInfo.lastNameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.lastNameIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().setNull(columnInfo.lastNameIndex);
      return;
    }
    proxyState.b().setString(columnInfo.lastNameIndex, value);
  }

  /**
   * Reads the jobTitle column of the row.
   */
  @Override
  @SuppressWarnings("cast")
  public String getJobTitle() {
    proxyState.a().e();
    return proxyState.b().getString(columnInfo.jobTitleIndex);
  }

  /**
   * Writes jobTitleIndex through the same two paths as setFirstNamePlain.
   */
  @Override
  public void setJobTitle(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.getTable().a(columnInfo.jobTitleIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.jobTitleIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().setNull(columnInfo.jobTitleIndex);
      return;
    }
    proxyState.b().setString(columnInfo.jobTitleIndex, value);
  }

  /**
   * Reads the bio column of the row.
   */
  @Override
  @SuppressWarnings("cast")
  public String getBio() {
    proxyState.a().e();
    return proxyState.b().getString(columnInfo.bioIndex);
  }

  /**
   * Writes bioIndex through the same two paths as setFirstNamePlain.
   */
  @Override
  public void setBio(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.getTable().a(columnInfo.bioIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.bioIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().setNull(columnInfo.bioIndex);
      return;
    }
    proxyState.b().setString(columnInfo.bioIndex, value);
  }

  /**
   * Despite its name, reads the companyName column through companyNameIndex.
   */
  @Override
  @SuppressWarnings("cast")
  public String getSubtitle() {
    proxyState.a().e();
    return proxyState.b().getString(columnInfo.companyNameIndex);
  }

  /**
   * Writes companyNameIndex, the companyName column, through the same two paths as
   * setFirstNamePlain.
   */
  @Override
  public void setSubtitle(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.getTable().a(columnInfo.companyNameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.companyNameIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().setNull(columnInfo.companyNameIndex);
      return;
    }
    proxyState.b().setString(columnInfo.companyNameIndex, value);
  }

  /**
   * Despite its name, follows the country link. A null link returns null; otherwise the linked row
   * index from getLink is passed with Country.class to a() on the Realm. Nothing is cached in this
   * proxy, so each call reads the link again.
   */
  @Override
  @SuppressWarnings("cast")
  public Country getOwner() {
    proxyState.a().e();
    if (proxyState.b().isNullLink(columnInfo.countryIndex)) {
      return null;
    }
    return proxyState.a().a(Country.class, proxyState.b().getLink(columnInfo.countryIndex), false, Collections.<String> emptyList());
  }

  /**
   * In the e() branch it returns without writing when c() is false or when d() contains "country",
   * and a non-null unmanaged value is first replaced by the result of a() on the Realm cast to
   * Realm. In the other branch no such replacement happens, so a non-null value must already be a
   * RealmObjectProxy or the cast when reading its row index throws ClassCastException. Null
   * nullifies the link in both branches.
   */
  @Override
  public void setOwner(Country value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("country")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.a()).a(value, new ImportFlag[] {});
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.nullifyLink(columnInfo.countryIndex);
        return;
      }
      // The value is handed to proxyState.a before its row index is read, in this branch and in
      // the one below.
      proxyState.a(value);
      row.getTable().b(columnInfo.countryIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex(), true);
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().nullifyLink(columnInfo.countryIndex);
      return;
    }
    proxyState.a(value);
    proxyState.b().setLink(columnInfo.countryIndex, ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex());
  }

  /**
   * Despite its name, reads the avatarUrl column through avatarUrlIndex.
   */
  @Override
  @SuppressWarnings("cast")
  public String getDescription() {
    proxyState.a().e();
    return proxyState.b().getString(columnInfo.avatarUrlIndex);
  }

  /**
   * Writes avatarUrlIndex, the avatarUrl column, through the same two paths as setFirstNamePlain.
   */
  @Override
  public void setDescription(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.getTable().a(columnInfo.avatarUrlIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.avatarUrlIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().setNull(columnInfo.avatarUrlIndex);
      return;
    }
    proxyState.b().setString(columnInfo.avatarUrlIndex, value);
  }

  /**
   * The first call wraps the row's OsList for socialAuthenticationsIndex in a RealmList and stores
   * it in socialAuthenticationsList, so later calls on the same proxy return that same instance,
   * backed by the row's list rather than holding a copy.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<SocialAccount> getItems() {
    proxyState.a().e();
    // use the cached value if available
    if (socialAuthenticationsList != null) {
      return socialAuthenticationsList;
    }
    OsList osList = proxyState.b().getModelList(columnInfo.socialAuthenticationsIndex);
    socialAuthenticationsList = new RealmList<SocialAccount>(SocialAccount.class, osList, proxyState.a());
    return socialAuthenticationsList;
  }

  /**
   * Unlike the scalar setters, the e() branch does not return once its checks pass: it only
   * rebuilds value and then falls through to the shared write below. It still returns early when
   * c() is false or when d() contains "socialAuthentications".
   */
  @Override
  public void setItems(RealmList<SocialAccount> value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("socialAuthentications")) {
        return;
      }
      // The rebuild runs only when value.b() is false. The caller's list is iterated, not changed;
      // managed items and nulls are kept as they are and each unmanaged item is replaced by
      // realm.a(item, ...).
      if (value != null && !value.b()) {
        Realm realm = (Realm) proxyState.a();
        RealmList<SocialAccount> original = value;
        value = new RealmList<SocialAccount>();
        for (SocialAccount item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.a(item, new ImportFlag[] {}));
          }
        }
      }
    }
    proxyState.a().e();
    OsList items = proxyState.b().getModelList(columnInfo.socialAuthenticationsIndex);
    int i = 0;
    // Example: with 3 stored entries and 2 in value, the sizes differ, so items.b() is called and
    // both elements are appended. A null value also takes the else path and returns right after
    // items.b().
    if (value != null && value.size() == items.c()) {
      // equal sizes: overwrite each element in place
      int size = value.size();
      for (i = 0; i < size; i++) {
        SocialAccount linkedObject = value.get(i);
        // Each element is handed to proxyState.a and then read through a RealmObjectProxy cast, so
        // by this point every element must be a proxy.
        proxyState.a(linkedObject);
        items.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b().getIndex());
      }
    }
    else {
      items.b();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (i = 0; i < objects; i++) {
        SocialAccount linkedObject = value.get(i);
        proxyState.a(linkedObject);
        items.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().getIndex());
      }
    }
  }

  /**
   * Despite its name, reads the phoneNumber column through phoneNumberIndex.
   */
  @Override
  @SuppressWarnings("cast")
  public String getCode() {
    proxyState.a().e();
    return proxyState.b().getString(columnInfo.phoneNumberIndex);
  }

  /**
   * Writes phoneNumberIndex, the phoneNumber column, through the same two paths as
   * setFirstNamePlain.
   */
  @Override
  public void setCode(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.getTable().a(columnInfo.phoneNumberIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.phoneNumberIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().setNull(columnInfo.phoneNumberIndex);
      return;
    }
    proxyState.b().setString(columnInfo.phoneNumberIndex, value);
  }

  /**
   * Despite its name, reads the city column through cityIndex.
   */
  @Override
  @SuppressWarnings("cast")
  public String getLabel() {
    proxyState.a().e();
    return proxyState.b().getString(columnInfo.cityIndex);
  }

  /**
   * Writes cityIndex, the city column, through the same two paths as setFirstNamePlain.
   */
  @Override
  public void setLabel(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.getTable().a(columnInfo.cityIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.cityIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().setNull(columnInfo.cityIndex);
      return;
    }
    proxyState.b().setString(columnInfo.cityIndex, value);
  }

  /**
   * Reads the phoneNumberVerified column as a primitive boolean, so this getter has no null
   * result.
   */
  @Override
  public boolean isActive() {
    proxyState.a().e();
    return proxyState.b().getBoolean(columnInfo.phoneNumberVerifiedIndex);
  }

  /**
   * Same two paths as the string setters, but with a primitive parameter there is no null branch.
   */
  @Override
  public void setActive(boolean value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      row.getTable().a(columnInfo.phoneNumberVerifiedIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.a().e();
    proxyState.b().setBoolean(columnInfo.phoneNumberVerifiedIndex, value);
  }

  /**
   * Built once when the class is initialised and returned unchanged by every call to
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Declares the 16 Person fields in the same order a_2 resolves them, and 16 is also the count
   * given to the builder. The three trailing flags are all true only for "_id",
   * phoneNumberVerified sets only the last one, and country and socialAuthentications instead name
   * their target classes "Country" and "SocialAuthentication".
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Person", 16, 0);
    builder.a("firstNamePlain", RealmFieldType.STRING, false, false, false);
    builder.a("lastNamePlain", RealmFieldType.STRING, false, false, false);
    builder.a("namePlain", RealmFieldType.STRING, false, false, false);
    builder.a("_id", RealmFieldType.STRING, true, true, true);
    builder.a("name", RealmFieldType.STRING, false, false, false);
    builder.a("firstName", RealmFieldType.STRING, false, false, false);
    builder.a("lastName", RealmFieldType.STRING, false, false, false);
    builder.a("jobTitle", RealmFieldType.STRING, false, false, false);
    builder.a("bio", RealmFieldType.STRING, false, false, false);
    builder.a("companyName", RealmFieldType.STRING, false, false, false);
    builder.a("country", RealmFieldType.OBJECT , "Country");
    builder.a("avatarUrl", RealmFieldType.STRING, false, false, false);
    builder.a("socialAuthentications", RealmFieldType.LIST , "SocialAuthentication");
    builder.a("phoneNumber", RealmFieldType.STRING, false, false, false);
    builder.a("city", RealmFieldType.STRING, false, false, false);
    builder.a("phoneNumberVerified", RealmFieldType.BOOLEAN, false, false, true);
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a fresh a_2 for the given schema on each call; nothing here keeps it.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Ends in one of four outcomes: the object itself, a proxy already in the cache, update on the
   * row already holding the same "_id", or copy into a new row. With update false the primary key
   * is never looked up and the result always comes from copy; with update true but no row for the
   * id it also falls back to copy.
   */
  public static UserProfile copyOrUpdate(Realm realm, a_2 columnInfo, UserProfile object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      if (((RealmObjectProxy) object).realmGet$proxyState().a() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().a();
        // Compares the c field of the two Realms, and a mismatch throws before anything is written
        // or cached.
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same g() string, which equals() below uses as the path, means the object already
        // belongs to this Realm, so it is returned without copying.
        if (otherRealm.g().equals(realm.g())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext baseRealmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // Checked before any lookup so that an object met earlier in the same operation, for example
    // through a cycle of links, resolves to the proxy already made for it.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UserProfile) cachedRealmObject;
    }
    ez realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.b(UserProfile.class);
      long pkColumnIndex = columnInfo.idIndex;
      String value = ((fa) object).getId();
      // A result of -1 is what this code treats as no row with this id, which turns the update
      // into a copy.
      long rowIndex = table.a(pkColumnIndex, value);
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // realm$injectObjectContext reads the Realm, row and column info from this same context object. The proxy is
          // therefore created between baseRealmContext.a(...) and f(), and the finally runs f()
          // even when construction throws.
          baseRealmContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new ez();
          // The proxy is cached before update runs, so links that lead back to this object during
          // update find it instead of recursing.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          baseRealmContext.f();
        }
      }
    }
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Scalars go into one OsObjectBuilder, builder.b() yields the new Row and newProxyInstance wraps
   * it; the country link and the list are set afterwards through the new proxy's own setters.
   */
  public static UserProfile copy(Realm realm, a_2 columnInfo, UserProfile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UserProfile) cachedRealmObject;
    }
    fa realmObjectSource = (fa) newObject;
    Table table = realm.b(UserProfile.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    // Add all non-"object reference" fields
    builder.a(columnInfo.firstNamePlainIndex, realmObjectSource.getFirstNamePlain());
    builder.a(columnInfo.lastNamePlainIndex, realmObjectSource.getLastNamePlain());
    builder.a(columnInfo.namePlainIndex, realmObjectSource.getNamePlain());
    // The id is passed along with the other scalars, so the row already holds its primary key when
    // it is created; countryIndex and socialAuthenticationsIndex are the only columns not given to
    // the builder.
    builder.a(columnInfo.idIndex, realmObjectSource.getId());
    builder.a(columnInfo.nameIndex, realmObjectSource.getName());
    builder.a(columnInfo.firstNameIndex, realmObjectSource.getFirstName());
    builder.a(columnInfo.lastNameIndex, realmObjectSource.getLastName());
    builder.a(columnInfo.jobTitleIndex, realmObjectSource.getJobTitle());
    builder.a(columnInfo.bioIndex, realmObjectSource.getBio());
    builder.a(columnInfo.companyNameIndex, realmObjectSource.getSubtitle());
    builder.a(columnInfo.avatarUrlIndex, realmObjectSource.getDescription());
    builder.a(columnInfo.phoneNumberIndex, realmObjectSource.getCode());
    builder.a(columnInfo.cityIndex, realmObjectSource.getLabel());
    builder.a(columnInfo.phoneNumberVerifiedIndex, realmObjectSource.isActive());

    // Create the underlying object and cache it before setting any object/objectlist references.
    Row row = builder.b();
    ez realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    Country countryObj = realmObjectSource.getOwner();
    if (countryObj == null) {
      realmObjectCopy.setOwner(null);
    } else {
      Country cachecountry = (Country) cache.get(countryObj);
      if (cachecountry != null) {
        realmObjectCopy.setOwner(cachecountry);
      } else {
        realmObjectCopy.setOwner(CountryRealmProxy.copyOrUpdate(realm, (CountryRealmProxy.CountryColumnInfo) realm.l().c(Country.class), countryObj, update, cache, flags));
      }
    }

    // A null source list leaves the new row's list untouched. Otherwise the managed list is
    // cleared and refilled in source order, each item taken from the cache or passed to fb.a with
    // the same update flag.
    RealmList<SocialAccount> socialAuthenticationsList = realmObjectSource.getItems();
    if (socialAuthenticationsList != null) {
      RealmList<SocialAccount> socialAuthenticationsRealmList = realmObjectCopy.getItems();
      socialAuthenticationsRealmList.clear();
      for (int i = 0; i < socialAuthenticationsList.size(); i++) {
        SocialAccount socialAuthenticationsItem = socialAuthenticationsList.get(i);
        SocialAccount cachesocialAuthentications = (SocialAccount) cache.get(socialAuthenticationsItem);
        if (cachesocialAuthentications != null) {
          socialAuthenticationsRealmList.add(cachesocialAuthentications);
        } else {
          socialAuthenticationsRealmList.add(fb.a(realm, (fb.a_2) realm.l().c(SocialAccount.class), socialAuthenticationsItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes a new row straight through native Table calls without creating a proxy and returns its
   * row index. An object already managed by a Realm with the same g() returns its existing row
   * index and writes nothing. A null id skips the lookup and creates a row with a null primary
   * key, while a non-null id already present goes to throwDuplicatePrimaryKeyException.
   */
  public static long insert(Realm realm, UserProfile object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
    }
    Table table = realm.b(UserProfile.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.l().c(UserProfile.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = ((fa) object).getId();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
    }
    // The row index is cached before the links are written, so any later lookup of this object in
    // the same cache, such as through a link back to it, gets this index instead of inserting it
    // again.
    cache.put(object, rowIndex);
    String realmGet$firstNamePlain = ((fa)object).getFirstNamePlain();
    // Because the row is new, a null string is simply not written; insertOrUpdate instead writes
    // nulls explicitly.
    if (realmGet$firstNamePlain != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firstNamePlainIndex, rowIndex, realmGet$firstNamePlain, false);
    }
    String realmGet$lastNamePlain = ((fa)object).getLastNamePlain();
    if (realmGet$lastNamePlain != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastNamePlainIndex, rowIndex, realmGet$lastNamePlain, false);
    }
    String realmGet$namePlain = ((fa)object).getNamePlain();
    if (realmGet$namePlain != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.namePlainIndex, rowIndex, realmGet$namePlain, false);
    }
    String realmGet$name = ((fa)object).getName();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    String realmGet$firstName = ((fa)object).getFirstName();
    if (realmGet$firstName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
    }
    String realmGet$lastName = ((fa)object).getLastName();
    if (realmGet$lastName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
    }
    String realmGet$jobTitle = ((fa)object).getJobTitle();
    if (realmGet$jobTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.jobTitleIndex, rowIndex, realmGet$jobTitle, false);
    }
    String realmGet$bio = ((fa)object).getBio();
    if (realmGet$bio != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bioIndex, rowIndex, realmGet$bio, false);
    }
    String realmGetcompanyName = ((fa)object).getSubtitle();
    if (realmGetcompanyName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, rowIndex, realmGetcompanyName, false);
    }
    Country countryObj = ((fa)object).getOwner();
    // A Country not yet cached is inserted with CountryRealmProxy.insert sharing the same cache; a
    // null country leaves the link unset.
    if (countryObj != null) {
      Long cachecountry = cache.get(countryObj);
      if (cachecountry == null) {
        cachecountry = CountryRealmProxy.insert(realm, countryObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.countryIndex, rowIndex, cachecountry, false);
    }
    String realmGetavatarUrl = ((fa)object).getDescription();
    if (realmGetavatarUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGetavatarUrl, false);
    }
    RealmList<SocialAccount> socialAuthenticationslist = ((fa)object).getItems();
    // Items are appended in order to the row's list, and a null list writes nothing. Each item's
    // row index comes from the cache or, failing that, from fb.a(realm, item, cache).
    if (socialAuthenticationslist != null) {
      OsList socialAuthenticationsOsList = new OsList(table.i(rowIndex), columnInfo.socialAuthenticationsIndex);
      for (SocialAccount socialAuthenticationsItem : socialAuthenticationslist) {
        Long cacheItemIndexsocialAuthentications = cache.get(socialAuthenticationsItem);
        if (cacheItemIndexsocialAuthentications == null) {
          cacheItemIndexsocialAuthentications = fb.a(realm, socialAuthenticationsItem, cache);
        }
        socialAuthenticationsOsList.b(cacheItemIndexsocialAuthentications);
      }
    }
    String realmGetphoneNumber = ((fa)object).getCode();
    if (realmGetphoneNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, realmGetphoneNumber, false);
    }
    String realmGetcity = ((fa)object).getLabel();
    if (realmGetcity != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGetcity, false);
    }
    // Written unconditionally, since this boolean column has no null case.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.phoneNumberVerifiedIndex, rowIndex, ((fa)object).isActive(), false);
    return rowIndex;
  }

  /**
   * Follows insert, except that an existing row with this id is reused instead of rejected and
   * every column is overwritten: a null string calls nativeSetNull and a null country nullifies
   * the link, so after this call the row holds only what the source holds.
   */
  public static long insertOrUpdate(Realm realm, UserProfile object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex();
    }
    Table table = realm.b(UserProfile.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.l().c(UserProfile.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = ((fa) object).getId();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$firstNamePlain = ((fa)object).getFirstNamePlain();
    if (realmGet$firstNamePlain != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firstNamePlainIndex, rowIndex, realmGet$firstNamePlain, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.firstNamePlainIndex, rowIndex, false);
    }
    String realmGet$lastNamePlain = ((fa)object).getLastNamePlain();
    if (realmGet$lastNamePlain != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastNamePlainIndex, rowIndex, realmGet$lastNamePlain, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastNamePlainIndex, rowIndex, false);
    }
    String realmGet$namePlain = ((fa)object).getNamePlain();
    if (realmGet$namePlain != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.namePlainIndex, rowIndex, realmGet$namePlain, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.namePlainIndex, rowIndex, false);
    }
    String realmGet$name = ((fa)object).getName();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGet$firstName = ((fa)object).getFirstName();
    if (realmGet$firstName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
    }
    String realmGet$lastName = ((fa)object).getLastName();
    if (realmGet$lastName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
    }
    String realmGet$jobTitle = ((fa)object).getJobTitle();
    if (realmGet$jobTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.jobTitleIndex, rowIndex, realmGet$jobTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.jobTitleIndex, rowIndex, false);
    }
    String realmGet$bio = ((fa)object).getBio();
    if (realmGet$bio != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bioIndex, rowIndex, realmGet$bio, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bioIndex, rowIndex, false);
    }
    String realmGetcompanyName = ((fa)object).getSubtitle();
    if (realmGetcompanyName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, rowIndex, realmGetcompanyName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.companyNameIndex, rowIndex, false);
    }
    Country countryObj = ((fa)object).getOwner();
    if (countryObj != null) {
      Long cachecountry = cache.get(countryObj);
      if (cachecountry == null) {
        // Nested Country objects go to CountryRealmProxy.insertOrUpdate rather than insert.
        cachecountry = CountryRealmProxy.insertOrUpdate(realm, countryObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.countryIndex, rowIndex, cachecountry, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.countryIndex, rowIndex);
    }
    String realmGetavatarUrl = ((fa)object).getDescription();
    if (realmGetavatarUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGetavatarUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, false);
    }
    OsList socialAuthenticationsOsList = new OsList(table.i(rowIndex), columnInfo.socialAuthenticationsIndex);
    RealmList<SocialAccount> socialAuthenticationslist = ((fa)object).getItems();
    // With equal sizes the positions are overwritten by index; otherwise b() is called on the list
    // and the items are appended. Example: 2 stored and 2 given keeps the length and resets both
    // slots, while 2 stored and 3 given takes the else path and appends all 3. A null source list
    // also takes the else path and appends nothing. Items not yet cached go to fb.b here, not fb.a
    // as in insert.
    if (socialAuthenticationslist != null && socialAuthenticationslist.size() == socialAuthenticationsOsList.c()) {
      int objects = socialAuthenticationslist.size();
      for (int i = 0; i < objects; i++) {
        SocialAccount socialAuthenticationsItem = socialAuthenticationslist.get(i);
        Long cacheItemIndexsocialAuthentications = cache.get(socialAuthenticationsItem);
        if (cacheItemIndexsocialAuthentications == null) {
          cacheItemIndexsocialAuthentications = fb.b(realm, socialAuthenticationsItem, cache);
        }
        socialAuthenticationsOsList.b(i, cacheItemIndexsocialAuthentications);
      }
    } else {
      socialAuthenticationsOsList.b();
      if (socialAuthenticationslist != null) {
        for (SocialAccount socialAuthenticationsItem : socialAuthenticationslist) {
          Long cacheItemIndexsocialAuthentications = cache.get(socialAuthenticationsItem);
          if (cacheItemIndexsocialAuthentications == null) {
            cacheItemIndexsocialAuthentications = fb.b(realm, socialAuthenticationsItem, cache);
          }
          socialAuthenticationsOsList.b(cacheItemIndexsocialAuthentications);
        }
      }
    }
    String realmGetphoneNumber = ((fa)object).getCode();
    if (realmGetphoneNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, realmGetphoneNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, false);
    }
    String realmGetcity = ((fa)object).getLabel();
    if (realmGetcity != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGetcity, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.phoneNumberVerifiedIndex, rowIndex, ((fa)object).isActive(), false);
    return rowIndex;
  }

  /**
   * Applies the insertOrUpdate steps to each object from the iterator, fetching the table, native
   * pointer and column info once for the whole batch. Every element is cast to UserProfile, so the
   * iterator must yield only such objects.
   */
  public static void insertOrUpdateBatch(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.b(UserProfile.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.l().c(UserProfile.class);
    long pkColumnIndex = columnInfo.idIndex;
    UserProfile object = null;
    while (objects.hasNext()) {
      object = (UserProfile) objects.next();
      // An object already in the cache is skipped entirely, so one repeated in the iterator or
      // reached earlier through a link is written only once; a managed object of this Realm just
      // records its existing row index.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().g().equals(realm.g())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().getIndex());
          continue;
        }
        String primaryKeyValue = ((fa) object).getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$firstNamePlain = ((fa)object).getFirstNamePlain();
        if (realmGet$firstNamePlain != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.firstNamePlainIndex, rowIndex, realmGet$firstNamePlain, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.firstNamePlainIndex, rowIndex, false);
        }
        String realmGet$lastNamePlain = ((fa)object).getLastNamePlain();
        if (realmGet$lastNamePlain != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastNamePlainIndex, rowIndex, realmGet$lastNamePlain, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastNamePlainIndex, rowIndex, false);
        }
        String realmGet$namePlain = ((fa)object).getNamePlain();
        if (realmGet$namePlain != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.namePlainIndex, rowIndex, realmGet$namePlain, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.namePlainIndex, rowIndex, false);
        }
        String realmGet$name = ((fa)object).getName();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$firstName = ((fa)object).getFirstName();
        if (realmGet$firstName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }
        String realmGet$lastName = ((fa)object).getLastName();
        if (realmGet$lastName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        String realmGet$jobTitle = ((fa)object).getJobTitle();
        if (realmGet$jobTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.jobTitleIndex, rowIndex, realmGet$jobTitle, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.jobTitleIndex, rowIndex, false);
        }
        String realmGet$bio = ((fa)object).getBio();
        if (realmGet$bio != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.bioIndex, rowIndex, realmGet$bio, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.bioIndex, rowIndex, false);
        }
        String realmGetcompanyName = ((fa)object).getSubtitle();
        if (realmGetcompanyName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, rowIndex, realmGetcompanyName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.companyNameIndex, rowIndex, false);
        }
        Country countryObj = ((fa)object).getOwner();
        if (countryObj != null) {
          Long cachecountry = cache.get(countryObj);
          if (cachecountry == null) {
            cachecountry = CountryRealmProxy.insertOrUpdate(realm, countryObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.countryIndex, rowIndex, cachecountry, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.countryIndex, rowIndex);
        }
        String realmGetavatarUrl = ((fa)object).getDescription();
        if (realmGetavatarUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGetavatarUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, false);
        }
        OsList socialAuthenticationsOsList = new OsList(table.i(rowIndex), columnInfo.socialAuthenticationsIndex);
        RealmList<SocialAccount> socialAuthenticationslist = ((fa)object).getItems();
        if (socialAuthenticationslist != null && socialAuthenticationslist.size() == socialAuthenticationsOsList.c()) {
          int size = socialAuthenticationslist.size();
          for (int i = 0; i < size; i++) {
            SocialAccount socialAuthenticationsItem = socialAuthenticationslist.get(i);
            Long cacheItemIndexsocialAuthentications = cache.get(socialAuthenticationsItem);
            if (cacheItemIndexsocialAuthentications == null) {
              cacheItemIndexsocialAuthentications = fb.b(realm, socialAuthenticationsItem, cache);
            }
            socialAuthenticationsOsList.b(i, cacheItemIndexsocialAuthentications);
          }
        } else {
          socialAuthenticationsOsList.b();
          if (socialAuthenticationslist != null) {
            for (SocialAccount socialAuthenticationsItem : socialAuthenticationslist) {
              Long cacheItemIndexsocialAuthentications = cache.get(socialAuthenticationsItem);
              if (cacheItemIndexsocialAuthentications == null) {
                cacheItemIndexsocialAuthentications = fb.b(realm, socialAuthenticationsItem, cache);
              }
              socialAuthenticationsOsList.b(cacheItemIndexsocialAuthentications);
            }
          }
        }
        String realmGetphoneNumber = ((fa)object).getCode();
        if (realmGetphoneNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, realmGetphoneNumber, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, false);
        }
        String realmGetcity = ((fa)object).getLabel();
        if (realmGetcity != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGetcity, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.phoneNumberVerifiedIndex, rowIndex, ((fa)object).isActive(), false);
      }
    }
  }

  /**
   * Fills the shared context with the Realm, the row and this class's column info from
   * realm.l().c(UserProfile.class), constructs the proxy while the context holds them, and then
   * calls f() on the context.
   */
  private static ez newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    context.a(realm, row, realm.l().c(UserProfile.class), false, Collections.<String> emptyList());
    ez obj = new ez();
    context.f();
    return obj;
  }

  /**
   * Builds a plain UserProfile, not an ez, so the setters called on it are not this class's and
   * the primary-key exception of setId is not reached here. Returns null when currentDepth exceeds
   * maxDepth or the source is null.
   */
  public static UserProfile createDetachedCopy(UserProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache records the shallowest depth each source was copied at. A source already copied at
    // the same or a shallower depth returns that copy; one now reached at a shallower depth reuses
    // the same object and refills it. Example with maxDepth 2: copied first at depth 2, its list
    // is set to null; reached later at depth 1, minDepth drops to 1 and the list is rebuilt with
    // items at depth 2.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UserProfile unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new UserProfile();
      // The entry is stored before any field is copied, so a link cycle back to this source
      // returns the object being filled instead of recursing without end.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (UserProfile) cachedObject.object;
      }
      unmanagedObject = (UserProfile) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    ((fa) unmanagedObject).setFirstNamePlain(((fa) realmObject).getFirstNamePlain());
    ((fa) unmanagedObject).setLastNamePlain(((fa) realmObject).getLastNamePlain());
    ((fa) unmanagedObject).setNamePlain(((fa) realmObject).getNamePlain());
    ((fa) unmanagedObject).setId(((fa) realmObject).getId());
    ((fa) unmanagedObject).setName(((fa) realmObject).getName());
    ((fa) unmanagedObject).setFirstName(((fa) realmObject).getFirstName());
    ((fa) unmanagedObject).setLastName(((fa) realmObject).getLastName());
    ((fa) unmanagedObject).setJobTitle(((fa) realmObject).getJobTitle());
    ((fa) unmanagedObject).setBio(((fa) realmObject).getBio());
    ((fa) unmanagedObject).setSubtitle(((fa) realmObject).getSubtitle());

    // Deep copy of country
    ((fa) unmanagedObject).setOwner(CountryRealmProxy.createDetachedCopy(((fa) realmObject).getOwner(), currentDepth + 1, maxDepth, cache));
    ((fa) unmanagedObject).setDescription(((fa) realmObject).getDescription());

    // Deep copy of socialAuthentications
    if (currentDepth == maxDepth) {
      ((fa) unmanagedObject).setItems(null);
    } else {
      // The new list is attached to the copy before it is filled, and the managed list's size is
      // read once; each item goes to fb.a at nextDepth with the shared cache.
      RealmList<SocialAccount> managedsocialAuthenticationsList = ((fa) realmObject).getItems();
      RealmList<SocialAccount> unmanagedsocialAuthenticationsList = new RealmList<SocialAccount>();
      ((fa) unmanagedObject).setItems(unmanagedsocialAuthenticationsList);
      int nextDepth = currentDepth + 1;
      int size = managedsocialAuthenticationsList.size();
      for (int i = 0; i < size; i++) {
        SocialAccount item = fb.a(managedsocialAuthenticationsList.get(i), nextDepth, maxDepth, cache);
        unmanagedsocialAuthenticationsList.add(item);
      }
    }
    ((fa) unmanagedObject).setCode(((fa) realmObject).getCode());
    ((fa) unmanagedObject).setLabel(((fa) realmObject).getLabel());
    ((fa) unmanagedObject).setActive(((fa) realmObject).isActive());
    return unmanagedObject;
  }

  /**
   * Puts every column of the existing row, the id it already has included, from newObject into one
   * OsObjectBuilder, finishes with builder.a(), and returns the realmObject proxy that
   * copyOrUpdate bound to that row. Nested objects not in the cache go through
   * CountryRealmProxy.copyOrUpdate and fb.a with update fixed at true, whatever the caller passed.
   */
  static UserProfile update(Realm realm, a_2 columnInfo, UserProfile realmObject, UserProfile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    fa realmObjectTarget = (fa) realmObject;
    fa realmObjectSource = (fa) newObject;
    Table table = realm.b(UserProfile.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
    builder.a(columnInfo.firstNamePlainIndex, realmObjectSource.getFirstNamePlain());
    builder.a(columnInfo.lastNamePlainIndex, realmObjectSource.getLastNamePlain());
    builder.a(columnInfo.namePlainIndex, realmObjectSource.getNamePlain());
    builder.a(columnInfo.idIndex, realmObjectSource.getId());
    builder.a(columnInfo.nameIndex, realmObjectSource.getName());
    builder.a(columnInfo.firstNameIndex, realmObjectSource.getFirstName());
    builder.a(columnInfo.lastNameIndex, realmObjectSource.getLastName());
    builder.a(columnInfo.jobTitleIndex, realmObjectSource.getJobTitle());
    builder.a(columnInfo.bioIndex, realmObjectSource.getBio());
    builder.a(columnInfo.companyNameIndex, realmObjectSource.getSubtitle());
    Country countryObj = realmObjectSource.getOwner();
    // A null country passes only the column index to the builder, and a null source list is
    // replaced by a new empty RealmList, so it is treated exactly like an empty one.
    if (countryObj == null) {
      builder.a(columnInfo.countryIndex);
    } else {
      Country cachecountry = (Country) cache.get(countryObj);
      if (cachecountry != null) {
        builder.a(columnInfo.countryIndex, cachecountry);
      } else {
        builder.a(columnInfo.countryIndex, CountryRealmProxy.copyOrUpdate(realm, (CountryRealmProxy.CountryColumnInfo) realm.l().c(Country.class), countryObj, true, cache, flags));
      }
    }
    builder.a(columnInfo.avatarUrlIndex, realmObjectSource.getDescription());
    RealmList<SocialAccount> socialAuthenticationsList = realmObjectSource.getItems();
    if (socialAuthenticationsList != null) {
      RealmList<SocialAccount> socialAuthenticationsManagedCopy = new RealmList<SocialAccount>();
      for (int i = 0; i < socialAuthenticationsList.size(); i++) {
        SocialAccount socialAuthenticationsItem = socialAuthenticationsList.get(i);
        SocialAccount cachesocialAuthentications = (SocialAccount) cache.get(socialAuthenticationsItem);
        if (cachesocialAuthentications != null) {
          socialAuthenticationsManagedCopy.add(cachesocialAuthentications);
        } else {
          socialAuthenticationsManagedCopy.add(fb.a(realm, (fb.a_2) realm.l().c(SocialAccount.class), socialAuthenticationsItem, true, cache, flags));
        }
      }
      builder.a(columnInfo.socialAuthenticationsIndex, socialAuthenticationsManagedCopy);
    } else {
      builder.a(columnInfo.socialAuthenticationsIndex, new RealmList<SocialAccount>());
    }
    builder.a(columnInfo.phoneNumberIndex, realmObjectSource.getCode());
    builder.a(columnInfo.cityIndex, realmObjectSource.getLabel());
    builder.a(columnInfo.phoneNumberVerifiedIndex, realmObjectSource.isActive());
    builder.a();
    return realmObject;
  }

  /**
   * Returns "Invalid object" when RealmObject.isValid fails, before any getter touches the row.
   * Labels are the schema field names rather than the getter names, and each string getter is
   * called twice when its value is non-null. Example output: "Person =
   * proxy[{firstNamePlain:null},...,{country:Country},...,{socialAuthentications:RealmList<SocialAuthentication>[2]},...,{phoneNumberVerified:true}]".
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Person = proxy[");
    stringBuilder.append("{firstNamePlain:");
    stringBuilder.append(getFirstNamePlain() != null ? getFirstNamePlain() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastNamePlain:");
    stringBuilder.append(getLastNamePlain() != null ? getLastNamePlain() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{namePlain:");
    stringBuilder.append(getNamePlain() != null ? getNamePlain() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{_id:");
    // Appended without a null check; StringBuilder.append of a null String writes "null", so the
    // output matches the other fields.
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(getName() != null ? getName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{firstName:");
    stringBuilder.append(getFirstName() != null ? getFirstName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastName:");
    stringBuilder.append(getLastName() != null ? getLastName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{jobTitle:");
    stringBuilder.append(getJobTitle() != null ? getJobTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bio:");
    stringBuilder.append(getBio() != null ? getBio() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{companyName:");
    stringBuilder.append(getSubtitle() != null ? getSubtitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{country:");
    // The linked Country appears only as its type name, never its contents.
    stringBuilder.append(getOwner() != null ? "Country" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{avatarUrl:");
    stringBuilder.append(getDescription() != null ? getDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{socialAuthentications:");
    // The list appears only by its size, and getItems here also fills the cached
    // socialAuthenticationsList.
    stringBuilder.append("RealmList<SocialAuthentication>[").append(getItems().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{phoneNumber:");
    stringBuilder.append(getCode() != null ? getCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{city:");
    stringBuilder.append(getLabel() != null ? getLabel() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{phoneNumberVerified:");
    stringBuilder.append(isActive());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns the state set by realm$injectObjectContext, null before that; copyOrUpdate and the
   * insert methods read other proxies' Realm and Row through it.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Mixes the same three values equals compares, so equal proxies hash alike. Example with both
   * names null and rowIndex 5: 17 becomes 31 * 17 = 527, then 31 * 527 = 16337, then 31 * 16337 +
   * 5 = 506452; the shift folds the upper 32 bits of a larger row index into the int.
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
   * Two proxies are equal when they share the class, the g() path of their Realms, the table name
   * and the row index. A plain UserProfile never equals a proxy because getClass differs.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ez aPerson = (ez)o;

    String path = proxyState.a().g();
    String otherPath = aPerson.proxyState.a().g();
    // The null-safe form treats two null paths as equal and a null against a non-null as
    // different; the table name check below works the same way.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().getTable().g();
    String otherTableName = aPerson.proxyState.b().getTable().g();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().getIndex() != aPerson.proxyState.b().getIndex()) return false;

    return true;
  }
}
