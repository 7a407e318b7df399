// In-memory stand-in for Realm (io.realm): Realm's native core cannot load on the JVM, so this keeps
// tables of rows in memory and runs the project's generated proxies over them. Only the members called.
package io.realm;

import android.content.Context;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Realm extends BaseRealm {
    private static final Object lock = new Object();
    /** The in-memory Realm files, by path: every instance of one configuration shares its tables. */
    private static final Map<String, OsSharedRealm> sharedRealms = new HashMap<>();
    private static final Map<String, RealmSchema> schemas = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;
    private static Context applicationContext;

    private Realm(RealmConfiguration configuration, OsSharedRealm sharedRealm, RealmSchema schema) {
        super(configuration, sharedRealm, schema);
    }

    /**
     * A null context is accepted in this stub, whereas Realm.init throws IllegalArgumentException
     * for null.
     */
    public static void init(Context context) {
        synchronized (lock) {
            if (applicationContext == null) {
                applicationContext = (context == null) ? null : context.getApplicationContext();
                setDefaultConfiguration(new RealmConfiguration.Builder().build());
            }
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (lock) {
            defaultConfiguration = configuration;
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (lock) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    /**
     * Realm caches one instance per thread and configuration with a reference count and keeps data
     * in a file on disk; this stub builds a new instance on every call, and the tables live only
     * in memory for the life of the process, shared by every instance with the same path.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (lock) {
            String path = configuration.getPath();
            OsSharedRealm sharedRealm = sharedRealms.get(path);
            if (sharedRealm == null) {
                RealmProxyMediator mediator = configuration.getSchemaMediator();
                OsSchemaInfo schemaInfo = new OsSchemaInfo(mediator.getExpectedObjectSchemaInfoMap().values());
                List<String> classNames = new ArrayList<>();
                Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new LinkedHashMap<>();
                for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                    classNames.add(mediator.getSimpleClassName(clazz));
                    columnInfos.put(clazz, mediator.createColumnInfo(clazz, schemaInfo));
                }
                sharedRealm = new OsSharedRealm(schemaInfo, classNames);
                sharedRealms.put(path, sharedRealm);
                schemas.put(path, new RealmSchema(columnInfos));
            }
            return new Realm(configuration, sharedRealm, schemas.get(path));
        }
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkNotNullObject(object);
        return copyOrUpdate(object, false, flags);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkNotNullObject(object);
        if (getTable(object.getClass()).getPrimaryKeyColumnIndex() == Table.NO_MATCH) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return copyOrUpdate(object, true, flags);
    }

    private <E extends RealmModel> E copyOrUpdate(E object, boolean update, ImportFlag... flags) {
        checkIfValid();
        Set<ImportFlag> flagSet = EnumSet.noneOf(ImportFlag.class);
        flagSet.addAll(Arrays.asList(flags));
        return configuration.getSchemaMediator().copyOrUpdate(this, object, update,
                new HashMap<RealmModel, RealmObjectProxy>(), flagSet);
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        checkNotNullObject(object);
        configuration.getSchemaMediator().insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        Map<RealmModel, Long> cache = new HashMap<>();
        for (RealmModel object : objects) {
            checkNotNullObject(object);
            configuration.getSchemaMediator().insertOrUpdate(this, object, cache);
        }
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        if (!(realmObject instanceof RealmObjectProxy) || !RealmObject.isValid(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return configuration.getSchemaMediator().createDetachedCopy(realmObject, Integer.MAX_VALUE,
                new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    @Override
    Table getTable(Class<? extends RealmModel> clazz) {
        return super.getTable(clazz);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        if (table.getPrimaryKeyColumnIndex() != Table.NO_MATCH) {
            throw new IllegalStateException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return get(clazz, OsObject.createRow(table), acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        long rowIndex = OsObject.createRowWithPrimaryKey(table, table.getPrimaryKeyColumnIndex(), primaryKeyValue);
        return get(clazz, rowIndex, acceptDefaultValue, excludeFields);
    }

    private void checkNotNullObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
