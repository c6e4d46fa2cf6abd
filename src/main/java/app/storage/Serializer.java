package app.storage;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer {
    Object getDefaultValue();

    /**
     * Read failures are declared as CorruptionException, unlike writeTo, which declares IOException.
     */
    Object readFrom(InputStream inputStream, kotlin.coroutines.Continuation continuation) throws androidx.datastore.core.CorruptionException;

    Object writeTo(Object obj, OutputStream outputStream, kotlin.coroutines.Continuation continuation) throws IOException;
}
