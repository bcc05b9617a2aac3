/*
 * Declares the path and items accessors that the proxy's static copy and insert code call after
 * casting.
 */
package io.realm;

public interface DiscoveryListRealmProxyInterface {
  public String getPath();
  public void setPath(String value);
  public RealmList<com.sylebex.core.models.discover.Person> getItems();
  public void setItems(RealmList<com.sylebex.core.models.discover.Person> value);
}
