/*
 * Opens shgzz.db once per process and keeps the session in a static field for the whole app. On
 * the first run it copies the question bank from the questions.tsv asset into the ShenjiExam
 * table. Application.onCreate runs before any activity, so getDaoSession is already set when
 * screens query it.
 */
package com.zenreria.app.shgzzproject.base;

import android.app.Application;

import com.zenreria.app.shgzzproject.greendao.DaoMaster;
import com.zenreria.app.shgzzproject.greendao.DaoSession;
import com.zenreria.app.shgzzproject.greendao.ShenjiExamDao;
import com.zenreria.app.shgzzproject.mode.ShenjiExam;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 打开数据库；首次安装（题库表为空）时从 assets 导入题库
 */
public class MyApplication extends Application {
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "shgzz.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        initQuestionBank();
    }

    private void initQuestionBank() {
        ShenjiExamDao shenjiExamDao = daoSession.getShenjiExamDao();
        // Any existing row means the import has already run; a half-finished import cannot occur
        // because rows are inserted together only after the whole file has been read.
        if (shenjiExamDao.count() > 0) return;
        // 每行一题，制表符分隔：id level type num answer title selection fenxi（首行为表头）
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("questions.tsv"), "UTF-8"))) {
            List<ShenjiExam> list = new ArrayList<>();
            // This first readLine consumes the header, so the loop starts at the first question.
            String line = reader.readLine();
            while ((line = reader.readLine()) != null) {
                // A limit of -1 keeps trailing empty fields, so a row whose last column is empty
                // still yields eight entries; a row with fewer than eight throws
                // ArrayIndexOutOfBoundsException.
                String[] f = line.split("\t", -1);
                ShenjiExam exam = new ShenjiExam();
                exam.setId(f[0]);
                exam.setLevel(Integer.parseInt(f[1]));
                exam.setType(Integer.parseInt(f[2]));
                exam.setNum(f[3]);
                exam.setAnswer(f[4]);
                exam.setTitle(f[5]);
                exam.setSelection(f[6]);
                exam.setFenxi(f[7]);
                list.add(exam);
            }
            shenjiExamDao.insertInTx(list);
        } catch (IOException e) {
            // An IOException leaves the table empty, so the import runs again on the next launch.
            e.printStackTrace();
        }
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
