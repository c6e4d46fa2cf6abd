package callback;

/**
 * Receives one value: the sticker downloader's progress texts, finished packs and downloaded
 * files. A java.util.function.Consumer, so the download helpers take it as is.
 */
public interface Consumer<T> extends java.util.function.Consumer<T> {
}
