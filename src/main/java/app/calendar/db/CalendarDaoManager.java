/*
 * Opens the local greenDAO database saa.db once per process and answers almanac lookups against
 * its tables, each by exact equality on one or two columns. Callers reach the single instance
 * through getInstance, which builds it on first use and holds one DaoMaster and one session for
 * every query. Each find method lists the matching rows and returns the first one, or null when
 * f_2.g accepts the list. findIndexByDate feeds findYjDataByLunar, because the row it returns
 * supplies both keys for the second lookup.
 */
package app.calendar.db;

import android.database.sqlite.SQLiteDatabase;

import com.hy.calendar.CalendarApp;
import com.hy.calendar.ui.huangli.db.dao.DaoMaster;
import com.hy.calendar.ui.huangli.db.dao.DetailHuangLiDao;
import com.hy.calendar.ui.huangli.db.dao.IndexTableDao;
import com.hy.calendar.ui.huangli.db.dao.YJDataDao;
import com.hy.calendar.ui.huangli.db.dao.Zhishen_explainDao;
import com.hy.calendar.ui.huangli.db.dao.advicesDao;
import com.hy.calendar.ui.huangli.db.dao.explainDao;
import com.hy.calendar.ui.huangli.db.dao.pzbj_explainDao;
import com.hy.calendar.ui.huangli.db.dao.shi_chen_yi_jiDao;
import com.hy.calendar.ui.huangli.db.dao.wuxing_explainDao;
import com.necer.utils.a_2;
import com.necer.utils.f_2;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import app.almanac.db.CalendarDaoSession;
import app.almanac.entity.AlmanacDay;
import app.almanac.entity.Advice;
import app.almanac.entity.DetailItem;
import app.almanac.entity.Explain;
import app.almanac.entity.NamedLevel;
import app.almanac.entity.PzbjExplain;
import app.almanac.entity.ShiChenYiJi;
import app.almanac.entity.WuxingExplain;
import app.almanac.entity.ZhishenExplain;

public class CalendarDaoManager {
    /**
     * Volatile so that a thread that sees a non-null value in the unlocked first check also sees
     * the fields the constructor set.
     */
    private static volatile CalendarDaoManager instance;
    private DaoMaster daoMaster;
    private CalendarDaoSession daoSession;

