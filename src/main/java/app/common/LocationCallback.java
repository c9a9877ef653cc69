package app.common;

/**
 * Interface with no methods. LocationReceiver casts it to TrackLocationListener.
 */
public interface LocationCallback {
}
