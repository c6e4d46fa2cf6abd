/*
 * Declares three coroutine-style steps on a value: deciding whether it needs migration, migrating
 * it, and cleaning up.
 */
package app.storage;

public interface MigrationHandler {
    Object cleanUp(kotlin.coroutines.Continuation continuation);

    Object migrate(Object obj, kotlin.coroutines.Continuation continuation);

    Object shouldMigrate(Object obj, kotlin.coroutines.Continuation continuation);
}
