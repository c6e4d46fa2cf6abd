package app.storage;

/**
 * The result is typed only as Object, and the continuation is always the last argument.
 */
public interface Producer {
    Object process(Request request, na.d_2 continuation);
}
