/*
 * Passed by TrackMapFragment to a LocationReceiver as its location callback, keeping a reference
 * to that fragment.
 */
package app.guard.childapps;

import app.common.LocationCallback;

public class TrackLocationListener implements LocationCallback {
    public final TrackMapFragment fragment;

    public TrackLocationListener(TrackMapFragment owner) {
        this.fragment = owner;
    }
}
