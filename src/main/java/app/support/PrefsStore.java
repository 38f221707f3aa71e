/*
 * Typed getters and setters over the default SPUtils store, one key per value, each getter
 * returning a fixed default when its key is unset. Values are written and read independently, so
 * nothing keeps related keys such as HOUR and MINUTE consistent with each other.
 */
package app.support;

import com.bafenyi.zh.bafenyilib.BFYMethod;

import com.blankj.utilcode.util.SPUtils;

public class PrefsStore {

    // APP必要sp配置
    public static boolean isFirst() {return SPUtils.getInstance().getBoolean("SP_FIRST", false);}
    public static void setFirst(boolean isFirst) {SPUtils.getInstance().put("SP_FIRST", isFirst);}

    public static boolean isGuild() {return SPUtils.getInstance().getBoolean("SP_GUILD", false);}
    public static void setGuild(boolean isGuild) {SPUtils.getInstance().put("SP_GUILD", isGuild);}

    /**
     * While BFYMethod.isReviewState() returns true, this reports VIP without reading SP_VIP;
     * otherwise the stored flag, false by default, decides.
     */
    public static boolean isVip() {
        if (BFYMethod.isReviewState()) return true;
        else return SPUtils.getInstance().getBoolean("SP_VIP", false);
    }
    public static void setVip(boolean isVip) {SPUtils.getInstance().put("SP_VIP", isVip);}

///////////////////////////////////////////////////////////////////////////
// APP非必要sp配置
///////////////////////////////////////////////////////////////////////////

    //频率
    public static String getFrequency() {return SPUtils.getInstance().getString("FREQUENCY", "");}
    public static void setFrequency(String frequency) {SPUtils.getInstance().put("FREQUENCY", frequency);}

    /**
     * An unset hour and minute read back as 9:00.
     */
    public static int getHour() {return SPUtils.getInstance().getInt("HOUR", 9);}
    public static void setHour(int hour) {SPUtils.getInstance().put("HOUR", hour);}

    public static int getMinute() {return SPUtils.getInstance().getInt("MINUTE", 0);}
    public static void setMinute(int minute) {SPUtils.getInstance().put("MINUTE", minute);}

    //年龄
    public static int getAge() {return SPUtils.getInstance().getInt("SP_AGE", 0);}
    public static void setAge(int age) {SPUtils.getInstance().put("SP_AGE", age);}

    //身高
    public static int getHeight() {return SPUtils.getInstance().getInt("SP_HEIGHT", 0);}
    public static void setHeight(int age) {SPUtils.getInstance().put("SP_HEIGHT", age);}

    //性别
    public static String getSex() {return SPUtils.getInstance().getString("SP_SEX", "");}
    public static void setSex(String age) {SPUtils.getInstance().put("SP_SEX", age);}

    public static int getWeight() {return SPUtils.getInstance().getInt("SP_WEIGHT", 0);}
    public static void setWeight(int age) {SPUtils.getInstance().put("SP_WEIGHT", age);}

    public static boolean isVoiceEnabled() {return SPUtils.getInstance().getBoolean("SP_VOICE", false);}
    public static void setVoiceEnabled(boolean age) {SPUtils.getInstance().put("SP_VOICE", age);}

    public static int getInfo() {return SPUtils.getInstance().getInt("SP_INFO", 0);}
    public static void setInfo(int age) {SPUtils.getInstance().put("SP_INFO", age);}

    //是否是第一次体检
    public static boolean isDetectFirst() {return SPUtils.getInstance().getBoolean("DETECT_FIRST", false);}
    public static void setDetectFirst(boolean isFirst) {SPUtils.getInstance().put("DETECT_FIRST", isFirst);}

    public static int getDayPart() {return SPUtils.getInstance().getInt("DAY_PART", 0);}
    public static void setDayPart(int age) {SPUtils.getInstance().put("DAY_PART", age);}



}
