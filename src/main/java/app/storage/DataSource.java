/*
 * Declares a coroutine-style load that takes a two-argument function, plus a Flow of data.
 */
package app.storage;

public interface DataSource {
    Object load(kotlin.jvm.functions.Function2 function, kotlin.coroutines.Continuation continuation);

    kotlinx.coroutines.flow.Flow getData();
}
