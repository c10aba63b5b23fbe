/*
 * Sets up the almanac's greenDAO data access over one Database, with one DAO per table and each
 * DAO having its own configuration and identity cache. The constructor runs in three stages that
 * must keep their order: it clones and prepares each table config from the shared map, builds each
 * DAO on its prepared config and this session, then registers each DAO under its entity class.
 * Getters hand out the DAOs, and clear() empties every cache at once. Each config field is paired
 * with exactly one DAO field, so a table added here needs an entry in all three stages and in
 * clear().
 */
package app.almanac.db;

import com.hy.calendar.ui.huangli.db.dao.DetailHuangLiDao;
import com.hy.calendar.ui.huangli.db.dao.IndexTableDao;
import com.hy.calendar.ui.huangli.db.dao.JiShenExpDao;
import com.hy.calendar.ui.huangli.db.dao.JianChuExpDao;
import com.hy.calendar.ui.huangli.db.dao.StarExpDao;
import com.hy.calendar.ui.huangli.db.dao.TaishenExpDao;
import com.hy.calendar.ui.huangli.db.dao.XiongshenExpDao;
import com.hy.calendar.ui.huangli.db.dao.YJDataDao;
import com.hy.calendar.ui.huangli.db.dao.Zhishen_explainDao;
import com.hy.calendar.ui.huangli.db.dao.advicesDao;
import com.hy.calendar.ui.huangli.db.dao.explainDao;
import com.hy.calendar.ui.huangli.db.dao.pzbj_explainDao;
import com.hy.calendar.ui.huangli.db.dao.shi_chen_yi_jiDao;
import com.hy.calendar.ui.huangli.db.dao.wuxing_explainDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.almanac.entity.Advice;
import app.almanac.entity.AlmanacDay;
import app.almanac.entity.DetailItem;
import app.almanac.entity.Explain;
import app.almanac.entity.JianChuExp;
import app.almanac.entity.JiShenExp;
import app.almanac.entity.NamedLevel;
import app.almanac.entity.PzbjExplain;
import app.almanac.entity.ShiChenYiJi;
import app.almanac.entity.StarExp;
import app.almanac.entity.TaishenExp;
import app.almanac.entity.WuxingExplain;
import app.almanac.entity.XiongshenExp;
import app.almanac.entity.ZhishenExplain;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class CalendarDaoSession extends AbstractDaoSession {

    /**
     * Session-owned copies of the configs from daoConfigMap; each carries the identity scope its
     * DAO caches entities in, and clear() empties these scopes.
     */
    private final DaoConfig advicesConfig;
    private final DaoConfig detailHuangLiConfig;
    private final DaoConfig explainConfig;
    private final DaoConfig indexTableConfig;
    private final DaoConfig jianChuExpConfig;
    private final DaoConfig jiShenExpConfig;
    private final DaoConfig pzbjExplainConfig;
    private final DaoConfig shiChenYiJiConfig;
    private final DaoConfig starExpConfig;
    private final DaoConfig taishenExpConfig;
    private final DaoConfig wuxingExplainConfig;
    private final DaoConfig xiongshenExpConfig;
    private final DaoConfig yjDataConfig;
    private final DaoConfig zhishenExplainConfig;

    /**
     * Built once in the constructor and never replaced, so each getter returns the same instance
     * for the lifetime of the session.
     */
    private final advicesDao advicesDao;
    private final DetailHuangLiDao detailHuangLiDao;
    private final explainDao explainDao;
    private final IndexTableDao indexTableDao;
    private final JianChuExpDao jianChuExpDao;
    private final JiShenExpDao jiShenExpDao;
    private final pzbj_explainDao pzbjExplainDao;
    private final shi_chen_yi_jiDao shiChenYiJiDao;
    private final StarExpDao starExpDao;
    private final TaishenExpDao taishenExpDao;
    private final wuxing_explainDao wuxingExplainDao;
    private final XiongshenExpDao xiongshenExpDao;
    private final YJDataDao yjDataDao;
    private final Zhishen_explainDao zhishenExplainDao;

    /**
     * daoConfigMap must contain an entry for each of the fourteen DAO classes looked up below; a
     * missing entry makes get return null and the following clone throw NullPointerException. The
     * same identity scope type is applied to every table.
     */
    public CalendarDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Java requires this call first; the base session keeps db for all DAOs built below.
        super(db);

        // Cloning leaves the config in the map untouched, so the identity scope created on the
        // next line belongs to this session alone, and another session built from the same map
        // gets its own.
        advicesConfig = daoConfigMap.get(advicesDao.class).clone();
        advicesConfig.initIdentityScope(type);

        detailHuangLiConfig = daoConfigMap.get(DetailHuangLiDao.class).clone();
        detailHuangLiConfig.initIdentityScope(type);

        explainConfig = daoConfigMap.get(explainDao.class).clone();
        explainConfig.initIdentityScope(type);

        indexTableConfig = daoConfigMap.get(IndexTableDao.class).clone();
        indexTableConfig.initIdentityScope(type);

        jianChuExpConfig = daoConfigMap.get(JianChuExpDao.class).clone();
        jianChuExpConfig.initIdentityScope(type);

        jiShenExpConfig = daoConfigMap.get(JiShenExpDao.class).clone();
        jiShenExpConfig.initIdentityScope(type);

        pzbjExplainConfig = daoConfigMap.get(pzbj_explainDao.class).clone();
        pzbjExplainConfig.initIdentityScope(type);

        shiChenYiJiConfig = daoConfigMap.get(shi_chen_yi_jiDao.class).clone();
        shiChenYiJiConfig.initIdentityScope(type);

        starExpConfig = daoConfigMap.get(StarExpDao.class).clone();
        starExpConfig.initIdentityScope(type);

        taishenExpConfig = daoConfigMap.get(TaishenExpDao.class).clone();
        taishenExpConfig.initIdentityScope(type);

        wuxingExplainConfig = daoConfigMap.get(wuxing_explainDao.class).clone();
        wuxingExplainConfig.initIdentityScope(type);

        xiongshenExpConfig = daoConfigMap.get(XiongshenExpDao.class).clone();
        xiongshenExpConfig.initIdentityScope(type);

        yjDataConfig = daoConfigMap.get(YJDataDao.class).clone();
        yjDataConfig.initIdentityScope(type);

        zhishenExplainConfig = daoConfigMap.get(Zhishen_explainDao.class).clone();
        zhishenExplainConfig.initIdentityScope(type);

        // Each DAO reads the identity scope from its config when it is constructed, so every
        // initIdentityScope call above has to run before this point.
        advicesDao = new advicesDao(advicesConfig, this);
        detailHuangLiDao = new DetailHuangLiDao(detailHuangLiConfig, this);
        explainDao = new explainDao(explainConfig, this);
        indexTableDao = new IndexTableDao(indexTableConfig, this);
        jianChuExpDao = new JianChuExpDao(jianChuExpConfig, this);
        jiShenExpDao = new JiShenExpDao(jiShenExpConfig, this);
        pzbjExplainDao = new pzbj_explainDao(pzbjExplainConfig, this);
        shiChenYiJiDao = new shi_chen_yi_jiDao(shiChenYiJiConfig, this);
        starExpDao = new StarExpDao(starExpConfig, this);
        taishenExpDao = new TaishenExpDao(taishenExpConfig, this);
        wuxingExplainDao = new wuxing_explainDao(wuxingExplainConfig, this);
        xiongshenExpDao = new XiongshenExpDao(xiongshenExpConfig, this);
        yjDataDao = new YJDataDao(yjDataConfig, this);
        zhishenExplainDao = new Zhishen_explainDao(zhishenExplainConfig, this);

        // Registration is keyed by entity class, which lets the base session's class-based
        // operations find the right DAO. Entity and DAO names do not always match: AlmanacDay goes
        // to DetailHuangLiDao, NamedLevel to IndexTableDao and DetailItem to YJDataDao, so look up
        // the entity class here rather than inferring it from the DAO name.
        registerDao(Advice.class, advicesDao);
        registerDao(AlmanacDay.class, detailHuangLiDao);
        registerDao(Explain.class, explainDao);
        registerDao(NamedLevel.class, indexTableDao);
        registerDao(JianChuExp.class, jianChuExpDao);
        registerDao(JiShenExp.class, jiShenExpDao);
        registerDao(PzbjExplain.class, pzbjExplainDao);
        registerDao(ShiChenYiJi.class, shiChenYiJiDao);
        registerDao(StarExp.class, starExpDao);
        registerDao(TaishenExp.class, taishenExpDao);
        registerDao(WuxingExplain.class, wuxingExplainDao);
        registerDao(XiongshenExp.class, xiongshenExpDao);
        registerDao(DetailItem.class, yjDataDao);
        registerDao(ZhishenExplain.class, zhishenExplainDao);
    }
    
    /**
     * Returns the instance built in the constructor; no new DAO is created per call.
     */
    public advicesDao getAdvicesDao() {
        return advicesDao;
    }

    public DetailHuangLiDao getDetailHuangLiDao() {
        return detailHuangLiDao;
    }

    public explainDao getExplainDao() {
        return explainDao;
    }
    
    /**
     * Drops every cached entity in all fourteen identity scopes so later loads read rows from the
     * database again; stored data is not changed, and entity objects already held by callers stay
     * as they are.
     */
    public void clear() {
        advicesConfig.clearIdentityScope();
        detailHuangLiConfig.clearIdentityScope();
        explainConfig.clearIdentityScope();
        indexTableConfig.clearIdentityScope();
        jianChuExpConfig.clearIdentityScope();
        jiShenExpConfig.clearIdentityScope();
        pzbjExplainConfig.clearIdentityScope();
        shiChenYiJiConfig.clearIdentityScope();
        starExpConfig.clearIdentityScope();
        taishenExpConfig.clearIdentityScope();
        wuxingExplainConfig.clearIdentityScope();
        xiongshenExpConfig.clearIdentityScope();
        yjDataConfig.clearIdentityScope();
        zhishenExplainConfig.clearIdentityScope();
    }

    public IndexTableDao getIndexTableDao() {
        return indexTableDao;
    }

    public JiShenExpDao getJiShenExpDao() {
        return jiShenExpDao;
    }

    public JianChuExpDao getJianChuExpDao() {
        return jianChuExpDao;
    }

    public pzbj_explainDao getPzbjExplainDao() {
        return pzbjExplainDao;
    }

    public shi_chen_yi_jiDao getShiChenYiJiDao() {
        return shiChenYiJiDao;
    }

    public StarExpDao getStarExpDao() {
        return starExpDao;
    }

    public TaishenExpDao getTaishenExpDao() {
        return taishenExpDao;
    }

    public wuxing_explainDao getWuxingExplainDao() {
        return wuxingExplainDao;
    }

    public XiongshenExpDao getXiongshenExpDao() {
        return xiongshenExpDao;
    }

    public YJDataDao getYjDataDao() {
        return yjDataDao;
    }

    public Zhishen_explainDao getZhishenExplainDao() {
        return zhishenExplainDao;
    }

}
