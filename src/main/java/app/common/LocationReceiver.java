/*
 * Receives Baidu location updates and, for the first fix that carries an address, centers the map
 * held by the TrackLocationListener callback on that point and shows it as the own-location
 * marker. After that one use the callback is cleared, so later fixes are only written to the log.
 * Fixes without an address are dropped before either step.
 */
package app.common;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import app.guard.childapps.TrackLocationListener;

import com.control.parent.R;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

public class LocationReceiver extends BDAbstractLocationListener {

	/**
	 * Must be a TrackLocationListener when not null; it is set to null after the first map update.
	 */
	public LocationCallback callback;

	public LocationReceiver(LocationCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		float lat = (float)location.getLatitude();
		float lon = (float)location.getLongitude();
		float radius = location.getRadius();
		String coorType = location.getCoorType();
		int locType = location.getLocType();
		String addrStr = location.getAddrStr();
		String locDesc = location.getLocationDescribe();
		String country = location.getCountry();
		String province = location.getProvince();
		String city = location.getCity();
		String district = location.getDistrict();
		String street = location.getStreet();
		String adcode = location.getAdCode();
		String town = location.getTown();

		// An empty address returns early, so such a fix neither moves the map nor uses up the
		// callback, and nothing is logged.
		if(TextUtils.isEmpty(addrStr)){
			return;
		}
		// Strips the two-character country prefix, so 中国北京市 becomes 北京市; only the logged address
		// uses this value.
		if(addrStr.startsWith("中国")){
			addrStr = addrStr.substring(2);
		}
		if (callback!= null) {
			float direction = location.getDirection();
			float speed = location.getSpeed();
			TrackLocationListener listener = (TrackLocationListener)callback;
			double latitude = lat;
			double longitude = lon;
			// center the map on the received position and show it as the own location
			MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
			listener.fragment.baiduMap.setMapStatus(update);
			listener.fragment.baiduMap.setMyLocationEnabled(true);
			// The accuracy circle is three times the reported radius, so a 20 m radius is drawn as
			// 60.
			MyLocationData locationData = new MyLocationData.Builder().accuracy(3.0F * radius).direction(direction)
					.speed(speed).latitude(latitude).longitude(longitude).build();
			listener.fragment.baiduMap.setMyLocationData(locationData);
			listener.fragment.baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
					true, BitmapDescriptorFactory.fromResource(R.drawable.start_point), Color.parseColor("#2638B5FE"),
					Color.parseColor("#2638B5FE")));
			// Clearing the callback makes this block run at most once per receiver.
			callback = null;
		}


		Log.i("LocationUtil","latitude:"+lat);
		Log.i("LocationUtil","longitude:"+lon);
		Log.i("LocationUtil","radius:"+radius);
		Log.i("LocationUtil","coorType:"+coorType);
		Log.i("LocationUtil","errorCode:"+locType);
		Log.i("LocationUtil","addr:"+addrStr);
		Log.i("LocationUtil","country:"+country);
		Log.i("LocationUtil","province:"+province);
		Log.i("LocationUtil","city:"+city);
		Log.i("LocationUtil","district:"+district);
		Log.i("LocationUtil","street:"+street);
		Log.i("LocationUtil","adcode:"+adcode);
		Log.i("LocationUtil","town:"+town);



	}


}
