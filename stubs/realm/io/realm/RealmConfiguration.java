// Stand-in for Realm Java's io.realm.RealmConfiguration (in-memory Realm replacement, see stubs/realm/README.md).
// The path names the in-memory store; nothing is written to disk.
package io.realm;

import io.realm.internal.RealmProxyMediator;
import io.realm.rx.RealmObservableFactory;
import io.realm.rx.RxObservableFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File directory;
    private final String fileName;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final RxObservableFactory rxFactory;
    private final Set<Object> modules;
    private List<RealmProxyMediator> mediators;

    private RealmConfiguration(Builder builder) {
        this.directory = builder.directory;
        this.fileName = builder.fileName;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.rxFactory = builder.rxFactory != null ? builder.rxFactory : new RealmObservableFactory();
        this.modules = Collections.unmodifiableSet(new LinkedHashSet<>(builder.modules));
    }

    public File getRealmDirectory() {
        return directory;
    }

    public String getRealmFileName() {
        return fileName;
    }

    public String getPath() {
        return new File(directory, fileName).getAbsolutePath();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public RxObservableFactory getRxFactory() {
        return rxFactory;
    }

    /** The generated mediator of each module, io.realm.[ModuleName]Mediator, when it is built. */
    synchronized List<RealmProxyMediator> mediators() {
        if (mediators == null) {
            mediators = new ArrayList<>();
            for (Object module : modules) {
                try {
                    Class<?> c = Class.forName("io.realm." + module.getClass().getSimpleName() + "Mediator");
                    java.lang.reflect.Constructor<?> constructor = c.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    mediators.add((RealmProxyMediator) constructor.newInstance());
                } catch (ReflectiveOperationException | LinkageError e) {
                    // No schema for this module: classes are stored by their own fields only.
                }
            }
        }
        return mediators;
    }

    @Override
    public boolean equals(Object o) {
        // Only path and schema version are compared here; Realm's equals also compares the
        // configuration's other settings.
        return o instanceof RealmConfiguration && getPath().equals(((RealmConfiguration) o).getPath())
                && schemaVersion == ((RealmConfiguration) o).schemaVersion;
    }

    @Override
    public int hashCode() {
        return getPath().hashCode() * 31 + Long.hashCode(schemaVersion);
    }

    public static class Builder {
        private File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private RxObservableFactory rxFactory;
        private final Set<Object> modules = new LinkedHashSet<>();

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = Realm.applicationContext.getFilesDir();
        }

        public Builder name(String filename) {
            // Realm's Builder.name throws IllegalArgumentException for a null or empty name; this
            // stub stores whatever it is given.
            this.fileName = filename;
            return this;
        }

        public Builder directory(File directory) {
            // Realm's Builder.directory throws IllegalArgumentException for a null directory; this
            // stub stores it unchecked.
            this.directory = directory;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            // Realm's Builder.migration throws IllegalArgumentException for a null migration; this
            // stub accepts it.
            this.migration = migration;
            return this;
        }

        public Builder rxFactory(RxObservableFactory factory) {
            this.rxFactory = factory;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            if (baseModule != null) {
                // Realm checks each module for the RealmModule annotation and throws for one
                // without it; this stub adds any non-null object.
                modules.add(baseModule);
            }
            if (additionalModules != null) {
                for (Object module : additionalModules) {
                    if (module != null) {
                        modules.add(module);
                    }
                }
            }
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
