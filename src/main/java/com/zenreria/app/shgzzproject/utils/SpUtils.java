/*
 * Reads and writes the app's settings and progress in one private SharedPreferences file, and each
 * getter returns a fixed default when its key was never written. Every save uses apply(), which
 * updates the in-memory values at once and writes the file in the background, so a read right
 * after a save sees the new value. Related values, such as the free-question day and count or the
 * daily-practice flag and day, are written in one edit so they change together. The answer-sheet
 * question list is stored as a single JSON string.
 */
package com.zenreria.app.shgzzproject.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenreria.app.shgzzproject.mode.Question;

import java.util.List;

/**
 * 本地设置（一个 SharedPreferences 文件）
 */
public class SpUtils {
    private static final String NAME = "shgzz_settings";

    /**
     * Android returns the same SharedPreferences instance for the same name within a process, so
     * repeated calls share state.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * 当前科目：571 金融市场基础知识，572 证券市场基本法律法规
     */
    public static int getLevel(Context context) {
        return sp(context).getInt("level", 571);
    }

    public static void saveLevel(Context context, int level) {
        sp(context).edit().putInt("level", level).apply();
    }

    public static boolean getNight(Context context) {
        return sp(context).getBoolean("night", false);
    }

    public static void saveNight(Context context, boolean night) {
        sp(context).edit().putBoolean("night", night).apply();
    }

    /**
     * 题目字号（sp）
     */
    public static int getFontSize(Context context) {
        return sp(context).getInt("fontSize", 16);
    }

    public static void saveFontSize(Context context, int size) {
        sp(context).edit().putInt("fontSize", size).apply();
    }

    /**
     * 自动保存错题
     */
    public static boolean getErrorStatus(Context context) {
        return sp(context).getBoolean("errorStatus", true);
    }

    public static void saveErrorStatus(Context context, boolean status) {
        sp(context).edit().putBoolean("errorStatus", status).apply();
    }

    /**
     * 免费做题次数限制：始终开启
     */
    public static boolean getLimit(Context context) {
        // Ignores the context and all stored data, and no save method matches it.
        return true;
    }

    /**
     * 会员，只在支付成功时保存
     */
    public static boolean getVip(Context context) {
        // Defaults to false, so a fresh install is not a member.
        return sp(context).getBoolean("vip", false);
    }

    public static void saveVip(Context context, boolean vip) {
        sp(context).edit().putBoolean("vip", vip).apply();
    }

    public static boolean getLoginState(Context context) {
        return sp(context).getBoolean("loginState", false);
    }

    public static void saveLoginState(Context context, boolean state) {
        sp(context).edit().putBoolean("loginState", state).apply();
    }

    public static String getUserName(Context context) {
        // Returns "" when no user name has been saved.
        return sp(context).getString("userName", "");
    }

    public static void saveUserName(Context context, String userName) {
        sp(context).edit().putString("userName", userName).apply();
    }

    public static boolean getIsOpenShare(Context context) {
        return sp(context).getBoolean("isOpenShare", false);
    }

    public static void saveIsOpenShare(Context context, boolean isOpenShare) {
        sp(context).edit().putBoolean("isOpenShare", isOpenShare).apply();
    }

    /**
     * 考试日期 yyyy-MM-dd，"" 为未设置
     */
    public static String getExamDate(Context context) {
        return sp(context).getString("examDate", "");
    }

    public static void saveExamDate(Context context, String date) {
        sp(context).edit().putString("examDate", date).apply();
    }

    /**
     * 免费做题计数：日期与当天已做题数
     */
    public static String getTopicDay(Context context) {
        return sp(context).getString("topicDay", "");
    }

    public static int getTopicCount(Context context) {
        return sp(context).getInt("topicCount", 0);
    }

    public static void saveTopicCount(Context context, String day, int count) {
        // Writing day and count in one edit means a reader never sees a new day paired with an old
        // count.
        sp(context).edit().putString("topicDay", day).putInt("topicCount", count).apply();
    }

    /**
     * 每日一练：题目用完时记下循环的天数 toDate（只记一次）
     */
    public static boolean getIsSave(Context context) {
        // Defaults to true until saveIsToDateExam stores false.
        return sp(context).getBoolean("isSave", true);
    }

    public static void saveIsToDateExam(boolean isSave, int toDate, Context context) {
        sp(context).edit().putBoolean("isSave", isSave).putInt("toDate", toDate).apply();
    }

    public static int getToDate(Context context) {
        // Defaults to 1 when no day has been saved.
        return sp(context).getInt("toDate", 1);
    }

    /**
     * 答题卡用的题目列表（JSON）
     */
    public static void saveQuestion(Context context, List<Question> list) {
        // Gson writes every non-transient field, including options and optionList, so the stored
        // string grows with the list.
        sp(context).edit().putString("question", new Gson().toJson(list)).apply();
    }

    public static List<Question> getQuestion(Context context) {
        // The "[]" default makes an unsaved list come back empty rather than null. The TypeToken
        // keeps the element type, so the items come back as Question objects rather than maps.
        return new Gson().fromJson(sp(context).getString("question", "[]"), new TypeToken<List<Question>>() {
        }.getType());
    }
}
