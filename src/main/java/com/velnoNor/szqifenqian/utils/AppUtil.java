/*
 * Static helpers that read phone identifiers and a device description from TelephonyManager, and
 * read the login token and customer id through SharePreUtil. getPhoneNum and getInfo return an
 * empty string for a null context, and getIMEI returns one when any exception occurs.
 */
package com.velnoNor.szqifenqian.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;

public class AppUtil {
	
	/**
	 * 获取 设备的imei 串号
	 * 
	 * @param context
	 * @return
	 */
	public static final String getIMEI(Context context) {
		// Any exception, including the one a null context causes at getSystemService, ends in an
		// empty string instead of propagating.
		try {
			// 获取设备管理服务
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
			String id = tm.getDeviceId();
			if (id == null) {
				// 不同设备可能获取不到imei，即imei 为null null 正常，非null也正常。获取到就可以否则不管他
				return "";
			}
			return id;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 获取手机号
	 * 
	 * @return
	 */
	public static String getPhoneNum(Context context) {
		if (context == null) {
			return "";
		} else {
			TelephonyManager phoneManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// Returns an empty string only when READ_SMS, READ_PHONE_NUMBERS and READ_PHONE_STATE
			// are all denied. Any one of them granted lets the number be read.
			if (ActivityCompat.checkSelfPermission(context,Manifest.permission.READ_SMS)!=PackageManager.PERMISSION_GRANTED
					&&ActivityCompat.checkSelfPermission(context,Manifest.permission.READ_PHONE_NUMBERS)!=PackageManager.PERMISSION_GRANTED){
				// 三个权限都没有时读不到号码，读取会抛出 SecurityException
				if (ActivityCompat.checkSelfPermission(context,Manifest.permission.READ_PHONE_STATE)!=PackageManager.PERMISSION_GRANTED) {
					return "";
				}
			}
			return phoneManager.getLine1Number();
		}
	}

	/**
	 * 获取当前登录的token
	 */
	public static String getToken(Context context) {
		// Read through SharePreUtil, the same store StoreDialog writes "ShopName" and "ShopId" to.
		return SharePreUtil.getString(context, "DXCFG_SEVENPAY_LOGIN_TOKEN");
	}

	/**
	 * 获取当前登录的用户标识：唯一标志
	 */
	public static String getCustId(Context context) {
		// StoreDialog sends this value as the merchant id of its shop-list request.
		return SharePreUtil.getString(context, "DXCFG_SEVENPAY_CUST_ID");
	}

	/**
	 * 获取设备基本信息
	 * 
	 * @param context
	 * @return
	 */
	public static String getInfo(Context context) {
		// Builds labelled brand, model, OS release, IMEI and IMSI values joined by commas. When
		// the telephony read throws, the last two print as the text null, because StringBuilder
		// appends a null String that way.
		StringBuilder sb = new StringBuilder();
		String desc = "";
		if (context == null) {
			return desc;
		} else {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = null;
			String imsi = null;
			try {
				// 没有读取手机状态的权限（或系统不再允许读取）时抛出 SecurityException，两项记为 null
				imei = tm.getDeviceId();// 获取imei
				imsi = tm.getSubscriberId();// 获取国际电信号
			} catch (SecurityException e) {
				e.printStackTrace();
			}
			String model = android.os.Build.MODEL; // 手机型号

			sb.append("设备品牌:");
			sb.append(android.os.Build.BRAND);
			sb.append(",设备型号:");
			sb.append(model);
			sb.append(",系统版本:");
			sb.append(android.os.Build.VERSION.RELEASE);
			sb.append(",序列号:");
			sb.append(imei);
			sb.append(",IESI:");
			sb.append(imsi);
			desc = sb.toString();
		}
		return desc;
	}
}
