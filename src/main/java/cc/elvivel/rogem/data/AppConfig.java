/*
 * Static app-wide values: store and site links, a slogan, and the side-menu labels mapped to their
 * icons.
 */
package cc.elvivel.rogem.data;

import cc.elvivel.rogem.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AppConfig {
	public static String homepageUrl="http://www.publisher.example";
	public static String storeUrl="https://play.google.com/store/apps/details?id=cc.elvivel.rogem";
	public static String slogan="برنامج رائع لتسهيل متابعة الحمية";
	public static String developerUrl="https://play.google.com/store/apps/developer?id=publisher.example";
	/**
	 * LinkedHashMap keeps insertion order, so the menu entries follow the order of these put
	 * calls.
	 */
	public static Map<String,Integer> menuIcons=new LinkedHashMap<String,Integer>()
	{{
		put("قائمة الرياضات", R.drawable.ic_sport);
		put("الاعدادات", R.drawable.ic_setting);
		put("تغيير الريجيم", R.drawable.ic_chane);
		put("تطبيقات قد تهمك", R.drawable.ic_important);
		put("مشاركة التطبيق", R.drawable.ic_share);
		put("حول التطبيق", R.drawable.ic_about);
	}};
}
