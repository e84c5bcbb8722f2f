/*
 * Reads and writes app settings in the default SharedPreferences, reports device identifiers, and
 * wipes local user data. Most string getters return an empty string for a key that was never
 * saved, the notification flags return false, and several getters also return an empty string for
 * a null context. cleanSharedPreference clears every preferences file of the package and then
 * deletes the files. delUserData blanks the cookie, token and customer id through SharePreUtil and
 * removes the rows of three tables in bills.db, using tabIsExist as the guard before each delete.
 */
package com.velnoNor.szqifenqian.utils;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;

import com.velnoNor.szqifenqian.impl.CommonLocalData;

import java.io.File;

public class AppValueUtil {

	/**
	 * 保存key value 值到 SharedPreferences
	 * 
	 * @param context
	 * @param key
	 * @param value
	 */
	public static void savePreference(Context context, String key, String value) {
		// commit writes synchronously before returning. Its success flag is dropped, so a failed
		// write goes unnoticed.
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putString(key, value).commit();
	}

	/**
	 * 保存 key, boolean 到 SharedPreferences
	 * 
	 * @param context
	 * @param key
	 * @param value
	 */
	public static void savePreferenceBoolean(Context context, String key,
			boolean value) {
		// Uses the same synchronous commit as savePreference, for a boolean value.
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putBoolean(key, value).commit();
	}

