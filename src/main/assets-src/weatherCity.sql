-- weatherCity.db: the city table that city search and the province/city/district picker query.
-- One row a district, with its province and city and its weather area code; columns named as the
-- fields of com.pelvivel.jk.weather.db.entity.WeatherCity.
-- Build: sqlite3 ../assets/weatherCity.db < weatherCity.sql
CREATE TABLE weather_city (
    areaCode TEXT PRIMARY KEY,
    province TEXT NOT NULL,
    city TEXT NOT NULL,
    district TEXT NOT NULL,
    detailAddress TEXT,
    isPositioning INTEGER NOT NULL DEFAULT 0,
    isSelected INTEGER NOT NULL DEFAULT 0,
    longitude TEXT,
    latitude TEXT
);
INSERT INTO weather_city (areaCode, province, city, district, longitude, latitude) VALUES
('101010100', '北京', '北京', '北京', '116.40', '39.90'),
('101010200', '北京', '北京', '海淀', '116.30', '39.96'),
('101010300', '北京', '北京', '朝阳', '116.44', '39.92'),
('101010400', '北京', '北京', '顺义', '116.65', '40.13'),
('101020100', '上海', '上海', '上海', '121.47', '31.23'),
('101020200', '上海', '上海', '闵行', '121.38', '31.11'),
('101020300', '上海', '上海', '宝山', '121.49', '31.40'),
('101030100', '天津', '天津', '天津', '117.20', '39.08'),
('101280101', '广东', '广州', '广州', '113.26', '23.13'),
('101280102', '广东', '广州', '番禺', '113.38', '22.94'),
('101280103', '广东', '广州', '从化', '113.59', '23.55'),
('101280601', '广东', '深圳', '深圳', '114.06', '22.54'),
('101210101', '浙江', '杭州', '杭州', '120.16', '30.27'),
('101210102', '浙江', '杭州', '萧山', '120.26', '30.18'),
('101210401', '浙江', '宁波', '宁波', '121.55', '29.87'),
('101190101', '江苏', '南京', '南京', '118.80', '32.06'),
('101190401', '江苏', '苏州', '苏州', '120.59', '31.30'),
('101270101', '四川', '成都', '成都', '104.07', '30.57'),
('101200101', '湖北', '武汉', '武汉', '114.31', '30.59'),
('101110101', '陕西', '西安', '西安', '108.94', '34.34');
CREATE INDEX weather_city_district ON weather_city (district);
PRAGMA user_version = 1;
