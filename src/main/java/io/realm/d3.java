/*
 * Declares a String name accessor pair and a get and set pair for a RealmList of e_2.
 */
package io.realm;

public interface d3 {
    public String realmGet$name();
    public void realmSet$name(String value);
    public void b(RealmList<io.realm.f3.b.e_2> items);
    public RealmList<io.realm.f3.b.e_2> l();
}
