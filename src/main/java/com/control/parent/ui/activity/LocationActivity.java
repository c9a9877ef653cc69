/*
 * Lets a logged-in user choose a start and end time, fetches the selected child's location track
 * for that window, and replays it on a Baidu map. The two picker rows store epoch milliseconds in
 * startTime and endTime. The search button checks them and calls AppHelper.loadTrack, whose
 * callback passes the points to showTrack. showTrack rebuilds trackPoints, centres the map and
 * starts playHandler, which draws one frame per message with the moving marker at playIndex until
 * the list is used up. onDestroy and each new showTrack cancel any steps still pending.
 */
package com.control.parent.ui.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.t.AppHelper;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import app.model.TrackPoint;
import app.handler.DataCallback;
import app.handler.PrefsStore;
import app.ui.base.BaseActivity;
import app.common.AppUtils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;

import com.control.parent.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

public class LocationActivity extends BaseActivity {

    public TextureMapView mapView;
    public BaiduMap baiduMap;
    public RelativeLayout startLayout;
    public TextView startTimeText;
    public RelativeLayout endLayout;
    public TextView endTimeText;
    public ImageView searchImage;

    /**
     * Epoch milliseconds chosen in the pickers; 0 means not chosen yet, so that picker opens at
     * the current time.
     */
    public long startTime;
    public long endTime;
    /**
     * Assigned only by showTrack, and read by playHandler, so no replay message may be sent before
     * showTrack has run.
     */
    public Vector<LatLng> trackPoints;
    /**
     * Index of the point where the moving marker sits in the current frame.
     */
    public int playIndex;

    // redraws the track and moves the marker one point further every 50 ms
    public Handler playHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The replay stops once playIndex reaches the list size, because no further message is
            // sent, and the last frame stays on the map; 40 points give 40 frames over about 2
            // seconds.
            if (playIndex < trackPoints.size()) {
                // Removes the previous frame's overlays, so each frame redraws the line and both
                // markers from scratch.
                baiduMap.clear();
                // A line needs two points; a single point shows its markers alone.
                if (trackPoints.size() > 1) {
                    PolylineOptions options = new PolylineOptions()
                            .width(5)
                            .color(Color.parseColor("#38B6FE"))
                            .points(trackPoints);
                    baiduMap.addOverlay(options);
                }

                // The start marker stays on the first point in every frame.
                BitmapDescriptor bmsStart = BitmapDescriptorFactory.fromResource(R.drawable.start_point);
                MarkerOptions markerStart = new MarkerOptions().position(trackPoints.get(0)).icon(bmsStart);
                baiduMap.addOverlay(markerStart);

                BitmapDescriptor bms = BitmapDescriptorFactory.fromResource(R.drawable.car);
                MarkerOptions marker = new MarkerOptions().position(trackPoints.get(playIndex)).icon(bms);
                baiduMap.addOverlay(marker);

                playIndex++;
                sendEmptyMessageDelayed(0, 50L);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A replay still running stops with the map it draws on.
        playHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void initView() {
        mapView = findViewById(R.id.mapView);
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(false);
        mapView.showZoomControls(false);
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom used until a track is loaded; showTrack replaces it.
        builder.zoom(18.0f);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        startLayout = findViewById(R.id.startRl);
        startTimeText = findViewById(R.id.startTimeTv);
        endLayout = findViewById(R.id.endRl);
        endTimeText = findViewById(R.id.endTimeTv);
        searchImage = findViewById(R.id.navigationIv);
    }

    @Override
    public void initListener() {
        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar selectedDate = Calendar.getInstance();
                // Reopens at the time chosen before, if any.
                selectedDate.setTime(startTime > 0 ? new Date(startTime) : new Date());

                OnTimeSelectListener listener = new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        startTime = date.getTime();
                        startTimeText.setText(AppUtils.formatDateTime(date));
                    }
                };

                // picker with year, month, day, hour and minute
                PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
                options.context = LocationActivity.this;
                options.timeSelectListener = listener;
                options.date = selectedDate;
                options.type = new boolean[]{true, true, true, true, true, false};
                new TimePickerView(options).show();
            }
        });

        endLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.setTime(endTime > 0 ? new Date(endTime) : new Date());

                OnTimeSelectListener listener = new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = date.getTime();
                        endTimeText.setText(AppUtils.formatDateTime(date));
                    }
                };

                PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
                options.context = LocationActivity.this;
                options.timeSelectListener = listener;
                options.date = selectedDate;
                options.type = new boolean[]{true, true, true, true, true, false};
                new TimePickerView(options).show();
            }
        });

        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a login this starts the login flow and skips the time checks.
                if (!PrefsStore.isLoggedIn()) {
                    AppHelper.oneClickLogin();
                } else {
                    if (startTime > endTime) {
                        AppHelper.showToast("\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u5c0f\u4e8e\u5f00\u59cb\u65f6\u95f4");
                    } else if (endTime - startTime > 24*60*60*1000) {
                        AppHelper.showToast("\u65f6\u95f4\u4e0d\u80fd\u8d85\u8fc724\u5c0f\u65f6");
                    } else {
                        // A track can only be requested for a child id already stored in
                        // PrefsStore.
                        if (TextUtils.isEmpty(PrefsStore.getChildId())) {
                            AppHelper.showToast("\u8bf7\u9009\u62e9\u8981\u5b88\u62a4\u7684\u5b69\u5b50");
                        } else {
                            DataCallback callback = new DataCallback() {
                                @Override
                                public void onResult(boolean success, Object result) {
                                    if (success) {
                                        Vector list = (Vector) result;
                                        showTrack(LocationActivity.this, list);
                                    } else {
                                        AppHelper.showToast("");
                                    }
                                }
                            };

                            // Both times go to loadTrack as decimal millisecond strings.
                            AppHelper.loadTrack(PrefsStore.getChildId(), startTime + "", endTime + "", callback);
                        }
                    }
                }
            }
        });
    }

    /**
     * Static, and acts on the given activity. Each element of list is read as a TrackPoint, and
     * its latitude and longitude strings go through Double.parseDouble, which throws
     * NumberFormatException for text that is not a number. A fresh Vector replaces trackPoints, so
     * data from an earlier search is discarded.
     */
    public static void showTrack(LocationActivity activity, Vector list) {
        activity.trackPoints = new Vector<>();
        Enumeration<TrackPoint> ens = list.elements();
        while (ens.hasMoreElements()) {
            TrackPoint point = ens.nextElement();
            LatLng latLng = new LatLng(Double.parseDouble(point.latitude), Double.parseDouble(point.longitude));
            activity.trackPoints.add(latLng);
        }

        // With an empty result the map is left as it was; an earlier replay's next message then
        // finds the empty list and stops.
        if (activity.trackPoints.size() > 0) {
            // The zoom comes from AppHelper.zoomLevel for the whole track, is set before clearing
            // the map, and the camera then centres on the first point.
            int zoom = AppHelper.zoomLevel(activity.trackPoints);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.zoom(zoom);
            activity.baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            activity.baiduMap.clear();
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(activity.trackPoints.get(0));
            activity.baiduMap.setMapStatus(mapStatusUpdate);
            activity.playIndex = 0;

            // Pending steps are removed before the new replay starts, so two replays never
            // interleave and advance playIndex together.
            activity.playHandler.removeCallbacksAndMessages(null);
            activity.playHandler.sendEmptyMessage(0);
        }
    }
}
