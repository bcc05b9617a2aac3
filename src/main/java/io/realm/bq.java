/*
 * Getter and setter pairs that bp implements and its copy and insert methods call through casts.
 */
package io.realm;

import com.sylebex.core.models.venue.Venue;

public interface bq {

  public String c();
  public void d(String value);
  public String d();
  public void e(String value);
  public String e();
  public void f(String value);
  public Venue f();
  public void b(Venue value);
}
