-- AreaCodeMaps.db: maps a located place (province, city, district as the locator names them, and
-- its administrative adCode) to the weather area code of weatherCity.db.
-- Build: sqlite3 ../assets/AreaCodeMaps.db < AreaCodeMaps.sql
CREATE TABLE area_code_map (
    adCode TEXT PRIMARY KEY,
    province TEXT NOT NULL,
    city TEXT NOT NULL,
    district TEXT NOT NULL,
    areaCode TEXT NOT NULL
);
INSERT INTO area_code_map (adCode, province, city, district, areaCode) VALUES
('110101', '北京市', '北京市', '东城区', '101010100'),
('110105', '北京市', '北京市', '朝阳区', '101010300'),
('110108', '北京市', '北京市', '海淀区', '101010200'),
('110113', '北京市', '北京市', '顺义区', '101010400'),
('310101', '上海市', '上海市', '黄浦区', '101020100'),
('310112', '上海市', '上海市', '闵行区', '101020200'),
('310113', '上海市', '上海市', '宝山区', '101020300'),
('120101', '天津市', '天津市', '和平区', '101030100'),
('440106', '广东省', '广州市', '天河区', '101280101'),
('440113', '广东省', '广州市', '番禺区', '101280102'),
('440117', '广东省', '广州市', '从化区', '101280103'),
('440304', '广东省', '深圳市', '福田区', '101280601'),
('330106', '浙江省', '杭州市', '西湖区', '101210101'),
('330109', '浙江省', '杭州市', '萧山区', '101210102'),
('330203', '浙江省', '宁波市', '海曙区', '101210401'),
('320102', '江苏省', '南京市', '玄武区', '101190101'),
('320508', '江苏省', '苏州市', '姑苏区', '101190401'),
('510104', '四川省', '成都市', '锦江区', '101270101'),
('420102', '湖北省', '武汉市', '江岸区', '101200101'),
('610102', '陕西省', '西安市', '新城区', '101110101');
CREATE INDEX area_code_map_area ON area_code_map (areaCode);
PRAGMA user_version = 1;
