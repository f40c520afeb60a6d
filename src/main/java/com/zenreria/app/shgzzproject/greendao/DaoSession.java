/*
 * Builds one DAO for each of the six entity types over a single database. For each type it copies
 * the master's shared configuration and gives the copy an identity scope of the requested type. It
 * then constructs the DAO with that copy and registers the DAO under its entity class, so
 * session-level generic calls reach the right DAO. The getters return those same instances for the
 * whole life of the session.
 */
package com.zenreria.app.shgzzproject.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.zenreria.app.shgzzproject.mode.ShenjiExam;
import com.zenreria.app.shgzzproject.mode.CollectInfo;
import com.zenreria.app.shgzzproject.mode.ErrorInfo;
import com.zenreria.app.shgzzproject.mode.LastPosition;
import com.zenreria.app.shgzzproject.mode.StudyDay;
import com.zenreria.app.shgzzproject.mode.ExamInfo;

/**
 * One DAO per entity over one database.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configurations, so this session's identity scope (entity
     * cache) stays separate from other sessions'.
     */
    private final DaoConfig shenjiExamDaoConfig;
    private final DaoConfig collectInfoDaoConfig;
    private final DaoConfig errorInfoDaoConfig;
    private final DaoConfig lastPositionDaoConfig;
    private final DaoConfig studyDayDaoConfig;
    private final DaoConfig examInfoDaoConfig;

    private final ShenjiExamDao shenjiExamDao;
    private final CollectInfoDao collectInfoDao;
    private final ErrorInfoDao errorInfoDao;
    private final LastPositionDao lastPositionDao;
    private final StudyDayDao studyDayDao;
    private final ExamInfoDao examInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope leaves the master's map unchanged; get returns null and
        // this throws if ShenjiExamDao was not registered in DaoMaster.
        shenjiExamDaoConfig = daoConfigMap.get(ShenjiExamDao.class).clone();
        shenjiExamDaoConfig.initIdentityScope(type);

        collectInfoDaoConfig = daoConfigMap.get(CollectInfoDao.class).clone();
        collectInfoDaoConfig.initIdentityScope(type);

        errorInfoDaoConfig = daoConfigMap.get(ErrorInfoDao.class).clone();
        errorInfoDaoConfig.initIdentityScope(type);

        lastPositionDaoConfig = daoConfigMap.get(LastPositionDao.class).clone();
        lastPositionDaoConfig.initIdentityScope(type);

        studyDayDaoConfig = daoConfigMap.get(StudyDayDao.class).clone();
        studyDayDaoConfig.initIdentityScope(type);

        examInfoDaoConfig = daoConfigMap.get(ExamInfoDao.class).clone();
        examInfoDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every configuration has its identity scope, because each
        // DAO takes its configuration at construction.
        shenjiExamDao = new ShenjiExamDao(shenjiExamDaoConfig, this);
        collectInfoDao = new CollectInfoDao(collectInfoDaoConfig, this);
        errorInfoDao = new ErrorInfoDao(errorInfoDaoConfig, this);
        lastPositionDao = new LastPositionDao(lastPositionDaoConfig, this);
        studyDayDao = new StudyDayDao(studyDayDaoConfig, this);
        examInfoDao = new ExamInfoDao(examInfoDaoConfig, this);

        // Maps entity classes to their DAOs, so calls such as insert or delete on the session find
        // the DAO from the entity's class.
        registerDao(ShenjiExam.class, shenjiExamDao);
        registerDao(CollectInfo.class, collectInfoDao);
        registerDao(ErrorInfo.class, errorInfoDao);
        registerDao(LastPosition.class, lastPositionDao);
        registerDao(StudyDay.class, studyDayDao);
        registerDao(ExamInfo.class, examInfoDao);
    }

    public ShenjiExamDao getShenjiExamDao() {
        return shenjiExamDao;
    }

    public CollectInfoDao getCollectInfoDao() {
        return collectInfoDao;
    }

    public ErrorInfoDao getErrorInfoDao() {
        return errorInfoDao;
    }

    public LastPositionDao getLastPositionDao() {
        return lastPositionDao;
    }

    public StudyDayDao getStudyDayDao() {
        return studyDayDao;
    }

    public ExamInfoDao getExamInfoDao() {
        return examInfoDao;
    }
}
