/*
 * Callback contract notified with a callback on open, a cancellable on close and error details on
 * failure.
 */
package unnamed;

public interface ActionSink {
    void onOpen(Callback callback);

    void onClose(Cancellable cancelable);

    void onFailure(ErrorInfo error);
}
