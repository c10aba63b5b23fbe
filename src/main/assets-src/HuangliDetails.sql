-- HuangliDetails.db: the almanac of whole days, one row a date (_date, yyyy-MM-dd): for each of the
-- twelve double hours (子 to 亥) a pair of space-separated lists, 宜 then 忌, in the fields of
-- app.almanac.entity.AlmanacDay in the order HuangLiPresenter reads them (its id is the _date).
-- Build: sqlite3 ../assets/HuangliDetails.db < HuangliDetails.sql
CREATE TABLE DetailHuangLi (
    _date TEXT PRIMARY KEY,
    lunarDate TEXT,
    solarDate TEXT,
    weekday TEXT,
    yi TEXT,
    ji TEXT,
    chong TEXT,
    sha TEXT,
    xingXiu TEXT,
    pengzuBaiji TEXT,
    jishenYiqu TEXT,
    xiongshenYiji TEXT,
    caiShen TEXT,
    xiShen TEXT,
    fuShen TEXT,
    taiShen TEXT,
    wuxing TEXT,
    zhiShen TEXT,
    jianChu TEXT,
    pzbj TEXT,
    shiChenYi TEXT,
    advices TEXT,
    zhiShenExplain TEXT,
    dayNote TEXT,
    extra TEXT
);
INSERT INTO DetailHuangLi (_date, lunarDate, solarDate, weekday, yi, ji, chong, sha, xingXiu, pengzuBaiji, jishenYiqu, xiongshenYiji, caiShen, xiShen, fuShen, taiShen, wuxing, zhiShen, jianChu, pzbj, shiChenYi, advices, zhiShenExplain, dayNote, extra) VALUES
('2025-01-01', '祭祀 祈福', '动土 破土', '出行 会友', '嫁娶 安葬', '嫁娶 纳采', '出行 诉讼', '开市 交易', '入宅 开仓', '入宅 移徙', '开市 栽种', '修造 动土', '祭祀 求医', '安床 求医', '移徙 作灶', '纳财 立券', '安葬 修造', '祭祀 求嗣', '开市 纳财', '出行 上梁', '嫁娶 动土', '沐浴 扫舍', '出行 入宅', '祈福 纳采', '破土 安葬'),
('2025-01-02', '出行 会友', '嫁娶 安葬', '嫁娶 纳采', '出行 诉讼', '开市 交易', '入宅 开仓', '入宅 移徙', '开市 栽种', '修造 动土', '祭祀 求医', '安床 求医', '移徙 作灶', '纳财 立券', '安葬 修造', '祭祀 求嗣', '开市 纳财', '出行 上梁', '嫁娶 动土', '沐浴 扫舍', '出行 入宅', '祈福 纳采', '破土 安葬', '祭祀 祈福', '动土 破土'),
('2025-01-03', '嫁娶 纳采', '出行 诉讼', '开市 交易', '入宅 开仓', '入宅 移徙', '开市 栽种', '修造 动土', '祭祀 求医', '安床 求医', '移徙 作灶', '纳财 立券', '安葬 修造', '祭祀 求嗣', '开市 纳财', '出行 上梁', '嫁娶 动土', '沐浴 扫舍', '出行 入宅', '祈福 纳采', '破土 安葬', '祭祀 祈福', '动土 破土', '出行 会友', '嫁娶 安葬');
