-- saa.db: the almanac tables that CalendarDaoManager reads through greenDAO (table and column
-- names as the DAOs' TABLENAME and Properties; PRAGMA user_version is the DaoMaster schema version).
-- Build (from this folder): sqlite3 ../assets/saa.db < saa.sql; the app unpacks it from
-- ../assets/geekcalendar.7z (AssetDatabaseUtils; in ../assets: 7z a -m0=Copy -mhc=off geekcalendar.7z saa.db).
PRAGMA page_size = 1024;
.read HuangliDetails.sql
CREATE TABLE IndexTable (_date TEXT PRIMARY KEY, count INTEGER, level INTEGER);
INSERT INTO IndexTable VALUES
('2025-01-01', 6, 6),
('2025-01-02', 7, 7),
('2025-01-03', 8, 8);
CREATE TABLE YJData (gz INTEGER, jx INTEGER, yi TEXT, ji TEXT);
INSERT INTO YJData VALUES
(6, 6, '祭祀 祈福 开市 交易', '动土 破土 入宅 开仓'),
(7, 7, '出行 会友 入宅 移徙', '嫁娶 安葬 开市 栽种'),
(8, 8, '嫁娶 纳采 修造 动土', '出行 诉讼 祭祀 求医');
CREATE TABLE shi_chen_yi_ji (day_gan_zhi TEXT, shi_chen TEXT, shi_yi TEXT, shi_ji TEXT);
-- The 宜/忌 of each double hour for each of the 60 day stem-branches (甲子 = 0 .. 癸亥 = 59): the
-- twelve pairs below in turn, the day's 子时 taking pair (n + 6) % 12, each later hour the next.
WITH pair(k, yi, ji) AS (VALUES
    (0, '祭祀 祈福', '动土 破土'), (1, '出行 会友', '嫁娶 安葬'), (2, '嫁娶 纳采', '出行 诉讼'), (3, '开市 交易', '入宅 开仓'),
    (4, '入宅 移徙', '开市 栽种'), (5, '修造 动土', '祭祀 求医'), (6, '安床 求医', '移徙 作灶'), (7, '纳财 立券', '安葬 修造'),
    (8, '祭祀 求嗣', '开市 纳财'), (9, '出行 上梁', '嫁娶 动土'), (10, '沐浴 扫舍', '出行 入宅'), (11, '祈福 纳采', '破土 安葬')),
n(i) AS (SELECT 0 UNION ALL SELECT i + 1 FROM n WHERE i < 59)
INSERT INTO shi_chen_yi_ji
SELECT substr('甲乙丙丁戊己庚辛壬癸', n.i % 10 + 1, 1) || substr('子丑寅卯辰巳午未申酉戌亥', n.i % 12 + 1, 1),
       substr('子丑寅卯辰巳午未申酉戌亥', h.k + 1, 1) || '时', pair.yi, pair.ji
FROM n, pair AS h, pair WHERE pair.k = (n.i + h.k + 6) % 12 ORDER BY n.i, h.k;
CREATE TABLE explain (ancient TEXT PRIMARY KEY, content TEXT);
INSERT INTO explain VALUES
('祭祀', '祭拜神明、祖先'),
('祈福', '祈求神明降福'),
('出行', '外出旅行、远行'),
('会友', '拜访亲友、聚会'),
('嫁娶', '男娶女嫁、举行婚礼'),
('纳采', '订婚、送聘礼'),
('开市', '店铺开张、开业'),
('交易', '订立买卖契约'),
('入宅', '搬入新居'),
('移徙', '搬家迁居'),
('修造', '修建房屋'),
('动土', '建筑时第一次挖土'),
('安床', '安放床铺'),
('求医', '求医治病'),
('纳财', '收账、购置产业'),
('立券', '订立契约'),
('求嗣', '祈求子嗣'),
('上梁', '安装房屋大梁'),
('沐浴', '洗浴斋戒'),
('扫舍', '打扫房屋'),
('破土', '埋葬时第一次挖土'),
('安葬', '举行埋葬仪式'),
('诉讼', '打官司'),
('开仓', '开仓出货'),
('栽种', '种植'),
('作灶', '修造炉灶');
CREATE TABLE pzbj_explain (name TEXT, sDescribe TEXT);
INSERT INTO pzbj_explain VALUES
('庚不经络', '庚日不宜纺织，否则织机易损、布匹不成'),
('午不苫盖', '午日不宜修盖屋顶，否则房屋易漏'),
('辛不合酱', '辛日不宜制酱，否则酱味不佳'),
('未不服药', '未日不宜服药，否则药效不佳'),
('壬不泱水', '壬日不宜开渠放水，否则难以防范水患'),
('申不安床', '申日不宜安放床铺，否则睡卧不宁');
CREATE TABLE wuxing_explain (name TEXT, sDescribe TEXT);
INSERT INTO wuxing_explain VALUES
('路旁土', '庚午、辛未纳音为路旁土，土质平实，宜生长万物'),
('剑锋金', '壬申、癸酉纳音为剑锋金，金气刚锐');
CREATE TABLE Zhishen_explain (name TEXT, sDescribe TEXT);
INSERT INTO Zhishen_explain VALUES
('青龙', '黄道吉日，诸事皆宜'),
('明堂', '黄道吉日，利于谋事办事'),
('天刑', '黑道凶日，不宜诉讼'),
('朱雀', '黑道凶日，忌口舌争执');
CREATE TABLE advices (code INTEGER, dayGz TEXT, content TEXT);
INSERT INTO advices VALUES
(0, '庚午', '今日宜静心处事，出行注意安全'),
(0, '辛未', '今日宜祭祀祈福，不宜远行'),
(0, '壬申', '今日宜订立契约，诸事可成');
CREATE TABLE JiShenExp (name TEXT, sDescribe TEXT);
INSERT INTO JiShenExp VALUES ('天德', '天之福德，所值之日宜兴造、出行'), ('月德', '月之福德，所值之日百事皆宜');
CREATE TABLE XiongshenExp (name TEXT, sDescribe TEXT);
INSERT INTO XiongshenExp VALUES ('月破', '与月建相冲之日，诸事不宜'), ('天罡', '凶神，忌出行、嫁娶');
CREATE TABLE StarExp (name TEXT, sDescribe TEXT);
INSERT INTO StarExp VALUES ('角木蛟', '东方青龙七宿之首，主吉'), ('亢金龙', '东方青龙第二宿，主凶');
CREATE TABLE TaishenExp (name TEXT, sDescribe TEXT);
INSERT INTO TaishenExp VALUES ('碓磨厕外东南', '胎神所在方位，此方不宜动土修造');
CREATE TABLE JianChuExp (name TEXT, sDescribe TEXT);
INSERT INTO JianChuExp VALUES ('破', '破日，宜破屋坏垣，余事不宜'), ('危', '危日，宜安床、祭祀，忌登高'), ('成', '成日，诸事可成');
PRAGMA user_version = 1;
