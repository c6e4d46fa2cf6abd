package app.storage;

public interface MigrationHandler {
    /**
     * Every method takes a continuation last and returns a bare Object.
     */
    Object cleanUp(na.d_2 continuation);

    Object migrate(Object obj, na.d_2 continuation);

    Object shouldMigrate(Object obj, na.d_2 continuation);
}
