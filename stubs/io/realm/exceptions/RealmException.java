// In-memory stand-in for Realm (io.realm): Realm's native core cannot load on the JVM, so this keeps
// tables of rows in memory and runs the project's generated proxies over them. Only the members called.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
