// Stand-in for Realm Java's io.realm.ProxyState (in-memory Realm replacement, see stubs/realm/README.md).
// The proxies call both the real names and the short ones (a()..f(), a(x)); both are kept.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;

/** The realm and row behind one proxy instance. */
public final class ProxyState<E extends RealmModel> {
    private E model;
    private BaseRealm realm;
    private Row row;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private boolean underConstruction = true;

    public ProxyState() {
    }

    public ProxyState(E model) {
        this.model = model;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public BaseRealm getRealm() {
        return realm;
    }

    public BaseRealm a() {
        return realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public void setRealm(BaseRealm realm) {
        this.realm = realm;
    }

    public void a(BaseRealm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public Row getRow() {
        return row;
    }

    public Row b() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }

    public void setRow(Row row) {
        this.row = row;
    }

    public void a(Row row) {
        this.row = row;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public boolean getAcceptDefaultValue() {
        return acceptDefaultValue;
    }

    public boolean c() {
        return acceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void setAcceptDefaultValue(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void a(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public List<String> getExcludeFields$realm() {
        return excludeFields;
    }

    public List<String> d() {
        return excludeFields;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public void setExcludeFields(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public void a(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public boolean e() {
        return underConstruction;
    }

    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }

    public void f() {
        setConstructionFinished();
    }

    /** A linked value must be a proxy of this same realm. */
    public void a(RealmModel value) {
        checkValidObject(value);
    }

    public void checkValidObject(RealmModel value) {
        // Only the proxy type and a set realm are checked, so an object whose row was deleted or
        // whose realm was closed passes here, where Realm's own check rejects it as not a valid
        // managed object.
        if (!(value instanceof RealmObjectProxy) || ((RealmObjectProxy) value).realmGet$proxyState().realm == null) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().realm != realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }
}
