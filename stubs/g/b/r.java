// Stand-in for RealmConfiguration (obfuscated name) and its builder a: schema version, module, migration.
package g.b;

public final class r {

    long version;
    Object module;
    t migration;

    public static final class a {
        private final r config = new r();

        public a g(long version) {
            config.version = version;
            return this;
        }

        public a f(Object module) {
            config.module = module;
            return this;
        }

        public a e(t migration) {
            config.migration = migration;
            return this;
        }

        public r b() {
            return config;
        }
    }
}
