package app.support;

import com.bafenyi.zh.bafenyilib.BFYMethod;

import f.b.a.a.j_2;

public class PrefsStore {

    // APP必要sp配置
    public static boolean isFirst() {return j_2.b().a("SP_FIRST", false);}
    /**
     * All boolean flags read false when nothing is stored, so a fresh install starts as first run,
     * not VIP.
     */
    public static void setFirst(boolean isFirst) {j_2.b().m("SP_FIRST", isFirst);}

    public static boolean isGuild() {return j_2.b().a("SP_GUILD", false);}
    public static void setGuild(boolean isGuild) {j_2.b().m("SP_GUILD", isGuild);}

    /**
     * In review state this always reports VIP, whatever the stored flag says; setVip still writes
     * the flag.
     */
    public static boolean isVip() {
        if (BFYMethod.isReviewState()) return true;
        else return j_2.b().a("SP_VIP", false);
    }
    public static void setVip(boolean isVip) {j_2.b().m("SP_VIP", isVip);}

///////////////////////////////////////////////////////////////////////////
// APP非必要sp配置
///////////////////////////////////////////////////////////////////////////

    //频率
    public static String getFrequency() {return j_2.b().g("FREQUENCY", "");}
    /**
     * An empty string means no frequency has been stored.
     */
    public static void setFrequency(String frequency) {j_2.b().k("FREQUENCY", frequency);}

    /**
     * Hour and minute default to 9:00 when nothing is stored.
     */
    public static int getHour() {return j_2.b().e("HOUR", 9);}
    public static void setHour(int hour) {j_2.b().i("HOUR", hour);}

    public static int getMinute() {return j_2.b().e("MINUTE", 0);}
    public static void setMinute(int minute) {j_2.b().i("MINUTE", minute);}

    //年龄
    public static int getAge() {return j_2.b().e("SP_AGE", 0);}
    /**
     * Age, height, weight, info and day part read 0 when nothing is stored.
     */
    public static void setAge(int age) {j_2.b().i("SP_AGE", age);}

    //身高
    public static int getHeight() {return j_2.b().e("SP_HEIGHT", 0);}
    public static void setHeight(int age) {j_2.b().i("SP_HEIGHT", age);}

    //性别
    public static String getSex() {return j_2.b().g("SP_SEX", "");}
    public static void setSex(String age) {j_2.b().k("SP_SEX", age);}

    public static int getWeight() {return j_2.b().e("SP_WEIGHT", 0);}
    public static void setWeight(int age) {j_2.b().i("SP_WEIGHT", age);}

    public static boolean isVoiceEnabled() {return j_2.b().a("SP_VOICE", false);}
    public static void setVoiceEnabled(boolean age) {j_2.b().m("SP_VOICE", age);}

    public static int getInfo() {return j_2.b().e("SP_INFO", 0);}
    public static void setInfo(int age) {j_2.b().i("SP_INFO", age);}

    //是否是第一次体检
    public static boolean isDetectFirst() {return j_2.b().a("DETECT_FIRST", false);}
    public static void setDetectFirst(boolean isFirst) {j_2.b().m("DETECT_FIRST", isFirst);}

    public static int getDayPart() {return j_2.b().e("DAY_PART", 0);}
    public static void setDayPart(int age) {j_2.b().i("DAY_PART", age);}



}
