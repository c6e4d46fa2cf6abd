/*
 * Declares a single coroutine-style process call that receives a two-argument function.
 */
package app.storage;

public interface Processor {
    Object process(kotlin.jvm.functions.Function2 function, kotlin.coroutines.Continuation continuation);
}
