package app.camera.wrapper;

/** A camera image that holds its buffers until it is closed. */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
}
