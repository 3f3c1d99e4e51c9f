package com.zendano.fours.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends them ("yyyy-MM-dd HH:mm:ss"): timestamps, relative time text, age and
 * constellation (星座) of a birthday.
 */
public class DateConstellationUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** First day of the second constellation in each month, January to December. */
    private static final int[] CONSTELLATION_START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    private DateConstellationUtils() {
    }

    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Milliseconds since the epoch; 0 for a null or unreadable date.
     */
    public static long DateToLong(String date) {
        Date d = parse(date);
        return d == null ? 0 : d.getTime();
    }

    /**
     * 刚刚, N分钟前, N小时前, N天前 (under 30 days), else the day itself (yyyy-MM-dd). A null date
     * gives "" and an unreadable one is returned as it is.
     */
    public static String getStandardDate2(String date) {
        if (date == null) {
            return "";
        }
        Date d = parse(date);
        if (d == null) {
            return date;
        }
        long diff = System.currentTimeMillis() - d.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return getCreateDate(date);
    }

    /**
     * The day part (yyyy-MM-dd) of a date; "" for null.
     */
    public static String getCreateDate(String date) {
        if (date == null) {
            return "";
        }
        int space = date.indexOf(' ');
        return space > 0 ? date.substring(0, space) : date;
    }

    /**
     * Full years from the birthday to today.
     */
    public static int getAge(Date birthday) {
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    public static String getConstellation(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        return CONSTELLATIONS[day < CONSTELLATION_START_DAYS[month] ? month : month + 1];
    }
}