    /**
     * Opens the database writable during construction, so the first getInstance call does disk
     * work on the calling thread. The null check holds on every call from getInstance, since
     * instance is assigned only after this returns.
     */
    private CalendarDaoManager() {
        if (instance == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(CalendarApp.getInstance().getContext(), "saa.db", null);
            //获取可写数据库
            SQLiteDatabase db = helper.getWritableDatabase();
            daoMaster = new DaoMaster(db);
            daoSession = daoMaster.newSession();
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops a thread that waited on the lock from opening the database a second time.
     */
    public static CalendarDaoManager getInstance() {
        if (instance == null) {
            //加锁，防止并发
            synchronized (CalendarDaoManager.class) {
                if (instance == null) {
                    instance = new CalendarDaoManager();
                }
            }
        }
        return instance;
    }

    /**
     * The _Date column must equal date exactly, so the string has to match the stored format
     * character for character. Query exceptions are not caught here.
     */
    public AlmanacDay findDetailByDate(String date) {

        QueryBuilder<AlmanacDay> builder = daoSession.getDetailHuangLiDao().queryBuilder();
        builder.where(DetailHuangLiDao.Properties._Date.eq(date));
        List<AlmanacDay> list = builder.list();
        if (!f_2.g(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Unlike the other lookups, any exception from building or running the query is printed and
     * turned into null, so null can mean either no row or a failed query.
     */
    public NamedLevel findIndexByDate(String date) {
        try {
            QueryBuilder<NamedLevel> queryBuilder = daoSession.getIndexTableDao().queryBuilder();
            queryBuilder.where(IndexTableDao.Properties._Date.eq(date));
            List<NamedLevel> list = queryBuilder.build().list();
            if (!f_2.g(list)) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns only the content text of the first Explain whose Ancient column equals jx, not the
     * entity itself.
     */
    public String findAncientExplain(String jx) {
        QueryBuilder<Explain> queryBuilder = daoSession.getExplainDao().queryBuilder();
        queryBuilder.where(explainDao.Properties.Ancient.eq(jx));
        List<Explain> list = queryBuilder.list();
        if (!f_2.g(list)) {
            return list.get(0).getContent();
        }
        return null;
    }

    public PzbjExplain findPzbjByName(String name) {
        QueryBuilder<PzbjExplain> queryBuilder = daoSession.getPzbjExplainDao().queryBuilder();
        queryBuilder.where(pzbj_explainDao.Properties.Name.eq(name));
        List<PzbjExplain> list = queryBuilder.list();
        if (!f_2.g(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * The two conditions given to where are joined with AND, so a row must match both the day
     * value and the shi_chen value.
     */
    public ShiChenYiJi findShiChenYiJi(String day_gan_zhi, String shi_chen) {
        QueryBuilder<ShiChenYiJi> queryBuilder = daoSession.getShiChenYiJiDao().queryBuilder();
        queryBuilder.where(shi_chen_yi_jiDao.Properties.Day_gan_zhi.eq(day_gan_zhi),
                shi_chen_yi_jiDao.Properties.Shi_chen.eq(shi_chen));
        List<ShiChenYiJi> list = queryBuilder.list();
        if (!f_2.g(list)) {
            return list.get(0);
        }
        return null;
    }

    public WuxingExplain findWuxingByName(String name) {
        QueryBuilder<WuxingExplain> queryBuilder = daoSession.getWuxingExplainDao().queryBuilder();
        queryBuilder.where(wuxing_explainDao.Properties.Name.eq(name));
        List<WuxingExplain> list = queryBuilder.list();
        if (!f_2.g(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Uses the row's level as the Gz key and its count as the Jx key, for example a row from
     * findIndexByDate; a null indexTable throws before any query runs.
     */
    public DetailItem findYjDataByLunar(NamedLevel indexTable) {
        int gz = indexTable.getLevel();
        int jx = indexTable.getCount();
        QueryBuilder<DetailItem> queryBuilder = daoSession.getYjDataDao().queryBuilder();
        queryBuilder.where(YJDataDao.Properties.Gz.eq(gz), YJDataDao.Properties.Jx.eq(jx));
        List<DetailItem> list = queryBuilder.list();
        if (!f_2.g(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Same table and keys as findYjDataByLunar, but gz and jx come from a_2.C0 and a_2.I0 applied
     * to currentDate instead of from a stored index row.
     */
    public DetailItem findYjDataByDate(Date currentDate) {
        int gz = a_2.C0(currentDate);
        int jx = a_2.I0(currentDate);
        QueryBuilder<DetailItem> queryBuilder = daoSession.getYjDataDao().queryBuilder();
        queryBuilder.where(YJDataDao.Properties.Gz.eq(gz), YJDataDao.Properties.Jx.eq(jx));
        List<DetailItem> list = queryBuilder.list();
        if (!f_2.g(list)) {
            return list.get(0);
        }
        return null;
    }

    public ZhishenExplain findZhishenByName(String name) {
        QueryBuilder<ZhishenExplain> queryBuilder = daoSession.getZhishenExplainDao().queryBuilder();
        queryBuilder.where(Zhishen_explainDao.Properties.Name.eq(name));
        List<ZhishenExplain> list = queryBuilder.list();
        if (!f_2.g(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * A row must match the integer code and the day_gz string together.
     */
    public Advice findAdvice(int code, String day_gz) {
        QueryBuilder<Advice> queryBuilder = daoSession.getAdvicesDao().queryBuilder();
        queryBuilder.where(advicesDao.Properties.Code.eq(code),
                advicesDao.Properties.DayGz.eq(day_gz));
        List<Advice> list = queryBuilder.list();
        if (!f_2.g(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Exposes the shared DaoMaster and session so other code can query the same open database.
     */
    public DaoMaster getDaoMaster() {
        return daoMaster;
    }

    public CalendarDaoSession getDaoSession() {
        return daoSession;
    }
}
