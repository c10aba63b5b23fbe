/*
 * Builds one database session that owns fourteen DAOs for the almanac tables and the entity
 * classes they map. The constructor runs in a fixed order. It copies each DAO's DaoConfig out of
 * the given map and gives the copy an identity scope. It then builds each DAO from its copy and
 * this session. Finally it registers each DAO under its entity class, so the generic
 * AbstractDaoSession methods can route an entity to its DAO. clear() empties those per-copy
 * identity scopes, and the getters hand out the DAOs created once in the constructor.
 */
package app.almanac.entity;

import com.hy.calendar.ui.huangli.db.entity.DetailHuangLiDao;
import com.hy.calendar.ui.huangli.db.entity.IndexTableDao;
import com.hy.calendar.ui.huangli.db.entity.JiShenExpDao;
import com.hy.calendar.ui.huangli.db.entity.JianChuExpDao;
import com.hy.calendar.ui.huangli.db.entity.StarExpDao;
import com.hy.calendar.ui.huangli.db.entity.TaishenExpDao;
import com.hy.calendar.ui.huangli.db.entity.XiongshenExpDao;
import com.hy.calendar.ui.huangli.db.entity.YJDataDao;
import com.hy.calendar.ui.huangli.db.entity.Zhishen_explainDao;
import com.hy.calendar.ui.huangli.db.entity.advicesDao;
import com.hy.calendar.ui.huangli.db.entity.explainDao;
import com.hy.calendar.ui.huangli.db.entity.pzbj_explainDao;
import com.hy.calendar.ui.huangli.db.entity.shi_chen_yi_jiDao;
import com.hy.calendar.ui.huangli.db.entity.wuxing_explainDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class AlmanacDaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the DaoConfig entries from the constructor's map; each carries the
     * identity scope its DAO reads through, and clear() resets them.
     */
    private final DaoConfig advicesConfig;
    private final DaoConfig detailHuangLiConfig;
    private final DaoConfig explainConfig;
    private final DaoConfig indexTableConfig;
    private final DaoConfig jiShenExpConfig;
    private final DaoConfig jianChuExpConfig;
    private final DaoConfig pzbjExplainConfig;
    private final DaoConfig shiChenYiJiConfig;
    private final DaoConfig starExpConfig;
    private final DaoConfig taishenExpConfig;
    private final DaoConfig wuxingExplainConfig;
    private final DaoConfig xiongshenExpConfig;
    private final DaoConfig yJDataConfig;
    private final DaoConfig zhishenExplainConfig;

    /**
     * Each DAO is created once in the constructor from the matching config field and this session,
     * and the getters return it unchanged for the session's lifetime.
     */
    private final advicesDao advicesDao;
    private final DetailHuangLiDao detailHuangLiDao;
    private final explainDao explainDao;
    private final IndexTableDao indexTableDao;
    private final JiShenExpDao jiShenExpDao;
    private final JianChuExpDao jianChuExpDao;
    private final pzbj_explainDao pzbjExplainDao;
    private final shi_chen_yi_jiDao shiChenYiJiDao;
    private final StarExpDao starExpDao;
    private final TaishenExpDao taishenExpDao;
    private final wuxing_explainDao wuxingExplainDao;
    private final XiongshenExpDao xiongshenExpDao;
    private final YJDataDao yJDataDao;
    private final Zhishen_explainDao zhishenExplainDao;

    /**
     * The map must hold an entry for every one of the fourteen DAO classes below: a missing key
     * makes get() return null, and the clone() call then throws a NullPointerException before any
     * DAO exists. The type argument is applied to every config alike, so all tables share one
     * identity-scope policy.
     */
    public AlmanacDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope puts the scope on this session's own copy, so two
        // sessions built from the same map do not share cached entities.
        advicesConfig = daoConfigMap.get(advicesDao.class).clone();
        advicesConfig.initIdentityScope(type);

        detailHuangLiConfig = daoConfigMap.get(DetailHuangLiDao.class).clone();
        detailHuangLiConfig.initIdentityScope(type);

        explainConfig = daoConfigMap.get(explainDao.class).clone();
        explainConfig.initIdentityScope(type);

        indexTableConfig = daoConfigMap.get(IndexTableDao.class).clone();
        indexTableConfig.initIdentityScope(type);

        jiShenExpConfig = daoConfigMap.get(JiShenExpDao.class).clone();
        jiShenExpConfig.initIdentityScope(type);

        jianChuExpConfig = daoConfigMap.get(JianChuExpDao.class).clone();
        jianChuExpConfig.initIdentityScope(type);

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

        yJDataConfig = daoConfigMap.get(YJDataDao.class).clone();
        yJDataConfig.initIdentityScope(type);

        zhishenExplainConfig = daoConfigMap.get(Zhishen_explainDao.class).clone();
        zhishenExplainConfig.initIdentityScope(type);

        // The DAOs are built only after every config is ready, because each constructor takes its
        // config with the scope already set; the session is passed so each DAO can reach back to
        // it.
        advicesDao = new advicesDao(advicesConfig, this);
        detailHuangLiDao = new DetailHuangLiDao(detailHuangLiConfig, this);
        explainDao = new explainDao(explainConfig, this);
        indexTableDao = new IndexTableDao(indexTableConfig, this);
        jiShenExpDao = new JiShenExpDao(jiShenExpConfig, this);
        jianChuExpDao = new JianChuExpDao(jianChuExpConfig, this);
        pzbjExplainDao = new pzbj_explainDao(pzbjExplainConfig, this);
        shiChenYiJiDao = new shi_chen_yi_jiDao(shiChenYiJiConfig, this);
        starExpDao = new StarExpDao(starExpConfig, this);
        taishenExpDao = new TaishenExpDao(taishenExpConfig, this);
        wuxingExplainDao = new wuxing_explainDao(wuxingExplainConfig, this);
        xiongshenExpDao = new XiongshenExpDao(xiongshenExpConfig, this);
        yJDataDao = new YJDataDao(yJDataConfig, this);
        zhishenExplainDao = new Zhishen_explainDao(zhishenExplainConfig, this);

        // Registration keys each DAO by entity class, not by DAO class, so a generic session call
        // looks the DAO up from the entity's class; here AlmanacDay goes to detailHuangLiDao,
        // NamedLevel to indexTableDao and DetailItem to yJDataDao.
        registerDao(AlmanacDay.class, detailHuangLiDao);
        registerDao(NamedLevel.class, indexTableDao);
        registerDao(JiShenExp.class, jiShenExpDao);
        registerDao(JianChuExp.class, jianChuExpDao);
        registerDao(StarExp.class, starExpDao);
        registerDao(TaishenExp.class, taishenExpDao);
        registerDao(XiongshenExp.class, xiongshenExpDao);
        registerDao(DetailItem.class, yJDataDao);
        registerDao(ZhishenExplain.class, zhishenExplainDao);
        registerDao(Advice.class, advicesDao);
        registerDao(Explain.class, explainDao);
        registerDao(PzbjExplain.class, pzbjExplainDao);
        registerDao(ShiChenYiJi.class, shiChenYiJiDao);
        registerDao(WuxingExplain.class, wuxingExplainDao);
    }
    
    /**
     * Drops the cached entities in each of the fourteen identity scopes without touching the
     * database, so the next load re-reads rows instead of returning objects held in memory;
     * objects already handed out keep their current state.
     */
    public void clear() {
        advicesConfig.clearIdentityScope();
        detailHuangLiConfig.clearIdentityScope();
        explainConfig.clearIdentityScope();
        indexTableConfig.clearIdentityScope();
        jiShenExpConfig.clearIdentityScope();
        jianChuExpConfig.clearIdentityScope();
        pzbjExplainConfig.clearIdentityScope();
        shiChenYiJiConfig.clearIdentityScope();
        starExpConfig.clearIdentityScope();
        taishenExpConfig.clearIdentityScope();
        wuxingExplainConfig.clearIdentityScope();
        xiongshenExpConfig.clearIdentityScope();
        yJDataConfig.clearIdentityScope();
        zhishenExplainConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same DAO instance on every call and creates or reconfigures nothing.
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

    public YJDataDao getYJDataDao() {
        return yJDataDao;
    }

    public Zhishen_explainDao getZhishenExplainDao() {
        return zhishenExplainDao;
    }

}
