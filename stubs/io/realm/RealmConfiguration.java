// Stand-in for RealmConfiguration and its builder: schema version, module, migration.
package io.realm;

/**
 * build hands back the builder's one mutable object on each call, unlike Realm, which creates a
 * new configuration.
 */
public final class RealmConfiguration {

    long version;
    Object module;
    RealmMigration migration;

    public static final class Builder {
        private final RealmConfiguration config = new RealmConfiguration();

        public Builder schemaVersion(long version) {
            config.version = version;
            return this;
        }

        public Builder modules(Object module) {
            config.module = module;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            config.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return config;
        }
    }
}
