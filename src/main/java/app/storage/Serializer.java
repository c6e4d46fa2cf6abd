package app.storage;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer {
    Object getDefaultValue();

    /**
     * Read failures are declared as Request, unlike writeTo, which declares IOException.
     */
    Object readFrom(InputStream inputStream, na.d_2 continuation) throws Request;

    Object writeTo(Object obj, OutputStream outputStream, na.d_2 continuation) throws IOException;
}