	/**
	 * 通过 key 获取 value
	 * 
	 * @param context
	 * @param key
	 * @return
	 */
	public static String getPreference(Context context, String key) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		// Missing keys read as an empty string, so callers cannot tell an unsaved key from one
		// saved as empty.
		return prefs.getString(key, "");
	}

	/**
	 * 是否第一次使用此APP
	 * 
	 * @param context
	 * @return
	 */
	public static boolean getFirstTimeLaunchApp(Context context) {
		// Defaults to true, so a fresh install counts as a first launch until false is saved under
		// this key.
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getBoolean("DXCFG_SEVENPAY_FIRST_TIME_LUANCH_APP", true);
	}

	/**
	 * 获取当前登录的token
	 * 
	 * @param context
	 * @return
	 */
	public static String getToken(Context context) {
		// Reads the default preferences directly, while AppUtil.getToken reads the same key name
		// through SharePreUtil.
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getString("DXCFG_SEVENPAY_LOGIN_TOKEN", "");
	}

	/**
	 * 获取当前登录的用户标识：唯一标志
	 * 
	 * @param context
	 * @return
	 */
	public static String getCustId(Context context) {
		// AppUtil.getCustId reads this key name through SharePreUtil instead, and that is the
		// version StoreDialog uses.
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getString("DXCFG_SEVENPAY_CUST_ID", "");
	}

	/**
	 * 获取角色ID
	 * 
	 * @param context
	 * @return
	 */
	public static String getRoleId(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getString("DXCFG_SEVENPAY_ROLE_ID", "");
	}

	/**
	 * 获取商家标识
	 * 
	 * @param context
	 * @return
	 */
	public static String getMchNO(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getString("DXCFG_SEVENPAY_MCH_NO", "");
	}

	/**
	 * 获取当前商家用户名
	 * 
	 * @param context
	 * @return
	 */
	public static String getMchName(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getString("DXCFG_SEVENPAY_MCH_NAME", "");
	}

	/**
	 * 获取当前所在的门店ID
	 * 
	 * @param context
	 * @return
	 */
	public static String getShopId(Context context) {
		// This key differs from the "ShopId" key that StoreDialog saves, so a selection in that
		// dialog does not change this value.
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getString("DXCFG_SEVENPAY_SHOP_ID", "");
	}

	/**
	 * 获取当前所在的门店名字
	 * 
	 * @param context
	 * @return
	 */
	public static String getShopName(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getString("DXCFG_SEVENPAY_SHOP_NAME", "");
	}

	/**
	 * 获取商家用户名字
	 * 
	 * @param context
	 * @return
	 */
	public static String getCustName(Context context) {
		// Unlike the getters above, this getter and the string getters after it return an empty
		// string for a null context instead of passing the null on.
		if (context != null)
			return PreferenceManager.getDefaultSharedPreferences(context)
					.getString("DXCFG_SEVENPAY_CUST_NAME", "");
		else
			return "";
	}

	/**
	 * 获取商家的性别
	 * 
	 * @param context
	 * @return
	 */
	public static String getCustSex(Context context) {
		if (context != null)
			return PreferenceManager.getDefaultSharedPreferences(context)
					.getString("DXCFG_SEVENPAY_CUST_SEX", "");
		else
			return "";
	}

	/**
	 * 获取商家的手机号
	 * 
	 * @param context
	 * @return
	 */
	public static String getMobile(Context context) {
		if (context != null)
			return PreferenceManager.getDefaultSharedPreferences(context)
					.getString("DXCFG_SEVENPAY_ACCOUNT", "");
		else
			return "";
	}

	/**
	 * 获取商家的账户总余额
	 * 
	 * @param context
	 * @return
	 */
	public static String getTotalAmt(Context context) {
		// The key carries the customer id as a suffix, which keeps one balance per customer. With
		// id 42 the key is DXCFG_SEVENPAY_TOTAL_AMT42, and with no saved id it is the bare prefix.
		if (context != null)
			return PreferenceManager.getDefaultSharedPreferences(context)
					.getString("DXCFG_SEVENPAY_TOTAL_AMT" + getCustId(context), "");
		else
			return "";
	}

	/**
	 * 获取商家的邮箱
	 * 
	 * @param context
	 * @return
	 */
	public static String getEmail(Context context) {
		if (context != null)
			return PreferenceManager.getDefaultSharedPreferences(context)
					.getString("DXCFG_SEVENPAY_EMAIL", "");
		else
			return "";
	}

	/**
	 * 公司的主银行
	 * 
	 * @param context
	 * @return
	 */
	public static String getCompMainBank(Context context) {
		// This getter and the next two take their key names from CommonLocalData constants rather
		// than literals.
		if (context != null)
			return PreferenceManager.getDefaultSharedPreferences(context)
					.getString(CommonLocalData.COMP_ACCT_BANK, "");
		else
			return "";
	}

	/**
	 * 公司的主账户
	 * 
	 * @param context
	 * @return
	 */
	public static String getCompMainAcct(Context context) {
		if (context != null)
			return PreferenceManager.getDefaultSharedPreferences(context)
					.getString(CommonLocalData.COMP_MAIN_ACCT, "");
		else
			return "";
	}

	/**
	 * 使用APP的代理的名字
	 * 
	 * @param context
	 * @return
	 */
	public static String getAgentName(Context context) {
		if (context != null)
			return PreferenceManager.getDefaultSharedPreferences(context)
					.getString(CommonLocalData.AGENT_NAME, "");
		else
			return "";
	}

	/**
	 * 获取官方语音是否开启
	 * 
	 * @param context
	 * @return
	 */
	public static String getOfficialVoice(Context context) {
		if (context != null)
			return PreferenceManager.getDefaultSharedPreferences(context)
					.getString("DXCFG_IM_OFFICIAL_VOICE", "");
		else
			return "";
	}

	/**
	 * 获取键盘模式
	 * 
	 * @param context
	 * @return
	 */
	public static String getKeyboardType(Context context) {
		if (context != null)
			return PreferenceManager.getDefaultSharedPreferences(context)
					.getString("DXCFG_IM_KEYBOARD_TYPE", "");
		else
			return "";
	}

	/**
	 * 获取是否新消息通知
	 * 
	 * @param context
	 * @return
	 */
	public static boolean getIMNewNotice(Context context) {
		// This flag and the two after it default to false when never saved.
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getBoolean("DXCFG_SEVENPAY_IM_NEW_NOTICE", false);
	}

	/**
	 * 获取是否语音提示新订单
	 * 
	 * @param context
	 * @return
	 */
	public static boolean getIMNewNoticeVoice(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getBoolean("DXCFG_SEVENPAY_IM_NEW_NOTICE_VOICE", false);
	}

	/**
	 * 获取是否震动提示新订单
	 * 
	 * @param context
	 * @return
	 */
	public static boolean getIMNewNoticeShake(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getBoolean("DXCFG_SEVENPAY_IM_NEW_NOTICE_SHAKE", false);
	}

	/**
	 * 获取MAC地址
	 * 
	 * @param context
	 * @return
	 */
	public static String getPhoneMac(Context context) {
		// Returns the MAC of the current Wi-Fi connection info, or an empty string for a null
		// context.
		if (context == null) {
			return "";
		} else {
			WifiManager wifi = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi.getConnectionInfo();
			return info.getMacAddress();
		}
	}

	/**
	 * 获取手机号
	 * 
	 * @param context
	 * @return
	 */
	public static String getPhoneNum(Context context) {
		if (context == null) {
			return "";
		} else {
			TelephonyManager phoneManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// As in AppUtil.getPhoneNum, an empty string is returned only when all three
			// permissions are denied.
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
	 * 获取设备基本信息
	 * 
	 * @param context
	 * @return
	 */
	public static String getInfo(Context context) {
		// Uses the same format as AppUtil.getInfo: labelled brand, model, release, IMEI and IMSI
		// joined by commas, with null printed for identifiers that could not be read.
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

	/**
	 * 获取 设备的imei 串号
	 * 
	 * @param context
	 * @return
	 */
	public static String getIMEI(Context context) {
		// 获取设备管理服务
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String id = null;
		try {
			id = tm.getDeviceId();
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		// Falls back to ANDROID_ID when getDeviceId gives null or is not permitted. There is no null
		// check on context here.
		if (id == null) {
			// 不同设备可能获取不到imei，即imei 为null null 正常，非null也正常。获取到就可以否则不管他
			// 如果获取不到imei，那么再获取 android id
			id = android.provider.Settings.Secure.getString(
					context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
		}
		return id;

	}

	/**
	 * 根据包名清空本地保存的数据
	 */
	public static void cleanSharedPreference(Context context) {
		// The path is built from the package name, so package x.y gives
		// /data/data/x.y/shared_prefs.
		String packageName = context.getPackageName();
		File sharedPreferenceDirectory = new File("/data/data/" + packageName
				+ "/shared_prefs");
		// 先清空已加载的实例，否则它们留在内存里的旧值会在下次提交时写回文件
		String[] names = sharedPreferenceDirectory.list();
		for (int i = 0; names != null && i < names.length; i++) {
			// A file named prefs.xml maps to the preferences name prefs. Its instance is cleared
			// and committed before the file is removed.
			context.getSharedPreferences(names[i].replace(".xml", ""), Context.MODE_PRIVATE).edit().clear().commit();
		}
		deleteFilesByDirectory(sharedPreferenceDirectory);
	}

	/**
	 * 删除目录下的文件
	 */
	private static void deleteFilesByDirectory(File directory) {
		// Deletes only the direct entries of the directory. A missing path, or one that is not a
		// directory, does nothing.
		if (directory != null && directory.exists() && directory.isDirectory()) {
			for (File item : directory.listFiles()) {
				item.delete();
			}
		}
	}

	/**
	 * 获取SDCard的根目录
	 */
	public static String getSDCardRootDir() {
		// Returns null when external storage is not mounted, so callers must check before building
		// paths.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			return Environment.getExternalStorageDirectory().toString();
		}
		return null;
	}

	/**
	 * 清楚缓存
	 * 
	 * @param context
	 */
	public static void delUserData(Context context) {

		// Opens or creates bills.db, so the call works even before any table exists; tabIsExist
		// then decides which deletes run.
		SQLiteDatabase db = context.openOrCreateDatabase(
				"bills.db", Context.MODE_PRIVATE, null);
		// 清除保存的cookie
		SharePreUtil.saveString(context,
				"DXCFG_SEVENPAY_HTTP_COOKIE", "");
		// 清除登录token
		SharePreUtil.saveString(context,
				"DXCFG_SEVENPAY_LOGIN_TOKEN", "");
		// 去除保存的信息
		SharePreUtil.saveString(context, "DXCFG_SEVENPAY_CUST_ID", "");

		// tabIsExist is true only for a table that has rows, so empty or missing tables are
		// skipped; either way each table ends with no rows.
		if (tabIsExist(db, "monthincome")) {
			db.execSQL("delete from monthincome");
		}
		if (tabIsExist(db, "monthexpenditure")) {
			db.execSQL("delete from monthexpenditure");
		}
		if (tabIsExist(db, "bill")) {
			db.execSQL("delete from bill");
		}
		db.close();
	}

	/**
	 * 判断表是否存在且含有数据
	 * 
	 * @param db
	 * @param tabName
	 * @return
	 */

	public static boolean tabIsExist(SQLiteDatabase db, String tabName) {
		// Runs select * on the trimmed name and reports true only when the query succeeds with at
		// least one row. A missing table makes the query throw, and the exception is swallowed to
		// give false; an empty table also gives false.
		boolean result = false;
		if (tabName == null) {
			return false;
		}
		Cursor cursor = null;
		try {
			String sql = "select * from " + tabName.trim();
			cursor = db.rawQuery(sql, null);
			if (cursor.getCount() > 0) {
				result = true;
			}
		} catch (Exception e) {
		} finally {
			// The cursor is closed on every path, including when the query fails.
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}

	/**
	 * 获取保存的语音开关
	 * 
	 * @param context
	 * @return
	 */
	public static String getSavedVoiceToggle(Context context) {
		// The toggle is stored as a string, not a boolean, and an unsaved toggle reads as empty.
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getString("DXCFG_SCAN_VOICE_BUTTON", "");
	}

	/**
	 * 获取商家账号
	 * 
	 * @param context
	 * @return
	 */
	public static String getMerchantPhoneNum(Context context) {
		// Reads DXCFG_MERCHANT_MOBILE, a different key from the DXCFG_SEVENPAY_ACCOUNT key read by
		// getMobile.
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getString("DXCFG_MERCHANT_MOBILE", "");
	}
}
